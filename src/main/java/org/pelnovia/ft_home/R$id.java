/*
 * Integer resource ids for the views in this module's layouts, referenced by name when views are
 * looked up, such as the icon, name and price text in list items. The values are fixed constants,
 * and the private constructor stops the class from being instantiated.
 */
package org.pelnovia.ft_home;

public final class R$id {
    public static final int banner = 2131230823;
    public static final int cl_search = 2131230938;
    public static final int gridView = 2131231110;
    public static final int iv_bg = 2131231160;
    public static final int iv_commodity = 2131231165;
    public static final int iv_hot = 2131231174;
    public static final int iv_icon = 2131231176;
    public static final int recyclerView = 2131231420;
    public static final int refreshLayout = 2131231423;
    public static final int tv_appName = 2131231613;
    public static final int tv_desc = 2131231656;
    public static final int tv_hot = 2131231686;
    public static final int tv_immediateLease = 2131231689;
    public static final int tv_more = 2131231710;
    public static final int tv_name = 2131231712;
    public static final int tv_price = 2131231739;
    public static final int tv_search = 2131231766;
    public static final int tv_title = 2131231789;
    public static final int vBg = 2131231825;
    public static final int view = 2131231834;

    private R$id() {
    }
}
