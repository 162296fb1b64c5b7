/*
 * A single no-argument method whose implementers hold the work that waits on the permission grant.
 */
package auth;

/**
 * Called once the permissions a step needs have been granted.
 */
public interface AuthCallback {
    void onResult();
}
