/*
 * Abstract base for paged list screens built on the fixed base_list_activity layout: a title, two
 * operation buttons, a SmartRefreshLayout and a RecyclerView. onCreate resolves the view model
 * from the first type argument, since there is no binding type, then wires the views, the layout
 * manager and the item decoration and installs the event observers. It then calls initParam,
 * initWidgets and initAdapter, sets up refresh and load-more, and calls initData last. Paging
 * state lives in pageIndex: refresh resets it to 1 and load-more adds one, and each then calls
 * onItemClick with the new page.
 */
package org.pelnovia.lib_common.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.TextHelper;
import app.callbacks.LiveDataObserver;
import app.callbacks.ObserverDispatcher;
import app.callbacks.UpdateObserver;

import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.pelnovia.ft_mine.ui.AddressActivity;
import org.pelnovia.lib_common.R;

import titlebar.RightButtonListener;

import app.common.TextHelper;

public abstract class XBaseListActivity<VM extends BaseViewModel> extends AppCompatActivity {
    /**
     * Initial state value read by the host-event observers.
     */
    public static final int LIST_STATE = 0;
    public VM viewModel;
    /**
     * Page numbers start at 1; load-more after pages 1 and 2 requests page 3.
     */
    public int pageIndex = 1;
    public TextView titleView;
    public MaterialButton rightButton;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public RecyclerView.ItemDecoration itemDecoration;
    /**
     * 0 means unset; a subclass can assign a drawable or colour resource in a field initializer,
     * which runs before onCreate reads it.
     */
    public int backgroundRes = 0;

    /**
     * Text that TextHelper.isEmpty rejects hides the button with View.GONE, other text shows it;
     * the click listener is set in both cases.
     */
    public final void setRightButton(String rightText, RightButtonListener rightButtonListener) {
        if (!TextHelper.isEmpty(rightText)) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(rightText);
        } else rightButton.setVisibility(View.GONE);
        rightButton.setOnClickListener(v -> rightButtonListener.onRightButtonClick());
    }

    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        // Reapplies a default Configuration on each lookup, so the font scale stays 1 whatever the
        // system font size is.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A plain layout inflation with no data binding, so the view model is not bound to any
        // layout variable.
        setContentView(R.layout.base_list_activity);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (viewModel == null) {
            // ViewModel 类型取自子类声明的第一个泛型参数
            Type type = getClass().getGenericSuperclass();
            // For OrderListActivity extends XBaseListActivity<OrderViewModel>, argument [0] is
            // OrderViewModel; without a parameterized direct superclass, BaseViewModel is used.
            Class modelClass = type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getActualTypeArguments()[0] : BaseViewModel.class;
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
        getLifecycle().addObserver(viewModel);
        ConstraintLayout clLayout = findViewById(R.id.cl_layout);
        TextView titleView = findViewById(R.id.tv_title);
        TextView endTextView = findViewById(R.id.tv_right);
        MaterialButton leftButton = findViewById(R.id.btn_leftOperation);
        MaterialButton rightButton = findViewById(R.id.btn_rightOperation);
        // The locals are copied into the fields so that setRightButton and subclasses can reach
        // them.
        this.titleView = titleView;
        this.rightButton = rightButton;
        ImageView backButton = findViewById(R.id.iv_back);
        // The back icon finishes directly and does not go through onBackPressed.
        backButton.setOnClickListener(v -> finish());
        if (backgroundRes == 0) backgroundRes = R.color.color_background;
        clLayout.setBackgroundResource(backgroundRes);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        // With no item animator, notifyItemChanged redraws rows without the default change
        // animation.
        recyclerView.setItemAnimator(null);
        // The default getLayoutManager returns the field, which is null unless a subclass set it,
        // so a vertical LinearLayoutManager is used; a GridLayoutManager also fits, being a
        // LinearLayoutManager subclass.
        layoutManager = getLayoutManager();
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(this);
        }
        recyclerView.setLayoutManager(layoutManager);
        // Same pattern as the layout manager, except that a null decoration is simply not added.
        itemDecoration = getItemDecoration();
        if (itemDecoration != null) recyclerView.addItemDecoration(itemDecoration);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_primary)
                .navigationBarColor(R.color.color_background)
                .autoDarkModeEnable(true)
                .init();//初始化状态栏
        // Missing channels are created before observing, as in the other base screens.
        BaseViewModel.UIChangeLiveData uiChangeLiveData = viewModel.getUiChangeLiveData();
        if (uiChangeLiveData.stringEvent == null) {
            uiChangeLiveData.stringEvent = new SingleLiveEvent<>();
        }
        uiChangeLiveData.stringEvent.observe(this, new ObserverDispatcher(this, 23));
        if (uiChangeLiveData.voidEvent == null) {
            uiChangeLiveData.voidEvent = new SingleLiveEvent<>();
        }
        uiChangeLiveData.voidEvent.observe(this, new LiveDataObserver(this, 16));
        if (uiChangeLiveData.throwableEvent == null) {
            uiChangeLiveData.throwableEvent = new SingleLiveEvent<>();
        }
        uiChangeLiveData.throwableEvent.observe(this, new UpdateObserver(22, this));
        // initAdapter runs before the refresh listeners and initData, so the adapter is in place
        // before any page is loaded.
        initParam();
        initWidgets();
        initAdapter();
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        ClassicsHeader header = new ClassicsHeader(this);
        // Read once here; changing what these methods return later has no effect on this layout.
        refreshLayout.setEnableRefresh(isRefreshEnabled());
        refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
        refreshLayout.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(this);
        refreshLayout.setRefreshFooter(footer);
        // finishRefresh is called as soon as onItemClick returns, so the header animation does not
        // wait for loading started asynchronously inside it.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            pageIndex = 1;
            onItemClick(pageIndex);
            refreshLayout1.finishRefresh();
        });
        // pageIndex grows before the call, so onItemClick receives the next page number; the
        // footer likewise stops right after the call returns.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            pageIndex++;
            onItemClick(pageIndex);
            refreshLayout1.finishLoadMore();
        });
        initData();
    }

    private void handleLiveData(VM viewModel) {
    }

    /**
     * Override to supply a different layout manager; returning null gives the vertical default.
     */
    public LinearLayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    /**
     * Override to supply an item decoration; null adds none.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.itemDecoration;
    }

    public boolean isLoadMoreEnabled() {
        // False only for AddressActivity, which loses both load-more and pull-to-refresh; true for
        // every other subclass unless overridden.
        return !(this instanceof AddressActivity);
    }

    public boolean isRefreshEnabled() {
        return !(this instanceof AddressActivity);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls return this newer intent.
        setIntent(intent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any loading indicator TextHelper is showing once the activity is destroyed.
        TextHelper.dismissLoading();
    }

    public abstract void initParam();

    public abstract void initAdapter();

    public abstract void initWidgets();

    public abstract void initData();

    /**
     * Loads the given page (1 = first); refresh and load-more call it with pageIndex.
     */
    public abstract void onItemClick(int index);

}
