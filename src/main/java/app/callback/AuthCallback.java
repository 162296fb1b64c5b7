package app.callback;

/**
 * The answer of a permission request: granted is true only when every asked permission was given.
 */
public interface AuthCallback {
    void onResult(boolean granted);
}
