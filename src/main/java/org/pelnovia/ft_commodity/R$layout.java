/*
 * Integer identifiers for this module's layout resources, held as static constants in a class that
 * cannot be instantiated. Adapter constructors pass one of these to BaseQuickAdapter to choose a
 * row layout, and item_tag2 is inflated once per tag inside rows. As compile-time constants their
 * values are copied into every class that reads them.
 */
package org.pelnovia.ft_commodity;

public final class R$layout {
    private R$layout() {
    }

    public static final int activity_all_commodity = 2131427377;
    public static final int activity_commodity_collect = 2131427382;
    public static final int activity_commodity_details = 2131427384;
    public static final int activity_create_order = 2131427385;
    public static final int activity_create_order_success = 2131427386;
    public static final int activity_face_recognition = 2131427390;
    public static final int activity_merchant_info = 2131427394;
    public static final int activity_search_commodity = 2131427408;
    public static final int fragment_commodity = 2131427441;
    public static final int fragment_commodity_evaluation = 2131427442;
    public static final int fragment_lease_description = 2131427445;
    public static final int item_accessory = 2131427452;
    /**
     * AllCommodityAdapter uses this as its row layout; its rows must contain iv_icon, tv_name,
     * tv_price, tv_storeName and ll_tag, because convert looks each of them up.
     */
    public static final int item_all_commodity = 2131427455;
    public static final int item_commodity = 2131427460;
    public static final int item_commodity_details = 2131427462;
    public static final int item_flow2 = 2131427467;
    public static final int item_flow4 = 2131427468;
    public static final int item_merchant_commodity = 2131427471;
    public static final int item_merchant_list = 2131427472;
    public static final int item_other_amount = 2131427478;
    public static final int item_search_commodity = 2131427497;
    /**
     * View.inflate loads this layout once per tag with no parent, so the adapters must set
     * LinearLayout params on it themselves.
     */
    public static final int item_tag2 = 2131427499;
    public static final int item_value_added_service = 2131427501;
    public static final int layout_popup_sku = 2131427519;
    public static final int layout_speces_group = 2131427520;
    /**
     * This entry comes after the sorted list, and its value falls between
     * fragment_commodity_evaluation and fragment_lease_description.
     */
    public static final int fragment_faq = 2131427443;
}
