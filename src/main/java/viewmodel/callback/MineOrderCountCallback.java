/*
 * Delivers an OrderCountBean result for MineViewModel into the LiveData passed at construction,
 * and sends failures to the owner's postError.
 */
package viewmodel.callback;

import androidx.lifecycle.MutableLiveData;

import observer.ResultCallback;

import org.pelnovia.ft_mine.entity.OrderCountBean;
import org.pelnovia.ft_mine.vm.MineViewModel;

public final class MineOrderCountCallback extends ResultCallback {
   public final MutableLiveData data;
   public final MineViewModel owner;

   public MineOrderCountCallback(MineViewModel owner, MutableLiveData data) {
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
      // updated.
      OrderCountBean bean = (OrderCountBean) o;
      this.data.setValue(bean);
   }
}
