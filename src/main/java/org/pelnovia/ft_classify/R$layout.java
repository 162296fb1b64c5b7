/*
 * Integer resource identifiers of this module's layouts; each adapter passes one of them to its
 * superclass constructor so its rows inflate from that layout.
 */
package org.pelnovia.ft_classify;

public final class R$layout {

  public static final int item_tag = 2131427498;

  public static final int item_classify3 = 2131427459;

  public static final int item_classify2 = 2131427458;

  public static final int item_classify = 2131427457;

  public static final int fragment_classify = 2131427440;

  public static final int fragment_classification = 2131427439;

  public static final int classify_tablayout = 2131427416;

  private R$layout() {
  }
}
