/*
 * Shows the order list as tabs over a ViewPager2, with one page per order-state code and tab
 * titles taken from the parallel names array. initView reads the starting tab index from the
 * intent, and initWidgets jumps to it after TabLayoutMediator has linked the tabs to the pager.
 */
package org.pelnovia.ft_order.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.adapter.OrderStateAdapter;
import org.pelnovia.ft_order.databinding.ActivityOrderBinding;
import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;

/**
 * 订单列表页面
 * <p>包含全部、待审核、待支付、待发货、待收货、租用中、待归还、归还中、已完成、已取消、已逾期等子订单状态</p>
 */

@Route(path = "/ft_order/OrderActivity")
public class OrderActivity extends XBaseActivity<ActivityOrderBinding, OrderViewModel> {

    /**
     * stateNames and stateCodes are parallel arrays: the tab title at index i belongs to the code
     * at index i. Their lengths and order must stay in step. The empty code at index 0 is the
     * "all" tab.
     */
    public final String[] stateNames = {"全部", "待审核", "待支付", "待发货", "待收货", "租用中", "待归还", "归还中", "已完成", "已取消", "已逾期"};
    public final String[] stateCodes = {"", "dsh", "dzf", "dfh", "dsoh", "zyz", "dgh", "ghz", "ywc", "yqx", "yyq"};
    /**
     * Set from ORDER_SELECTED_POS in initView and used as an index into the tabs, so it must lie
     * in the range 0 to 10.
     */
    public int selectedPosition = 0;

    @Override
    public final void initWidgets() {
        setTitleText("订单列表");

        OrderStateAdapter orderStateAdapter = new OrderStateAdapter(this, stateCodes);
        binding.viewPager2.setAdapter(orderStateAdapter);
        // Setting the offscreen limit to the page count (11) keeps every page alive once it has
        // been created, so switching tabs does not rebuild a list.
        binding.viewPager2.setOffscreenPageLimit(stateCodes.length);

        new TabLayoutMediator(binding.tabLayout, binding.viewPager2,
                (tab, position) -> tab.setText(stateNames[position])
        ).attach();
        // Index 0 is skipped because the pager already starts there. Any other index selects the
        // tab and moves the pager with smoothScroll false, so there is no animation through the
        // pages in between.
        if (selectedPosition != 0) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(selectedPosition));
            binding.viewPager2.setCurrentItem(selectedPosition, false);
            // Reapplies the page transformer after the jump without animation, so the newly shown
            // page is transformed for its new position.
            binding.viewPager2.requestTransform();
        }
    }

    @Override
    public final void initView() {
        selectedPosition = getIntent().getIntExtra("ORDER_SELECTED_POS", 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initData() {
    }
}
