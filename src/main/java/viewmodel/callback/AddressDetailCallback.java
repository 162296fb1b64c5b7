/*
 * Handles the result of an AddressViewModel request. A String result goes into the owner's
 * district LiveData, and a failure goes to the owner's postError.
 */
package viewmodel.callback;

import observer.ResultCallback;

import org.pelnovia.ft_mine.vm.AddressViewModel;

public final class AddressDetailCallback extends ResultCallback {
   public final AddressViewModel owner;

   public AddressDetailCallback(AddressViewModel owner) {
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
      // LiveData.setValue throws off the main thread, so this result must be delivered there.
      this.owner.district.setValue(data);
   }
}
