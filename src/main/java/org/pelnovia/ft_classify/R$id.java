/*
 * Integer resource identifiers for the views used by this module's layouts, kept as compile-time
 * constants. The adapters pass them to their view holders to find row views, and the binding
 * classes use them as keys of their id-to-slot tables, so any constant changed here must still
 * match the inflated layout.
 */
package org.pelnovia.ft_classify;

public final class R$id {

  public static final int view = 2131231834;

  public static final int tv_title = 2131231789;

  public static final int tv_tag = 2131231785;

  public static final int tv_search = 2131231766;

  public static final int tv_price = 2131231739;

  public static final int tv_name = 2131231712;

  public static final int tv_comprehensiveSort = 2131231634;

  public static final int tv_appName = 2131231613;

  public static final int tab_title = 2131231532;

  public static final int tab_icon = 2131231529;

  public static final int tabLayout = 2131231527;

  public static final int refreshLayout = 2131231423;

  public static final int recyclerView2 = 2131231421;

  public static final int recyclerView = 2131231420;

  public static final int ll_tag = 2131231241;

  public static final int iv_sort = 2131231200;

  public static final int iv_icon = 2131231176;

  public static final int iv_delete = 2131231169;

  public static final int iv_bg = 2131231160;

  public static final int et_search = 2131231067;

  public static final int cl_sort = 2131230944;

  public static final int cl_search2 = 2131230939;

  public static final int cl_search = 2131230938;

  public static final int cl_priceSort = 2131230933;

  public static final int cl_layout = 2131230920;

  public static final int cardView = 2131230872;

  /**
   * The private constructor stops instantiation; the class only carries constants.
   */
  private R$id() {
  }
}
