/*
 * Holds the int view ids of the order screens as named constants, so that code can refer to a view
 * by name instead of by number. The adapters in this package use some of them:
 * ApplyForRefundAdapter fills tv_cause, ExpressCompanyAdapter fills tv_name, and OrderListAdapter
 * looks up tv_oneBtn through tv_fourBtn to set their widths. Each field is a static final int with
 * a constant initialiser, so it is a constant expression. Code that names a field takes in its
 * value when that code is built, so a changed value reaches it only after it is rebuilt as well.
 */
package org.pelnovia.ft_order;

/** @noinspection ALL*/
public final class R$id {
    /**
     * The values grow strictly down the list and none repeats, so each name here stands for a
     * different id.
     */
    public static final int btn_confirm = 2131230847;
    public static final int btn_confirmPay = 2131230848;
    public static final int btn_evaluation = 2131230849;
    public static final int btn_mergePay = 2131230854;
    public static final int btn_paySuccess = 2131230858;
    public static final int btn_reset = 2131230859;
    public static final int cl_address = 2131230895;
    public static final int cl_amount = 2131230896;
    public static final int cl_bottom = 2131230902;
    public static final int cl_commodity = 2131230910;
    public static final int cl_evaluation = 2131230915;
    public static final int cl_express = 2131230916;
    public static final int cl_logistics = 2131230923;
    public static final int cl_money = 2131230925;
    public static final int cl_order = 2131230928;
    public static final int cl_payStatus = 2131230931;
    public static final int cl_state = 2131230945;
    public static final int clr_accidentInsurance = 2131230959;
    public static final int clr_buyOut = 2131230960;
    public static final int clr_createDate = 2131230961;
    public static final int clr_discountAmount = 2131230962;
    public static final int clr_equipmentDeposit = 2131230964;
    public static final int clr_equipmentFreight = 2131230965;
    public static final int clr_initialPayment = 2131230966;
    public static final int clr_initialRent = 2131230967;
    public static final int clr_orderNumber = 2131230968;
    public static final int clr_paidRent = 2131230969;
    public static final int clr_payDate = 2131230970;
    public static final int clr_payableAmount = 2131230971;
    public static final int clr_paymentTime = 2131230972;
    public static final int clr_remark = 2131230975;
    public static final int clr_residualRent = 2131230976;
    public static final int et_expressNumber = 2131231057;
    public static final int et_text = 2131231069;
    public static final int flowLayout = 2131231094;
    public static final int iv_icon = 2131231176;
    public static final int iv_productPic = 2131231193;
    public static final int iv_state = 2131231201;
    public static final int llAccessories = 2131231230;
    public static final int llCommodity = 2131231233;
    public static final int rb_ratingBar = 2131231417;
    public static final int recyclerView = 2131231420;
    public static final int tabLayout = 2131231527;
    /**
     * Short names such as tv and tv_1 to tv_4 are kept as they stand, and none of the adapters
     * here reads them.
     */
    public static final int tv = 2131231591;
    public static final int tv_1 = 2131231598;
    public static final int tv_2 = 2131231599;
    public static final int tv_3 = 2131231600;
    public static final int tv_4 = 2131231601;
    public static final int tv_address = 2131231608;
    public static final int tv_allMoney = 2131231610;
    public static final int tv_buyoutPrice = 2131231621;
    public static final int tv_cancel = 2131231623;
    /**
     * ApplyForRefundAdapter writes the name of each cancel reason into this view in every
     * item_refund row.
     */
    public static final int tv_cause = 2131231627;
    public static final int tv_companyName = 2131231632;
    public static final int tv_confirmInfo = 2131231636;
    public static final int tv_copyAddress = 2131231639;
    public static final int tv_count = 2131231641;
    public static final int tv_createDate = 2131231642;
    public static final int tv_delivery = 2131231649;
    public static final int tv_deliveryDetailAddress = 2131231650;
    public static final int tv_deliveryMobile = 2131231651;
    public static final int tv_deliveryUsername = 2131231652;
    public static final int tv_desc = 2131231656;
    public static final int tv_detailsAddress = 2131231660;
    public static final int tv_express = 2131231671;
    public static final int tv_express1 = 2131231672;
    public static final int tv_express2 = 2131231673;
    public static final int tv_express3 = 2131231674;
    public static final int tv_express4 = 2131231675;
    public static final int tv_expressName = 2131231676;
    public static final int tv_expressNoName = 2131231677;
    public static final int tv_expressPhoneName = 2131231678;
    /**
     * This is one of the four row action views whose width OrderListAdapter sets; see tv_oneBtn.
     */
    public static final int tv_fourBtn = 2131231680;
    public static final int tv_key = 2131231694;
    public static final int tv_lateFee = 2131231695;
    public static final int tv_leaseTerm = 2131231697;
    public static final int tv_logisticsCompany = 2131231704;
    public static final int tv_logisticsSn = 2131231705;
    public static final int tv_merchantName = 2131231707;
    public static final int tv_money = 2131231709;
    public static final int tv_myselfConfirm = 2131231711;
    /**
     * ExpressCompanyAdapter writes each company name into this view in item_express_company rows.
     */
    public static final int tv_name = 2131231712;
    public static final int tv_num = 2131231713;
    /**
     * OrderListAdapter fetches this view, tv_twoBtn, tv_threeBtn and tv_fourBtn from each
     * item_order_list row. Once the row's binding has run, it passes all four views the same width
     * value, 70, through ViewWidthUtils.setItemWidth.
     */
    public static final int tv_oneBtn = 2131231716;
    public static final int tv_orderStatus = 2131231718;
    public static final int tv_otherDesc = 2131231721;
    public static final int tv_otherMoney = 2131231722;
    public static final int tv_overallEvaluation = 2131231723;
    public static final int tv_payAmount = 2131231727;
    public static final int tv_payStatus = 2131231729;
    public static final int tv_paySuccess = 2131231731;
    public static final int tv_paymentAmount = 2131231733;
    public static final int tv_paymentTime = 2131231734;
    public static final int tv_phone = 2131231736;
    public static final int tv_price = 2131231739;
    public static final int tv_productName = 2131231741;
    public static final int tv_receiptDate = 2131231747;
    public static final int tv_refundDate = 2131231748;
    public static final int tv_renewalRent = 2131231752;
    public static final int tv_renewalTime = 2131231753;
    public static final int tv_returnTime = 2131231761;
    public static final int tv_signature = 2131231773;
    public static final int tv_sku = 2131231775;
    public static final int tv_skuAttributes = 2131231776;
    public static final int tv_source = 2131231777;
    public static final int tv_stateName = 2131231779;
    public static final int tv_subStatus = 2131231782;
    /**
     * This is one of the four row action views whose width OrderListAdapter sets; see tv_oneBtn.
     */
    public static final int tv_threeBtn = 2131231787;
    public static final int tv_time = 2131231788;
    public static final int tv_title = 2131231789;
    /**
     * This is one of the four row action views whose width OrderListAdapter sets; see tv_oneBtn.
     */
    public static final int tv_twoBtn = 2131231795;
    public static final int tv_updatePic = 2131231799;
    public static final int tv_value = 2131231802;
    public static final int vLine = 2131231826;
    public static final int vLine2 = 2131231827;
    public static final int vLine3 = 2131231828;
    public static final int vTop = 2131231830;
    public static final int viewPager2 = 2131231837;

    /**
     * The constructor is private so no instance can be made from outside the class; every member
     * is a static constant, so none is ever needed.
     */
    private R$id() {
    }
}
