/*
 * Renewal screen for a leased order. It shows the item, the current return date and the rent, and
 * offers renewal lengths of 1, 3, 6 or 12 units plus a custom count. Selecting a tag computes the
 * new return date from the rent type and a total from the rent and the count. Deselecting restores
 * the original display. Confirm sends the count and total to the pay screen with pay type 3. The
 * screen finishes itself on an "ORDER_PAY_SUCCESS" event, which the success screen posts on exit.
 */
package org.pelnovia.ft_order.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.common.PriceFormatter;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.order.ItemSelector;

import java.util.ArrayList;
import java.util.List;

import app.util.MathUtils;

import com.lxj.xpopup.core.PopupInfo;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.databinding.ActivityRenewalLeaseBinding;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;
import org.pelnovia.lib_common.popup.CommonPopup3;

import handler.ClickHandler;

/**
 * 续租租赁
 */
@Route(path = "/ft_order/RenewalLeaseActivity")
public class RenewalLeaseActivity extends XBaseActivity<ActivityRenewalLeaseBinding, OrderViewModel> implements ClickHandler {

    public static final int REQUEST_CODE = 0;

    /**
     * Read from the "ORDER" extra and dereferenced in initWidgets without a check, so the extra is
     * required.
     */
    public OrderListBean order; //订单
    /**
     * Sum of the item prices as text. It is parsed with Double.parseDouble for the total, so it
     * must be numeric.
     */
    public String monthlyRent; //租金
    public String rentType; //租赁类型
    public String endDate; //归还时间
    /**
     * Only set for rent types "month", "week" and "day". For any other type it keeps its previous
     * value, which starts as null.
     */
    public String renewEndDate; //续租后的归还时间
    public DurationTagAdapter durationAdapter; //续租期
    /**
     * The tag labels. The last one is always the custom entry, which onSelected and unSelected
     * recognise by its index.
     */
    public final ArrayList<String> durations = new ArrayList<>();
    public String unit; //租期单位
    /**
     * Empty or null means nothing is chosen, and confirm stops with a toast.
     */
    public String selectedDuration; //续租期长
    /**
     * Holds the total from the last selection. unSelected resets only the labels, but confirm
     * still requires a chosen length.
     */
    public String totalAmount = ""; //续租总金额

    @Override
    public final int getLayoutId() {
        return R.layout.activity_renewal_lease;
    }

    @Override
    public final void initView() {
        order = (OrderListBean) getIntent().getSerializableExtra("ORDER");
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void initWidgets() {
        binding.setLifecycleOwner(this);
        binding.setItem(this);

        monthlyRent = ItemSelector.sumPrices(order.getItems());
        // The total shows zero until a length is chosen.
        binding.tvTotal.setText("合计:(" + PriceFormatter.formatYuan("0") + ")");

        rentType = TextHelper.nullToEmpty(order.getRentType());
        unit = ItemSelector.getUnit(rentType);
        ViewUtils.loadRoundedImage(binding.ivGoods, ItemSelector.getImageUrl(order.getItems()));
        binding.tvGoodsTitle.setText(ItemSelector.getTitle(order.getItems()));
        binding.tvGoodsSpec.setText(ItemSelector.getSpec(order.getItems()));
        binding.tvGoodsDetail.setText(ItemSelector.getDetail(order.getItems()));

        // The yyyy-MM-dd end date is the base for addMonths and addDays, and it is restored to the
        // label on deselection.
        endDate = PriceFormatter.formatDate(order.getEndDate(), "yyyy-MM-dd");
        binding.tvReturnTime.setText("归还时间:" + endDate);
        binding.tvRenewalRent.setText("续租租金:" + PriceFormatter.formatYuan(monthlyRent));

        // Each preset label is the count followed by unit, the same suffix that onSelected strips
        // off again.
        durations.add("1" + unit);
        durations.add("3" + unit);
        durations.add("6" + unit);
        durations.add("12" + unit);
        durations.add("自定义");
        durationAdapter = new DurationTagAdapter(durations);
        binding.flowLayout.setAdapter(durationAdapter);
    }

    @Override
    public final void initData() {
        // Closes this screen once the success screen reports a completed payment.
        LiveEventBus.get("ORDER_PAY_SUCCESS", String.class).observe(this, success -> finish());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            // 确认续租
            if (TextHelper.isEmpty(selectedDuration)) {
                ToastUtils.showShort("请选择或者自定义续租租期");
                return;
            }

            // Sends totalAmount and the count as "ORDER_RELET_DAY" with pay type 3. The
            // installment screen uses type 2 on the same path.
            android.support.v4.media.b_2.c("/ft_pay/PayActivity")
                    .withString("ORDER_ID", TextHelper.nullToEmpty(order.getId()))
                    .withString("ORDER_AMOUNT", totalAmount)
                    .withString("ORDER_RELET_DAY", selectedDuration)
                    .withInt("ORDER_PAY_TYPE", 3)
                    .navigation();
        }
    }

    /**
     * DurationTagAdapter
     */
    private class DurationTagAdapter extends TagAdapter<String> {

        private DurationTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public TextView getView(FlowLayout parent, int position, String data) {
            // Inflated against the flow layout without attaching it. The root must be a TextView,
            // which unSelected later finds by the id tv.
            TextView tag = (TextView) LayoutInflater.from(RenewalLeaseActivity.this)
                    .inflate(R.layout.item_flow, binding.flowLayout, false);
            tag.setText(data);
            return tag;
        }

        @Override
        public void onSelected(int position, View view) {
            // The unit suffix is stripped to leave the count, e.g. "3月" gives "3". replaceAll
            // treats unit as a regex. The custom tag starts empty and takes its value when the
            // popup returns a valid count.
            selectedDuration = durations.get(position).replaceAll(unit, "");

            if (position == durations.size() - 1) {
                selectedDuration = "";
                PopupInfo loadingOptions = new PopupInfo();
                CommonPopup3 commonPopup = new CommonPopup3(RenewalLeaseActivity.this, content -> {
                    // The popup's content becomes the count; only a whole number is accepted.
                    if (content.length() > 4 || !TextUtils.isDigitsOnly(content) || Integer.parseInt(content) <= 0) {
                        ToastUtils.showShort("请输入正确的续租租期");
                        return;
                    }
                    selectedDuration = content;

                    if (TextHelper.equalsNonEmpty(rentType, "month")) {
                        // Month rent adds calendar months, week rent adds count × 7 days (3 weeks
                        // gives 21 days), and day rent adds the count in days.
                        renewEndDate = PriceFormatter.addMonths(Integer.parseInt(selectedDuration), endDate);
                    } else if (TextHelper.equalsNonEmpty(rentType, "week")) {
                        renewEndDate = PriceFormatter.addDays(Integer.parseInt(selectedDuration) * 7, endDate);
                    } else if (TextHelper.equalsNonEmpty(rentType, "day")) {
                        renewEndDate = PriceFormatter.addDays(Integer.parseInt(selectedDuration), endDate);
                    }
                    binding.tvReturnTime.setText("归还时间:" + renewEndDate);
                    binding.tvRenewalRent.setText("续租租金: " + PriceFormatter.formatYuan(monthlyRent));
                    // The total is MathUtils.multiply on the parsed rent and count. The stored
                    // amount is formatted with formatPrice, while the label uses formatYuan.
                    Double total = MathUtils.multiply(Double.parseDouble(monthlyRent), Double.parseDouble(selectedDuration));
                    totalAmount = PriceFormatter.formatPrice(String.valueOf(total));
                    binding.tvTotal.setText("合计:(" + PriceFormatter.formatYuan(String.valueOf(total)) + ")");
                });
                commonPopup.popupInfo = loadingOptions;
                commonPopup.show();
            } else {
                // Same computation as in the custom branch, using the count stripped from the
                // preset label.
                if (TextHelper.equalsNonEmpty(rentType, "month")) {
                    renewEndDate = PriceFormatter.addMonths(Integer.parseInt(selectedDuration), endDate);
                } else if (TextHelper.equalsNonEmpty(rentType, "week")) {
                    renewEndDate = PriceFormatter.addDays(Integer.parseInt(selectedDuration) * 7, endDate);
                } else if (TextHelper.equalsNonEmpty(rentType, "day")) {
                    renewEndDate = PriceFormatter.addDays(Integer.parseInt(selectedDuration), endDate);
                }
                binding.tvReturnTime.setText("归还时间:" + renewEndDate);
                binding.tvRenewalRent.setText("续租租金: " + PriceFormatter.formatYuan(monthlyRent));
                Double total = MathUtils.multiply(Double.parseDouble(monthlyRent), Double.parseDouble(selectedDuration));
                totalAmount = PriceFormatter.formatPrice(String.valueOf(total));
                binding.tvTotal.setText("合计:(" + PriceFormatter.formatYuan(String.valueOf(total)) + ")");
            }
        }

        @Override
        public void unSelected(int position, View view) {
            // Puts the custom tag's text back to its original label.
            if (position == durations.size() - 1) {
                TextView durationItem = view.findViewById(R.id.tv);
                durationItem.setText("自定义");
            }
            // Clears the choice and resets the rent, total and return-date labels to their initial
            // values.
            selectedDuration = "";
            binding.tvRenewalRent.setText("续租租金: " + PriceFormatter.formatYuan(monthlyRent));
            binding.tvTotal.setText("合计:(" + PriceFormatter.formatYuan("0") + ")");
            binding.tvReturnTime.setText("归还时间:" + endDate);
        }
    }
}
