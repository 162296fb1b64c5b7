/*
 * Single-method callback that a list screen implements to react to its title bar's right button.
 */
package titlebar;

/**
 * Click on the title bar's right-hand button of a list screen.
 */
public interface RightButtonListener {
    void onRightButtonClick();
}
