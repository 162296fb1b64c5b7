/*
 * Callback interface with one method, run when the update prompt is dismissed without updating.
 */
package update;

/**
 * Told when the user declines an offered app update.
 */
public interface UpdateListener {
    void onCancel();
}
