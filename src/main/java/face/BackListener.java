/*
 * A single onBack method for screens that replace the default back action.
 */
package face;

/**
 * Back action of a screen that handles back itself (e.g. web history before finishing).
 */
public interface BackListener {
    void onBack();
}
