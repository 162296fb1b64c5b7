/*
 * Single-method callback that receives a boolean state, passed as isLogin.
 */
package app.listener;

public interface BooleanListener {
    void onChanged(boolean isLogin);
}
