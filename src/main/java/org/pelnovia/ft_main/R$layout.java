/*
 * Holds int ids of four layouts; DataBinderMapperImpl maps only the first two to binding classes.
 */
package org.pelnovia.ft_main;

public final class R$layout {
	public static final int activity_main = 2131427393;
	public static final int activity_web_view = 2131427410;
	public static final int layout_popup_privacy_policy = 2131427517;
	public static final int main_tablayout = 2131427527;

	private R$layout() {}
}
