package titlebar;

/**
 * Holder type of XBaseActivity's title-bar field; the title views are reached through the
 * activity's own fields.
 */
public class TitleBarHelper {
}
