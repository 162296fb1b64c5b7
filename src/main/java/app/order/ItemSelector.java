/*
 * Derives an order row's texts and flags from the order's status code and its commodity items.
 * Name, picture, spec, quantity and lease term always come from the first item, while the rent
 * adds up every item. Most one-line methods are aliases that delegate to one base method, so
 * changing a base method changes all of its aliases. Missing lists, items or fields give empty
 * text, "x1" or "0.00" instead of null.
 */
package app.order;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import app.common.PriceFormatter;
import app.common.TextHelper;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.pelnovia.ft_order.entity.CommodityItemsBean;

/**
 * Texts and flags the order screens derive from an order's status and its commodity items. The
 * commodity shown for an order is its first item; an order without items gives empty texts.
 * Order status codes: 1 to sign, 2 waiting for delivery, 3 to receive, 4 in lease, 8 finished,
 * 12 waiting for a merged payment. Installment status codes: 1 to pay, 2 failed, 3 paid,
 * 4 cancelled.
 */
public final class ItemSelector {

    private ItemSelector() {
    }

    /**
     * The first item, or null when there is none.
     */
    public static CommodityItemsBean getFirstItem(List<CommodityItemsBean> items) {
        // Checks both null and size, so an order without items gives null rather than throwing;
        // every name, image and spec getter relies on this.
        return items != null && items.size() > 0 ? items.get(0) : null;
    }

    public static CommodityItemsBean firstItem(List<CommodityItemsBean> items) {
        return getFirstItem(items);
    }

    public static CommodityItemsBean selectItem(List<CommodityItemsBean> items) {
        return getFirstItem(items);
    }

    public static String getProductName(List<CommodityItemsBean> items) {
        CommodityItemsBean item = getFirstItem(items);
        return item != null ? TextHelper.nullToEmpty(item.getProductName()) : "";
    }

    public static String commodityName(List<CommodityItemsBean> items) {
        return getProductName(items);
    }

    public static String firstItemName(List<CommodityItemsBean> items) {
        return getProductName(items);
    }

    public static String getTitle(List<CommodityItemsBean> items) {
        return getProductName(items);
    }

    public static String getProductImage(List<CommodityItemsBean> items) {
        CommodityItemsBean item = getFirstItem(items);
        return item != null ? TextHelper.nullToEmpty(item.getPic()) : "";
    }

    public static String commodityImage(List<CommodityItemsBean> items) {
        return getProductImage(items);
    }

    public static String firstItemImage(List<CommodityItemsBean> items) {
        return getProductImage(items);
    }

    public static String getImageUrl(List<CommodityItemsBean> items) {
        return getProductImage(items);
    }

    public static String getSpec(List<CommodityItemsBean> items) {
        CommodityItemsBean item = getFirstItem(items);
        return item != null ? TextHelper.nullToEmpty(item.getSpec()) : "";
    }

    public static String commoditySku(List<CommodityItemsBean> items) {
        return getSpec(items);
    }

    public static String firstItemSpec(List<CommodityItemsBean> items) {
        return getSpec(items);
    }

    /**
     * The quantity of the first item as "x2"; "x1" when it is not given.
     */
    public static String getDetail(List<CommodityItemsBean> items) {
        CommodityItemsBean item = getFirstItem(items);
        // The num text is used as given, so "2" shows "x2"; an empty or missing num counts as one
        // piece.
        return item != null && !TextHelper.isEmpty(item.getNum()) ? "x" + item.getNum() : "x1";
    }

    /**
     * The lease term of the first item: the first key of its skuPriceBack map (the number of
     * periods chosen), or "" when there is none.
     */
    public static String leaseTerm(List<CommodityItemsBean> items) {
        CommodityItemsBean item = getFirstItem(items);
        // Without an item or a skuPriceBack there is no term to show.
        if (item == null || TextHelper.isEmpty(item.getSkuPriceBack())) return "";
        // Gson reads a JSON object into a map that keeps the order of its keys, so the first key
        // is the first one in the text. Text that is not a JSON object throws.
        Map<?, ?> skuPriceMap = new Gson().fromJson(item.getSkuPriceBack(), Map.class);
        // Gson gives null for the JSON literal null.
        if (skuPriceMap == null) return "";
        // Returns on the first key, so {"12":"99.00"} gives "12".
        for (Object key : skuPriceMap.keySet()) {
            return String.valueOf(key);
        }
        return "";
    }

    /**
     * The rent of one period: the money of all items added up, as plain number text.
     */
    public static String sumPrices(List<CommodityItemsBean> items) {
        BigDecimal sum = BigDecimal.ZERO;
        if (items != null) {
            for (CommodityItemsBean item : items) {
                // Null items and empty money are skipped rather than counted as errors.
                String money = item != null ? item.getMoney() : null;
                if (TextHelper.isEmpty(money)) continue;
                try {
                    // Trimmed before parsing, so " 10.5 " counts. Example: "10.5", "abc" and "20"
                    // add up to "30.50".
                    sum = sum.add(new BigDecimal(money.trim()));
                } catch (NumberFormatException ignored) {
                    // A value that is not a number adds nothing.
                }
            }
        }
        // ROUND_HALF_UP is the int-constant form of half-up rounding. The result always has two
        // decimals, so no items gives "0.00".
        return sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String getRentPrice(List<CommodityItemsBean> items) {
        return sumPrices(items);
    }

    /**
     * The unit of a rent type: day 天, week 周, month 个月; "" for any other.
     */
    public static String getRentTypeUnit(String rentType) {
        if (TextHelper.equalsNonEmpty(rentType, "day")) return "天";
        if (TextHelper.equalsNonEmpty(rentType, "week")) return "周";
        // "个月" is the counting form used after a number, as in "3个月", unlike the bare "天" and "周".
        if (TextHelper.equalsNonEmpty(rentType, "month")) return "个月";
        return "";
    }

    public static String getUnit(String rentType) {
        return getRentTypeUnit(rentType);
    }

    /**
     * The order amount with its figures in bold, e.g. "¥120.00".
     */
    public static SpannableString formatMoney(String money) {
        // formatPrice(String) gives two decimals with no currency sign, so "120" becomes a bold
        // "120.00". The span covers every character.
        SpannableString text = new SpannableString(PriceFormatter.formatPrice(money));
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * The status shown for an order: "退款中" while a refund is requested for an order waiting for
     * delivery (a cancel reason other than "0"), otherwise the server's state name.
     */
    public static String stateText(String status, String stateName, String cancelReasonId) {
        // Only status 2 can show the refund text. An empty reason or "0" means no refund is
        // requested. Example: status "2" with reason "5" gives "退款中" whatever stateName says.
        if (TextHelper.equalsNonEmpty(status, "2") && !TextHelper.isEmpty(cancelReasonId)
                && !TextHelper.equalsNonEmpty(cancelReasonId, "0")) {
            return "退款中";
        }
        return TextHelper.nullToEmpty(stateName);
    }

    public static String buildStatusText(String status, String stateName, String cancelReasonId) {
        return stateText(status, stateName, cancelReasonId);
    }

    /**
     * Whether rent can be paid: the order is received or in lease (status 3 or 4).
     */
    public static boolean showPayRent(String status) {
        // True only for statuses 3 and 4; 1, 2, 8 and 12 give false.
        return TextHelper.equalsNonEmpty(status, "3") || TextHelper.equalsNonEmpty(status, "4");
    }

    /**
     * Whether the lease actions (pay rent, renew, buy out, return) apply: the same statuses as
     * showPayRent.
     */
    public static boolean isOverdue(String status) {
        // Returns exactly what showPayRent returns, so the two always change together.
        return showPayRent(status);
    }

    /**
     * Whether the second action button shows: to receive (查看物流) or in lease (续租).
     */
    public static boolean showSecondAction(String status) {
        // Accepts the same statuses as showPayRent but is written separately, so changing one does
        // not change the other.
        return TextHelper.equalsNonEmpty(status, "3") || TextHelper.equalsNonEmpty(status, "4");
    }

    /**
     * Returns "" for every status that showSecondAction rejects, so the text and the flag agree
     * only while both check the same codes.
     */
    public static String secondActionText(String status) {
        if (TextHelper.equalsNonEmpty(status, "3")) return "查看物流";
        if (TextHelper.equalsNonEmpty(status, "4")) return "续租";
        return "";
    }

    public static boolean isCancelable(String status) {
        // Delegates to showSecondAction, so it is true for statuses 3 and 4.
        return showSecondAction(status);
    }

    public static String statusLabel(String status) {
        return secondActionText(status);
    }

    /**
     * The text of an installment status: 1 待支付, 2 支付失败, 3 已支付, 4 已取消.
     */
    public static String getStatusText(String status) {
        // These are installment codes, not order codes: "3" here is 已支付, while order status 3
        // means to receive.
        if (TextHelper.equalsNonEmpty(status, "1")) return "待支付";
        if (TextHelper.equalsNonEmpty(status, "2")) return "支付失败";
        if (TextHelper.equalsNonEmpty(status, "3")) return "已支付";
        if (TextHelper.equalsNonEmpty(status, "4")) return "已取消";
        return "";
    }
}
