/*
 * Stores an AppUpdateBean result in the MineViewModel's appUpdate LiveData and sends failures to
 * its postError.
 */
package viewmodel.callback;

import observer.ResultCallback;

import org.pelnovia.ft_mine.vm.MineViewModel;
import org.pelnovia.lib_common.entity.AppUpdateBean;

public final class MineAppUpdateCallback extends ResultCallback {
   public final MineViewModel owner;

   public MineAppUpdateCallback(MineViewModel owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final void onError(Throwable e) {
      this.owner.postError(e);
   }

   @Override
   public final void onSuccess(Object o) {
      AppUpdateBean data = (AppUpdateBean) o;
      // setValue requires the main thread, so this callback must be invoked there.
      this.owner.appUpdate.setValue(data);
   }
}
