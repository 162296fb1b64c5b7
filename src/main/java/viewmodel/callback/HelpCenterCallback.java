/*
 * Delivers a FAQBean result for HelpCenterViewModel into the LiveData passed at construction, and
 * sends failures to the owner's postError.
 */
package viewmodel.callback;

import androidx.lifecycle.MutableLiveData;

import observer.ResultCallback;

import org.pelnovia.ft_mine.vm.HelpCenterViewModel;
import org.pelnovia.lib_common.entity.FAQBean;

public final class HelpCenterCallback extends ResultCallback {
   public final MutableLiveData data;
   public final HelpCenterViewModel owner;

   public HelpCenterCallback(HelpCenterViewModel owner, MutableLiveData data) {
      super(1);
      this.owner = owner;
      this.data = data;
   }

   @Override
   public final void onError(Throwable e) {
      this.owner.postError(e);
   }

   @Override
   public final void onSuccess(Object o) {
      // An unchecked cast: any other result type throws ClassCastException before the LiveData is
      // touched.
      FAQBean bean = (FAQBean) o;
      this.data.setValue(bean);
   }
}
