package org.pelnovia.lib_common;

public final class R {

    public static final class anim {
        public static final int push_bottom_in = 2130772024;
        public static final int push_bottom_out = 2130772025;

        private anim() {
        }
    }

    public static final class attr {
        public static final int RDigits = 2130903040;
        public static final int RHint = 2130903041;
        public static final int RImeOptions = 2130903042;
        public static final int RInputType = 2130903043;
        public static final int RTextColorHint = 2130903044;
        public static final int background_color = 2130903123;
        public static final int bubbleColor = 2130903190;
        public static final int bubbleElevation = 2130903191;
        public static final int bubbleFillIndicator = 2130903192;
        public static final int bubbleIndicatorDirection = 2130903193;
        public static final int bubbleIndicatorHeight = 2130903194;
        public static final int bubbleIndicatorLocation = 2130903195;
        public static final int bubbleIndicatorWidth = 2130903196;
        public static final int bubbleMaxHeight = 2130903197;
        public static final int bubbleMaxWidth = 2130903198;
        public static final int bubbleMinHeight = 2130903199;
        public static final int bubbleMinWidth = 2130903200;
        public static final int bubbleRadius = 2130903201;
        public static final int bubbleShadowColor = 2130903202;
        public static final int bubbleStrokeWidth = 2130903203;
        public static final int child_height = 2130903255;
        public static final int child_margin = 2130903256;
        public static final int child_width = 2130903257;
        public static final int column_count = 2130903355;
        public static final int hideLine = 2130903591;
        public static final int img_height = 2130903620;
        public static final int img_width = 2130903621;
        public static final int imgtext_margin = 2130903622;
        public static final int isHideLine = 2130903632;
        public static final int isShowRIcon = 2130903637;
        public static final int is_circle = 2130903638;
        public static final int item_Margin = 2130903668;
        public static final int item_background_color = 2130903669;
        public static final int lText = 2130903675;
        public static final int lTextBold = 2130903676;
        public static final int lTextColor = 2130903677;
        public static final int lTextSize = 2130903678;
        public static final int leftText = 2130903769;
        public static final int leftTextColor = 2130903770;
        public static final int leftTextSize = 2130903771;
        public static final int left_right_margin = 2130903772;
        public static final int lineCount = 2130903776;
        public static final int lineLRMargin = 2130903778;
        public static final int lineSpacing = 2130903779;
        public static final int maxLine = 2130903852;
        public static final int normal_color = 2130903934;
        public static final int pager_MarginBottom = 2130903994;
        public static final int pager_MarginTop = 2130903995;
        public static final int pager_loop = 2130903996;
        public static final int point_height = 2130904018;
        public static final int point_is_circle = 2130904019;
        public static final int point_is_show = 2130904020;
        public static final int point_margin = 2130904021;
        public static final int point_margin_bottom = 2130904022;
        public static final int point_margin_page = 2130904023;
        public static final int point_normal_color = 2130904024;
        public static final int point_select_color = 2130904025;
        public static final int point_width = 2130904026;
        public static final int pwBarColor = 2130904046;
        public static final int pwBarLength = 2130904047;
        public static final int pwBarWidth = 2130904048;
        public static final int pwCircleColor = 2130904049;
        public static final int pwContourColor = 2130904050;
        public static final int pwContourSize = 2130904051;
        public static final int pwDelayMillis = 2130904052;
        public static final int pwRadius = 2130904053;
        public static final int pwRimColor = 2130904054;
        public static final int pwRimWidth = 2130904055;
        public static final int pwSpinSpeed = 2130904056;
        public static final int pwText = 2130904057;
        public static final int pwTextColor = 2130904058;
        public static final int pwTextSize = 2130904059;
        public static final int rText = 2130904067;
        public static final int rTextColor = 2130904068;
        public static final int rTextSize = 2130904069;
        public static final int rightText = 2130904086;
        public static final int rightTextColor = 2130904087;
        public static final int rightTextSize = 2130904088;
        public static final int row_count = 2130904105;
        public static final int select_color = 2130904115;
        public static final int showRIcon = 2130904143;
        public static final int starCount = 2130904235;
        public static final int starDistance = 2130904236;
        public static final int starEmpty = 2130904237;
        public static final int starFill = 2130904238;
        public static final int starSize = 2130904239;
        public static final int tagLayout = 2130904307;
        public static final int tagTextViewId = 2130904308;
        public static final int tags = 2130904310;
        public static final int text_color = 2130904376;
        public static final int text_size = 2130904377;
        public static final int vBMargin = 2130904474;
        public static final int vLRMargin = 2130904475;
        public static final int vTBMargin = 2130904476;
        public static final int vTMargin = 2130904477;
        public static final int verticalSpacing = 2130904481;
        public static final int viewTBMargin = 2130904483;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131034152;
        public static final int color_02B5AE = 2131034178;
        public static final int color_1E1E1E = 2131034179;
        public static final int color_2BD7D0 = 2131034180;
        public static final int color_388882 = 2131034181;
        public static final int color_434334 = 2131034182;
        public static final int color_4536CFC9 = 2131034183;
        public static final int color_595959 = 2131034184;
        public static final int color_696969 = 2131034185;
        public static final int color_898989 = 2131034186;
        public static final int color_999999 = 2131034187;
        public static final int color_BFBFBF = 2131034188;
        public static final int color_D0D0D0 = 2131034189;
        public static final int color_D9D9D9 = 2131034190;
        public static final int color_DADADA = 2131034191;
        public static final int color_DAFFFE = 2131034192;
        public static final int color_E5E5E5 = 2131034193;
        public static final int color_EE3644 = 2131034194;
        public static final int color_F2CB51 = 2131034195;
        public static final int color_F3F3F3 = 2131034196;
        public static final int color_F7BD35 = 2131034197;
        public static final int color_F9F9F9 = 2131034198;
        public static final int color_FDAA4C = 2131034199;
        public static final int color_background = 2131034200;
        public static final int color_primary = 2131034201;
        public static final int ic_launcher_background = 2131034250;
        public static final int selector_selected_theme_normal_grey = 2131034802;
        public static final int selector_text_color_tab = 2131034803;
        public static final int text_color = 2131034810;
        public static final int white = 2131034841;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dimen_0_5dp = 2131099791;
        public static final int dimen_0dp = 2131099792;
        public static final int dimen_100dp = 2131099794;
        public static final int dimen_10dp = 2131099795;
        public static final int dimen_10sp = 2131099796;
        public static final int dimen_12dp = 2131099797;
        public static final int dimen_12sp = 2131099798;
        public static final int dimen_13sp = 2131099799;
        public static final int dimen_14dp = 2131099800;
        public static final int dimen_14sp = 2131099801;
        public static final int dimen_15dp = 2131099802;
        public static final int dimen_15sp = 2131099803;
        public static final int dimen_16sp = 2131099804;
        public static final int dimen_18dp = 2131099805;
        public static final int dimen_18sp = 2131099806;
        public static final int dimen_1_5dp = 2131099793;
        public static final int dimen_1dp = 2131099807;
        public static final int dimen_200dp = 2131099808;
        public static final int dimen_20dp = 2131099809;
        public static final int dimen_22_5dp = 2131099810;
        public static final int dimen_24dp = 2131099811;
        public static final int dimen_24sp = 2131099812;
        public static final int dimen_25dp = 2131099813;
        public static final int dimen_28dp = 2131099814;
        public static final int dimen_2dp = 2131099815;
        public static final int dimen_30dp = 2131099816;
        public static final int dimen_30sp = 2131099817;
        public static final int dimen_35dp = 2131099818;
        public static final int dimen_3dp = 2131099819;
        public static final int dimen_40dp = 2131099820;
        public static final int dimen_44dp = 2131099821;
        public static final int dimen_45dp = 2131099822;
        public static final int dimen_48dp = 2131099823;
        public static final int dimen_4dp = 2131099824;
        public static final int dimen_50dp = 2131099825;
        public static final int dimen_55dp = 2131099826;
        public static final int dimen_58dp = 2131099827;
        public static final int dimen_5dp = 2131099828;
        public static final int dimen_60dp = 2131099829;
        public static final int dimen_6dp = 2131099830;
        public static final int dimen_73dp = 2131099831;
        public static final int dimen_80dp = 2131099832;
        public static final int dimen_83dp = 2131099833;
        public static final int dimen_8dp = 2131099834;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int custom_checkbox = 2131165312;
        public static final int custom_dialog_bg = 2131165313;
        public static final int ic_add = 2131165322;
        public static final int ic_add2 = 2131165323;
        public static final int ic_add3 = 2131165324;
        public static final int ic_all_order = 2131165325;
        public static final int ic_app_update = 2131165326;
        public static final int ic_arrow_down = 2131165327;
        public static final int ic_arrow_up = 2131165328;
        public static final int ic_authentication = 2131165329;
        public static final int ic_back = 2131165330;
        public static final int ic_back2 = 2131165331;
        public static final int ic_back3 = 2131165332;
        public static final int ic_begin_date = 2131165333;
        public static final int ic_buy_out = 2131165334;
        public static final int ic_canceled = 2131165335;
        public static final int ic_card_add = 2131165336;
        public static final int ic_card_back = 2131165337;
        public static final int ic_card_front = 2131165338;
        public static final int ic_card_off = 2131165339;
        public static final int ic_check = 2131165340;
        public static final int ic_close = 2131165342;
        public static final int ic_collect = 2131165343;
        public static final int ic_collect2 = 2131165344;
        public static final int ic_completed = 2131165345;
        public static final int ic_customer_service = 2131165346;
        public static final int ic_customer_service_center = 2131165347;
        public static final int ic_delete = 2131165348;
        public static final int ic_delete2 = 2131165349;
        public static final int ic_edit = 2131165350;
        public static final int ic_empty_data = 2131165351;
        public static final int ic_end_date = 2131165352;
        public static final int ic_free_deposit = 2131165353;
        public static final int ic_head = 2131165354;
        public static final int ic_help_center = 2131165355;
        public static final int ic_hot = 2131165356;
        public static final int ic_icon = 2131165357;
        public static final int ic_launcher_background = 2131165359;
        public static final int ic_launcher_foreground = 2131165360;
        public static final int ic_lease_description = 2131165361;
        public static final int ic_leased = 2131165362;
        public static final int ic_location = 2131165363;
        public static final int ic_login_bg = 2131165364;
        public static final int ic_login_phone = 2131165365;
        public static final int ic_logistics = 2131165366;
        public static final int ic_my_collection = 2131165380;
        public static final int ic_my_evaluation = 2131165381;
        public static final int ic_my_service = 2131165382;
        public static final int ic_online_customer_service = 2131165383;
        public static final int ic_overdue = 2131165384;
        public static final int ic_page_bg = 2131165385;
        public static final int ic_page_bg2 = 2131165386;
        public static final int ic_page_bg3 = 2131165387;
        public static final int ic_pay_rent = 2131165388;
        public static final int ic_pay_success = 2131165389;
        public static final int ic_placeholder = 2131165390;
        public static final int ic_placeholder2 = 2131165391;
        public static final int ic_returning = 2131165392;
        public static final int ic_right_arrow = 2131165393;
        public static final int ic_right_arrow2 = 2131165394;
        public static final int ic_right_arrow3 = 2131165395;
        public static final int ic_search = 2131165396;
        public static final int ic_select = 2131165397;
        public static final int ic_select2 = 2131165398;
        public static final int ic_sesame = 2131165399;
        public static final int ic_set = 2131165400;
        public static final int ic_sort = 2131165401;
        public static final int ic_sort2 = 2131165402;
        public static final int ic_sort3 = 2131165403;
        public static final int ic_splash = 2131165404;
        public static final int ic_star = 2131165405;
        public static final int ic_star2 = 2131165406;
        public static final int ic_store = 2131165407;
        public static final int ic_store2 = 2131165408;
        public static final int ic_success = 2131165409;
        public static final int ic_telephone = 2131165410;
        public static final int ic_telephone_customer_service = 2131165411;
        public static final int ic_unselect = 2131165412;
        public static final int ic_unselect2 = 2131165413;
        public static final int ic_verification_code = 2131165414;
        public static final int ic_wait_deliver = 2131165415;
        public static final int ic_wait_pay = 2131165416;
        public static final int ic_wait_receive = 2131165417;
        public static final int ic_wait_repaid = 2131165418;
        public static final int ic_wait_review = 2131165419;
        public static final int icon_alipay = 2131165420;
        public static final int icon_bankcard = 2131165421;
        public static final int icon_wechat_pay = 2131165423;
        public static final int oval_solid_radius5 = 2131165493;
        public static final int progress = 2131165499;
        public static final int rectangle_bottom_radius10 = 2131165562;
        public static final int rectangle_bottom_radius40 = 2131165563;
        public static final int rectangle_gradient_radius20 = 2131165564;
        public static final int rectangle_radius10 = 2131165565;
        public static final int rectangle_radius10_01 = 2131165566;
        public static final int rectangle_radius10_02 = 2131165567;
        public static final int rectangle_radius10_03 = 2131165568;
        public static final int rectangle_radius12_02 = 2131165569;
        public static final int rectangle_radius12_03 = 2131165570;
        public static final int rectangle_radius15 = 2131165571;
        public static final int rectangle_radius15_02 = 2131165572;
        public static final int rectangle_radius15_03 = 2131165573;
        public static final int rectangle_radius15_04 = 2131165574;
        public static final int rectangle_radius15_05 = 2131165575;
        public static final int rectangle_radius20 = 2131165576;
        public static final int rectangle_radius20_02 = 2131165577;
        public static final int rectangle_radius20_03 = 2131165578;
        public static final int rectangle_radius3 = 2131165579;
        public static final int rectangle_radius3_02 = 2131165580;
        public static final int rectangle_radius5_02 = 2131165581;
        public static final int rectangle_stroke = 2131165582;
        public static final int rectangle_stroke2 = 2131165583;
        public static final int rectangle_stroke_radius16 = 2131165584;
        public static final int rectangle_stroke_radius24_01 = 2131165585;
        public static final int rectangle_stroke_radius25 = 2131165586;
        public static final int rectangle_stroke_radius5 = 2131165587;
        public static final int rectangle_stroke_radius5_02 = 2131165588;
        public static final int rectangle_top_radius10 = 2131165589;
        public static final int rectangle_top_radius10_02 = 2131165590;
        public static final int rectangle_top_radius10_03 = 2131165591;
        public static final int selector_selected_theme_alpha_normal_grey_round = 2131165592;
        public static final int shape_indicator = 2131165596;
        public static final int shape_tag = 2131165598;
        public static final int shape_tag1 = 2131165599;
        public static final int shape_tag2 = 2131165600;
        public static final int splash = 2131165601;

        private drawable() {
        }
    }

    public static final class id {
        public static final int area_tv = 2131230814;
        public static final int bodyItem = 2131230832;
        public static final int bottom = 2131230833;
        public static final int btn_cancel = 2131230845;
        public static final int btn_confirm = 2131230847;
        public static final int btn_leftOperation = 2131230851;
        public static final int btn_rightOperation = 2131230860;
        public static final int cL_head = 2131230867;
        public static final int cardView = 2131230872;
        public static final int centre = 2131230881;
        public static final int choose_tab = 2131230888;
        public static final int city_listview = 2131230891;
        public static final int city_tv = 2131230892;
        public static final int cl_bottom = 2131230902;
        public static final int cl_layout = 2131230920;
        public static final int close_img = 2131230957;
        public static final int end = 2131231047;
        public static final int etRightText = 2131231052;
        public static final int et_renewLease = 2131231066;
        public static final int fiv = 2131231086;
        public static final int flex_layout = 2131231090;
        public static final int item_image = 2131231146;
        public static final int item_text = 2131231147;
        public static final int iv_arrow = 2131231156;
        public static final int iv_back = 2131231158;
        public static final int iv_bg = 2131231160;
        public static final int iv_del = 2131231168;
        public static final int iv_rIcon = 2131231194;
        public static final int iv_update = 2131231204;
        public static final int lLayout = 2131231213;
        public static final int left = 2131231219;
        public static final int ll_layout = 2131231238;
        public static final int messageText = 2131231291;
        public static final int name = 2131231327;
        public static final int negativeBtn = 2131231335;
        public static final int numProgress = 2131231359;
        public static final int permissionsLayout = 2131231382;
        public static final int positiveBtn = 2131231388;
        public static final int progressWheel = 2131231394;
        public static final int province_tv = 2131231398;
        public static final int recyclerView = 2131231420;
        public static final int refreshLayout = 2131231423;
        public static final int right = 2131231426;
        public static final int scv = 2131231451;
        public static final int selectImg = 2131231462;
        public static final int selected_line = 2131231469;
        public static final int start = 2131231510;
        public static final int top = 2131231578;
        public static final int tvLeftText = 2131231594;
        public static final int tvRightText = 2131231595;
        public static final int tv_camera = 2131231622;
        public static final int tv_cancel = 2131231623;
        public static final int tv_confirm = 2131231635;
        public static final int tv_content = 2131231638;
        public static final int tv_end = 2131231666;
        public static final int tv_loading = 2131231702;
        public static final int tv_photo = 2131231738;
        public static final int tv_progress = 2131231742;
        public static final int tv_right = 2131231763;
        public static final int tv_title = 2131231789;
        public static final int tv_update = 2131231798;
        public static final int tv_versionName = 2131231804;
        public static final int tv_versionUpdate = 2131231805;
        public static final int vLine = 2131231826;
        public static final int vLine2 = 2131231827;
        public static final int viewPager2 = 2131231837;

        private id() {
        }
    }

    public static final class layout {
        public static final int base_list_activity = 2131427413;
        public static final int base_list_fragment = 2131427414;
        public static final int custom_dialog_layout = 2131427418;
        public static final int gridpager_item = 2131427447;
        public static final int gridpager_item_layout = 2131427448;
        public static final int gridpager_layout = 2131427449;
        public static final int gv_filter_image = 2131427450;
        public static final int include_layout_title = 2131427451;
        public static final int item_node_first = 2131427473;
        public static final int item_node_second = 2131427474;
        public static final int layout_custom_view = 2131427502;
        public static final int layout_custom_view2 = 2131427503;
        public static final int layout_custom_view3 = 2131427504;
        public static final int layout_empty_data = 2131427505;
        public static final int layout_popup_app_update = 2131427506;
        public static final int layout_popup_common = 2131427510;
        public static final int layout_popup_common2 = 2131427511;
        public static final int layout_popup_common3 = 2131427512;
        public static final int layout_popup_loading = 2131427515;
        public static final int layout_popup_picture_type = 2131427516;
        public static final int layout_tag_spec_label_round = 2131427521;
        public static final int layout_title = 2131427522;
        public static final int permissions_item = 2131427587;
        public static final int pop_jdcitypicker = 2131427590;
        public static final int pop_jdcitypicker_item = 2131427591;
        public static final int progress_wheel = 2131427592;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820599;
        public static final int loading = 2131820653;

        private string() {
        }
    }

    public static final class style {
        public static final int AnimBottom = 2131886083;
        public static final int CustomDialog = 2131886358;
        public static final int Dialog = 2131886360;
        public static final int MaterialButtonStyle = 2131886380;
        public static final int MaterialButtonStyle2 = 2131886381;
        public static final int MaterialButtonStyle3 = 2131886382;
        public static final int MaterialButtonStyle4 = 2131886383;
        public static final int TextViewOrderStyle = 2131886591;
        public static final int TextViewStyle = 2131886592;
        public static final int Theme_ZuLa = 2131886693;
        public static final int tab = 2131887163;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AndSelectCircleView_child_height = 0;
        public static final int AndSelectCircleView_child_margin = 1;
        public static final int AndSelectCircleView_child_width = 2;
        public static final int AndSelectCircleView_is_circle = 3;
        public static final int AndSelectCircleView_normal_color = 4;
        public static final int AndSelectCircleView_select_color = 5;
        public static final int BubbleView_bubbleColor = 0;
        public static final int BubbleView_bubbleElevation = 1;
        public static final int BubbleView_bubbleFillIndicator = 2;
        public static final int BubbleView_bubbleIndicatorDirection = 3;
        public static final int BubbleView_bubbleIndicatorHeight = 4;
        public static final int BubbleView_bubbleIndicatorLocation = 5;
        public static final int BubbleView_bubbleIndicatorWidth = 6;
        public static final int BubbleView_bubbleMaxHeight = 7;
        public static final int BubbleView_bubbleMaxWidth = 8;
        public static final int BubbleView_bubbleMinHeight = 9;
        public static final int BubbleView_bubbleMinWidth = 10;
        public static final int BubbleView_bubbleRadius = 11;
        public static final int BubbleView_bubbleShadowColor = 12;
        public static final int BubbleView_bubbleStrokeWidth = 13;
        public static final int CustomRelativeLayout2_hideLine = 0;
        public static final int CustomRelativeLayout2_lText = 1;
        public static final int CustomRelativeLayout2_lTextBold = 2;
        public static final int CustomRelativeLayout2_lTextColor = 3;
        public static final int CustomRelativeLayout2_lTextSize = 4;
        public static final int CustomRelativeLayout2_rText = 5;
        public static final int CustomRelativeLayout2_rTextColor = 6;
        public static final int CustomRelativeLayout2_rTextSize = 7;
        public static final int CustomRelativeLayout2_showRIcon = 8;
        public static final int CustomRelativeLayout2_vBMargin = 9;
        public static final int CustomRelativeLayout2_vLRMargin = 10;
        public static final int CustomRelativeLayout2_vTBMargin = 11;
        public static final int CustomRelativeLayout2_vTMargin = 12;
        public static final int CustomRelativeLayout_RDigits = 0;
        public static final int CustomRelativeLayout_RHint = 1;
        public static final int CustomRelativeLayout_RImeOptions = 2;
        public static final int CustomRelativeLayout_RInputType = 3;
        public static final int CustomRelativeLayout_RTextColorHint = 4;
        public static final int CustomRelativeLayout_isHideLine = 5;
        public static final int CustomRelativeLayout_isShowRIcon = 6;
        public static final int CustomRelativeLayout_leftText = 7;
        public static final int CustomRelativeLayout_leftTextColor = 8;
        public static final int CustomRelativeLayout_leftTextSize = 9;
        public static final int CustomRelativeLayout_lineLRMargin = 10;
        public static final int CustomRelativeLayout_rightText = 11;
        public static final int CustomRelativeLayout_rightTextColor = 12;
        public static final int CustomRelativeLayout_rightTextSize = 13;
        public static final int CustomRelativeLayout_viewTBMargin = 14;
        public static final int FlowLayout_itemSpacing = 0;
        public static final int FlowLayout_lineCount = 1;
        public static final int FlowLayout_lineSpacing = 2;
        public static final int FlowLayout_maxLine = 3;
        public static final int FlowLayout_tagLayout = 4;
        public static final int FlowLayout_tagTextViewId = 5;
        public static final int FlowLayout_tags = 6;
        public static final int GridViewPager_background_color = 0;
        public static final int GridViewPager_column_count = 1;
        public static final int GridViewPager_img_height = 2;
        public static final int GridViewPager_img_width = 3;
        public static final int GridViewPager_imgtext_margin = 4;
        public static final int GridViewPager_item_Margin = 5;
        public static final int GridViewPager_item_background_color = 6;
        public static final int GridViewPager_left_right_margin = 7;
        public static final int GridViewPager_pager_MarginBottom = 8;
        public static final int GridViewPager_pager_MarginTop = 9;
        public static final int GridViewPager_pager_loop = 10;
        public static final int GridViewPager_point_height = 11;
        public static final int GridViewPager_point_is_circle = 12;
        public static final int GridViewPager_point_is_show = 13;
        public static final int GridViewPager_point_margin = 14;
        public static final int GridViewPager_point_margin_bottom = 15;
        public static final int GridViewPager_point_margin_page = 16;
        public static final int GridViewPager_point_normal_color = 17;
        public static final int GridViewPager_point_select_color = 18;
        public static final int GridViewPager_point_width = 19;
        public static final int GridViewPager_row_count = 20;
        public static final int GridViewPager_text_color = 21;
        public static final int GridViewPager_text_size = 22;
        public static final int GridViewPager_verticalSpacing = 23;
        public static final int HeartRatingBar_starCount = 0;
        public static final int HeartRatingBar_starDistance = 1;
        public static final int HeartRatingBar_starEmpty = 2;
        public static final int HeartRatingBar_starFill = 3;
        public static final int HeartRatingBar_starSize = 4;
        public static final int ProgressWheel_pwBarColor = 0;
        public static final int ProgressWheel_pwBarLength = 1;
        public static final int ProgressWheel_pwBarWidth = 2;
        public static final int ProgressWheel_pwCircleColor = 3;
        public static final int ProgressWheel_pwContourColor = 4;
        public static final int ProgressWheel_pwContourSize = 5;
        public static final int ProgressWheel_pwDelayMillis = 6;
        public static final int ProgressWheel_pwRadius = 7;
        public static final int ProgressWheel_pwRimColor = 8;
        public static final int ProgressWheel_pwRimWidth = 9;
        public static final int ProgressWheel_pwSpinSpeed = 10;
        public static final int ProgressWheel_pwText = 11;
        public static final int ProgressWheel_pwTextColor = 12;
        public static final int ProgressWheel_pwTextSize = 13;
        public static final int[] AndSelectCircleView = {R.attr.child_height, R.attr.child_margin, R.attr.child_width, R.attr.is_circle, R.attr.normal_color, R.attr.select_color};
        public static final int[] BubbleView = {R.attr.bubbleColor, R.attr.bubbleElevation, R.attr.bubbleFillIndicator, R.attr.bubbleIndicatorDirection, R.attr.bubbleIndicatorHeight, R.attr.bubbleIndicatorLocation, R.attr.bubbleIndicatorWidth, R.attr.bubbleMaxHeight, R.attr.bubbleMaxWidth, R.attr.bubbleMinHeight, R.attr.bubbleMinWidth, R.attr.bubbleRadius, R.attr.bubbleShadowColor, R.attr.bubbleStrokeWidth};
        public static final int[] CustomRelativeLayout = {R.attr.RDigits, R.attr.RHint, R.attr.RImeOptions, R.attr.RInputType, R.attr.RTextColorHint, R.attr.isHideLine, R.attr.isShowRIcon, R.attr.leftText, R.attr.leftTextColor, R.attr.leftTextSize, R.attr.lineLRMargin, R.attr.rightText, R.attr.rightTextColor, R.attr.rightTextSize, R.attr.viewTBMargin};
        public static final int[] CustomRelativeLayout2 = {R.attr.hideLine, R.attr.lText, R.attr.lTextBold, R.attr.lTextColor, R.attr.lTextSize, R.attr.rText, R.attr.rTextColor, R.attr.rTextSize, R.attr.showRIcon, R.attr.vBMargin, R.attr.vLRMargin, R.attr.vTBMargin, R.attr.vTMargin};
        public static final int[] FlowLayout = {2130903660, R.attr.lineCount, R.attr.lineSpacing, R.attr.maxLine, R.attr.tagLayout, R.attr.tagTextViewId, R.attr.tags};
        public static final int[] GridViewPager = {R.attr.background_color, R.attr.column_count, R.attr.img_height, R.attr.img_width, R.attr.imgtext_margin, R.attr.item_Margin, R.attr.item_background_color, R.attr.left_right_margin, R.attr.pager_MarginBottom, R.attr.pager_MarginTop, R.attr.pager_loop, R.attr.point_height, R.attr.point_is_circle, R.attr.point_is_show, R.attr.point_margin, R.attr.point_margin_bottom, R.attr.point_margin_page, R.attr.point_normal_color, R.attr.point_select_color, R.attr.point_width, R.attr.row_count, R.attr.text_color, R.attr.text_size, R.attr.verticalSpacing};
        public static final int[] HeartRatingBar = {R.attr.starCount, R.attr.starDistance, R.attr.starEmpty, R.attr.starFill, R.attr.starSize};
        public static final int[] ProgressWheel = {R.attr.pwBarColor, R.attr.pwBarLength, R.attr.pwBarWidth, R.attr.pwCircleColor, R.attr.pwContourColor, R.attr.pwContourSize, R.attr.pwDelayMillis, R.attr.pwRadius, R.attr.pwRimColor, R.attr.pwRimWidth, R.attr.pwSpinSpeed, R.attr.pwText, R.attr.pwTextColor, R.attr.pwTextSize};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017153;
        public static final int data_extraction_rules = 2132017154;

        private xml() {
        }
    }
}
