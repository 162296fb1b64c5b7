/*
 * Holds int ids for drawable resources, three icons each paired with a _fill variant; the private
 * constructor keeps the class from being instantiated.
 */
package org.pelnovia.ft_main;

public final class R$drawable {
	public static final int ic_main_classify = 2131165370;
	public static final int ic_main_classify_fill = 2131165371;
	public static final int ic_main_home = 2131165372;
	public static final int ic_main_home_fill = 2131165373;
	public static final int ic_main_mine = 2131165374;
	public static final int ic_main_mine_fill = 2131165375;

	private R$drawable() {}
}
