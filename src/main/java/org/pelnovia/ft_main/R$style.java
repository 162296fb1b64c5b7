/*
 * Holds the int id of one style resource.
 */
package org.pelnovia.ft_main;

public final class R$style {
	public static final int ThemeSplash = 2131886801;

	private R$style() {}
}
