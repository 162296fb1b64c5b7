/*
 * Feeds the envelope of a login call into LoginViewModel: the LoginInfoBean into loginResult, and
 * errors of either kind to postError.
 */
package observer;

import org.pelnovia.ft_login.vm.LoginViewModel;
import org.pelnovia.lib_common.entity.LoginInfoBean;

/**
 * Login result: the user's data goes to loginResult, a failure to the view model's error event.
 */
public final class LoginObserver extends BaseObserver<LoginInfoBean> {
    public final LoginViewModel owner;

    public LoginObserver(LoginViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void onSuccess(LoginInfoBean result) {
        // Must run on the main thread; a success with null data still reaches loginResult, as
        // null.
        owner.loginResult.setValue(result);
    }

    @Override
    public void onFailure(Throwable e) {
        owner.postError(e);
    }
}
