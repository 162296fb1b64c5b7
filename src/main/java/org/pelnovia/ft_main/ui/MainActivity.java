/*
 * Hosts the app's bottom-tab screen: a ViewPager2 filled by MainStateAdapter with three pages, and
 * a TabLayout whose custom tab views are built by getMainTabView. Swiping is disabled, so the
 * pager is moved from tab selection, either by a tap or by the UPDATE_NAVIGATION_ALL_CLASSIFY
 * event. On each selection the listener redraws the icons and titles of all tabs. The three public
 * arrays are indexed by tab position and must each hold one entry per page. The back key is
 * intercepted so that two presses within 1.5 seconds send the user to the home screen.
 */
package org.pelnovia.ft_main.ui;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.callbacks.UpdateObserver;
import app.common.PriceFormatter;

import org.pelnovia.ft_main.R;
import org.pelnovia.ft_main.databinding.ActivityMainBinding;
import org.pelnovia.lib_common.base.BaseActivity;
import org.pelnovia.lib_common.base.BaseViewModel;

/**
 * 主界面
 */
@Route(path = "/ft_main/MainActivity")
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {
    /**
     * Filled icons for the selected tab, indexed by tab position. They are read together with
     * unselectedIcons and tabTitles, so all three arrays need one entry for every id in initView's
     * pageIds.
     */
    public final Integer[] selectedIcons = {R.drawable.ic_main_home_fill, R.drawable.ic_main_classify_fill, R.drawable.ic_main_mine_fill};
    //未选中的图标
    public final Integer[] unselectedIcons = {R.drawable.ic_main_home, R.drawable.ic_main_classify, R.drawable.ic_main_mine};
    public final String[] tabTitles = {"首页", "全部分类", "我的"};

    /**
     * Position that getMainTabView draws with the filled icon when tabs are first built. It
     * changes no selection and does not move the pager, which starts at page 0 by default.
     */
    public static final int INITIAL_TAB = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getVariableId() {
        return 8;
    }

    @Override
    public void initView() {
        // Ids handed to MainStateAdapter, which turns 0, 1 and 2 into the home, classify and mine
        // fragments. The array length also sizes the tab-building loop and the offscreen page
        // limit, so with 3 pages all three fragments stay alive.
        Integer[] pageIds = {0, 1, 2};
        MainStateAdapter stateAdapter = new MainStateAdapter(this, pageIds);
        binding.viewPager.setAdapter(stateAdapter);
        //设置预加载数量，实现预加载
        binding.viewPager.setOffscreenPageLimit(pageIds.length);
        //禁止滑动
        binding.viewPager.setUserInputEnabled(false);

        //添加TabLayout选择监听
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Jumps without a smooth scroll. The listener is registered before any tab exists,
                // so if TabLayout selects a tab while tabs are still being added, this loop covers
                // only the tabs added so far.
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    // Relies on every tab carrying the custom view set in initView; a tab added
                    // without one would make view null here.
                    View view = binding.tabLayout.getTabAt(i).getCustomView();
                    //获取自定义页卡的内容
                    ImageView iconIv = view.findViewById(R.id.tab_image);
                    TextView tagTv = view.findViewById(R.id.tab_name);
                    // Titles are rewritten from tabTitles on every selection, so any other text
                    // put on the tab view is replaced here.
                    tagTv.setText(tabTitles[i]);
                    //更改自定义页卡内容
                    if (i == tab.getPosition()) {
                        iconIv.setImageResource(selectedIcons[i]);
                        // Both branches set the same 20dp size, so only the drawable shows which
                        // tab is selected. The cast requires tab_image to sit directly inside a
                        // ConstraintLayout in main_tablayout.
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iconIv.getLayoutParams();
                        layoutParams.width = SizeUtils.dp2px(20.0F);
                        layoutParams.height = SizeUtils.dp2px(20.0F);
                        iconIv.setLayoutParams(layoutParams);
                    } else {
                        iconIv.setImageResource(unselectedIcons[i]);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iconIv.getLayoutParams();
                        layoutParams.width = SizeUtils.dp2px(20.0F);
                        layoutParams.height = SizeUtils.dp2px(20.0F);
                        iconIv.setLayoutParams(layoutParams);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //手动添加Tab
        for (int i = 0; i < pageIds.length; i++) {
            // Tabs are built after the listener is attached. Their first look comes from
            // getMainTabView, which already draws INITIAL_TAB as selected.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(getMainTabView(i)));
        }
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initListener() {
        //点击全部分类
        LiveEventBus.get("UPDATE_NAVIGATION_ALL_CLASSIFY", String.class).observe(this, integer -> {
            // Selecting tab 1 fires onTabSelected, which moves the pager to the classify page and
            // repaints the tabs. The String payload is ignored.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1));
        });
        // Events on UPDATE_ALL_CLASSIFY go to an UpdateObserver built with 5 and this activity.
        // Like the observer above, it is tied to this activity's lifecycle.
        LiveEventBus.get("UPDATE_ALL_CLASSIFY", String.class).observe(this, new UpdateObserver(5, this));
    }

    private View getMainTabView(int position) {
        // Inflated without a parent, so the root gets its layout params when TabLayout adds it.
        // tab_image keeps the ConstraintLayout params from its parent inside the layout, which the
        // cast below depends on.
        View view = LayoutInflater.from(this).inflate(R.layout.main_tablayout, null);
        ImageView iconIv = view.findViewById(R.id.tab_image);
        TextView tagTv = view.findViewById(R.id.tab_name);
        if (position == INITIAL_TAB) {
            iconIv.setImageResource(selectedIcons[position]);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iconIv.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(20.0F);
            layoutParams.height = SizeUtils.dp2px(20.0F);
            iconIv.setLayoutParams(layoutParams);
        } else {
            iconIv.setImageResource(unselectedIcons[position]);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iconIv.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(20.0F);
            layoutParams.height = SizeUtils.dp2px(20.0F);
            iconIv.setLayoutParams(layoutParams);
        }
        tagTv.setText(tabTitles[position]);
        return view;
    }

    /**
     * 重写返回键监听,双击退出应用程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The array is held statically by PriceFormatter, so press times outlive this activity
            // instance. It needs at least two slots: slot 0 holds the previous press and slot 1
            // the latest.
            long[] mHits = PriceFormatter.tapTimes;
            System.arraycopy(mHits, 1, mHits, 0, 1);
            mHits[1] = SystemClock.uptimeMillis();  //开机毫秒数
            // Example: a previous press at 10000 ms and this one at 11200 ms gives 10000 >= 9700,
            // so the home screen is started. At 12000 ms the test is 10000 >= 10500, which is
            // false, so the toast shows and the next press is measured against 12000.
            if (mHits[0] >= (SystemClock.uptimeMillis() - 1500)) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                // Starting the home-category intent sends the user to the launcher; this method
                // does not finish the activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            } else {
                ToastUtils.showShort("再按一次退出");
            }
            // Back is consumed in both branches, so the default back handling does not run for
            // this key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
