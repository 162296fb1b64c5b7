/*
 * Stores a String result in the MineViewModel's versionInfo LiveData and sends failures to the
 * owner's postError.
 */
package viewmodel.callback;

import observer.ResultCallback;

import org.pelnovia.ft_mine.vm.MineViewModel;

public final class MineStringCallback extends ResultCallback {
   public final MineViewModel owner;

   public MineStringCallback(MineViewModel owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final void onError(Throwable e) {
      this.owner.postError(e);
   }

   @Override
   public final void onSuccess(Object o) {
      String data = (String) o;
      this.owner.versionInfo.setValue(data);
   }
}
