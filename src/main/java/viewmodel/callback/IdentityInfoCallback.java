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
      // Attaches the url of the upload that issued this request, so overlapping front and back
      // uploads each keep their own.
      data.setUrl(this.owner.url);
      this.owner.data.setValue(data);
   }
}
