/*
 * Holds int constants for view ids found in this module's layouts; the private constructor blocks
 * instantiation.
 */
package org.pelnovia.ft_main;

public final class R$id {
	public static final int llWebView = 2131231237;
	public static final int tabLayout = 2131231527;
	public static final int tab_image = 2131231530;
	public static final int tab_name = 2131231531;
	/**
	 同意用户条款和隐私政策
	 */
	public static final int tv_agreement = 2131231609;
	/**
	 * PrivacyPolicyPopup fills this TextView with the agreement text and its two clickable spans.
	 */
	public static final int tv_content = 2131231638;
	/**
	 不同意用户条款和隐私政策
	 */
	public static final int tv_disagree = 2131231661;
	public static final int tv_title = 2131231789;
	public static final int view = 2131231834;
	public static final int viewPager2 = 2131231837;
	public static final int vLine = 2131231826;
	public static final int vLine2 = 2131231827;

	private R$id() {}
}
