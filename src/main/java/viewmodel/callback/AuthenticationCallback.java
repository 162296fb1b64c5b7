/*
 * Handles a String result for AuthenticationViewModel by writing it to the LiveData passed at
 * construction. Errors are forwarded to the owner.
 */
package viewmodel.callback;

import androidx.lifecycle.MutableLiveData;

import observer.ResultCallback;
import app.common.TextHelper;

import org.pelnovia.ft_mine.vm.AuthenticationViewModel;

public final class AuthenticationCallback extends ResultCallback {
   public final MutableLiveData data;
   public final AuthenticationViewModel owner;

   public AuthenticationCallback(AuthenticationViewModel owner, MutableLiveData data) {
      super(1);
      this.owner = owner;
      this.data = data;
   }

   @Override
   public final void onError(Throwable e) {
      // The global loading indicator is dismissed on both outcomes, before the result or error is
      // passed on.
      TextHelper.dismissLoading();
      this.owner.postError(e);
   }

   @Override
   public final void onSuccess(Object o) {
      String data = (String) o;
      TextHelper.dismissLoading();
      this.data.setValue(data);
   }
}
