/*
 * Passes the result of a code request to LoginViewModel.codeResult, and failures of either kind to
 * its postError.
 */
package observer;

import org.pelnovia.ft_login.vm.LoginViewModel;
import org.pelnovia.lib_common.entity.CommonBean;

/**
 * Code request result: success goes to codeResult (an empty data still counts as sent), a failure
 * to the view model's error event.
 */
public final class SendCodeObserver extends BaseObserver<CommonBean> {
    public final LoginViewModel owner;

    public SendCodeObserver(LoginViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void onSuccess(CommonBean result) {
        // The substitute CommonBean means observers of codeResult never receive null after a
        // successful call.
        owner.codeResult.setValue(result != null ? result : new CommonBean());
    }

    @Override
    public void onFailure(Throwable e) {
        owner.postError(e);
    }
}
