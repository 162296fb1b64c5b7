/*
 * Builds a signed delivery letter for one order passed in the intent. initView reads the
 * serialized order, and initWidgets then fills the company-name header and appends one label/value
 * row per field through addDeliveryItem. The real name and ID card number come from the key-value
 * store, not from the order. Below the rows it sets a two-colour signature prompt and today's
 * date. Tapping the signature view requests media permissions chosen by platform version and
 * passes the result to a callback built with this activity.
 */
package org.pelnovia.ft_order.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.inputmethod.a_2;

import app.common.KvStore;
import app.common.PriceFormatter;
import app.common.TextHelper;
import app.common.ViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.permissionx.guolindev.PermissionMediator;

import app.order.ItemSelector;

import java.util.ArrayList;
import java.util.List;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.databinding.ActivityCommodityDeliveryLetterBinding;
import org.pelnovia.ft_order.entity.CommodityItemsBean;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;

import handler.ClickHandler;

@Route(path = "/ft_order/CommodityDeliveryLetterActivity")
public class CommodityDeliveryLetterActivity extends XBaseActivity<ActivityCommodityDeliveryLetterBinding, OrderViewModel> implements ClickHandler {

    public OrderListBean orderData;
    public static final int NO_VALUE = 0;

    @SuppressLint("SetTextI18n")
    @Override
    public final void initWidgets() {
        // Hands this activity, which implements ClickHandler, to the layout binding so clicks
        // declared in the layout can reach onClick.
        binding.setDeliveryLetter(this);

        // nullToEmpty turns a missing licence name into a blank header instead of the text "null".
        binding.tvCompanyName.setText(TextHelper.nullToEmpty(orderData.getMerchantLicenseName()));

        // Rows are appended to llCommodity in call order, so this sequence is the on-screen
        // order; calling initView twice would duplicate every row.
        addDeliveryItem("订单单号:", TextHelper.nullToEmpty(orderData.getOrderNumber()));
        addDeliveryItem("物流单号:", TextHelper.nullToEmpty(orderData.getGoExpressNumber()));
        addDeliveryItem("本人姓名:", TextHelper.nullToEmpty(KvStore.getInstance().mmkv.decodeString("REAL_NAME")));
        addDeliveryItem("身份证号:", TextHelper.nullToEmpty(KvStore.getInstance().mmkv.decodeString("ID_CARD_NO")));
        addDeliveryItem("租赁机型:", ItemSelector.getProductName(orderData.getItems()));

        List<CommodityItemsBean> items = orderData.getItems();
        // getFirstItem is called twice: once for the null check and once to read the IMEI. With no
        // first item, the row shows an empty string.
        String imei = ItemSelector.getFirstItem(items) != null ? ItemSelector.getFirstItem(items).getImei() : "";
        addDeliveryItem("IMEI号:", imei);

        // If the order's day value is null, it becomes empty and only the rent-type unit is shown;
        // otherwise the day and unit are joined with no separator.
        String rentTime = TextHelper.nullToEmpty(orderData.getDay()).concat(ItemSelector.getRentTypeUnit(orderData.getRentType()));
        addDeliveryItem("租期时长:", rentTime);
        addDeliveryItem("每期租金(元):", PriceFormatter.formatPrice(ItemSelector.getRentPrice(orderData.getItems())));
        // The pay date is formatted to second precision with the given pattern.
        addDeliveryItem("签约时间:", PriceFormatter.formatDate(orderData.getPayDate(), "yyyy-MM-dd HH:mm:ss"));

        String signature = "客户签名:";
        // The span shows the "客户签名:" label in black and the "点击签名" prompt in the primary colour,
        // all in one TextView.
        binding.tvAction.setText(ViewUtils.createTwoColorSpan(getColor(org.pelnovia.lib_common.R.color.black), signature, "点击签名", getColor(org.pelnovia.lib_common.R.color.color_primary)));
        // The receipt date is taken when the widgets are built, not when the customer signs.
        binding.tvReceiptDate.setText("签收日期:" + PriceFormatter.getCurrentDate());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_commodity_delivery_letter;
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initView() {
        // The ORDER extra is required, because initWidgets dereferences orderData without a null
        // check.
        orderData = (OrderListBean) getIntent().getSerializableExtra("ORDER");
    }

    @Override
    public final void initData() {
    }

    /**
     * Inflates one row without a parent, so the row root's own layout parameters are not applied
     * and llCommodity supplies defaults when the row is added. Each call appends exactly one row.
     */
    public final void addDeliveryItem(String key, String value) {
        View item = View.inflate(this, R.layout.item_commodity_delivery, null);
        TextView tvKey = (TextView) item.findViewById(R.id.tv_key);
        TextView tvValue = (TextView) item.findViewById(R.id.tv_value);
        tvKey.setText(key);
        tvValue.setText(value);
        binding.llCommodity.addView(item);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_signature) {
            // 按系统版本申请对应的媒体读写权限
            List<String> permissionList = new ArrayList<>();
            // From API 33, the storage permissions no longer cover media files, so image and video
            // permissions are requested instead. Older versions use the read and write external
            // storage pair.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
                permissionList.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // PermissionX asks for the whole list in one request and delivers the combined outcome
            // to the callback built with this activity.
            new PermissionMediator(this)
                    .permissions(permissionList)
                    .request(new a_2(12, this));
        }
    }
}
