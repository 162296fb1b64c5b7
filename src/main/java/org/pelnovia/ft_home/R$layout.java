/*
 * Integer resource ids of this module's layouts: the home fragment, the list items and the home
 * item providers. The private constructor prevents instances.
 */
package org.pelnovia.ft_home;

public final class R$layout {
    public static final int fragment_home = 2131427444;
    public static final int item_home_hot = 2131427469;
    public static final int item_merchant = 2131427470;
    public static final int item_provider_home_banner = 2131427481;
    public static final int item_provider_home_commodity = 2131427482;
    public static final int item_provider_home_grid = 2131427483;
    public static final int item_provider_home_hot = 2131427484;
    public static final int item_provider_home_merchant = 2131427485;
    public static final int item_provider_home_title = 2131427486;

    private R$layout() {
    }
}
