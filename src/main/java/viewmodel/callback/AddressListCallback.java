/*
 * Handles a list result for an AddressViewModel request. It stores the list in the LiveData passed
 * at construction and sends failures to the owner's postError.
 */
package viewmodel.callback;

import androidx.lifecycle.MutableLiveData;

import observer.ResultCallback;

import java.util.List;

import org.pelnovia.ft_mine.vm.AddressViewModel;

public final class AddressListCallback extends ResultCallback {
   public final MutableLiveData data;
   public final AddressViewModel owner;

   public AddressListCallback(AddressViewModel owner, MutableLiveData data) {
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
      // An unchecked cast: a non-List result throws ClassCastException here.
      List list = (List) o;
      this.data.setValue(list);
   }
}
