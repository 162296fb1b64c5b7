package viewmodel.callback;

import observer.ResultCallback;

import org.pelnovia.ft_mine.entity.IdentityInfoBean;

public final class IdentityInfoCallback extends ResultCallback {
   public final IdentityVerifyCallback owner;

   public IdentityInfoCallback(IdentityVerifyCallback owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final void onError(Throwable e) {
      this.owner.owner.postError(e);
   }

   @Override
   public final void onSuccess(Object o) {
      IdentityInfoBean data = (IdentityInfoBean) o;
      // Attaches the identityCode stored by IdentityVerifyCallback before it issued this request.
      data.setUrl(this.owner.owner.identityCode);
      this.owner.data.setValue(data);
   }
}
