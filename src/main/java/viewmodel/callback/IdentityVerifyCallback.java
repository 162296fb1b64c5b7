package viewmodel.callback;

import androidx.lifecycle.MutableLiveData;

import app.api.UserApi;
import observer.ResultCallback;
import app.common.RequestUtil;
import network.ServiceManager;
import transformer.LoadingTransformer;

import java.util.HashMap;

import org.pelnovia.ft_mine.vm.AuthenticationViewModel;

public final class IdentityVerifyCallback extends ResultCallback {
   public final MutableLiveData data;
   public final int type;
   public final AuthenticationViewModel owner;
   /**
    * This upload's url, for its own OCR result; the view model's identityCode belongs to the
    * latest upload.
    */
   public String url;

   public IdentityVerifyCallback(AuthenticationViewModel owner, int type, MutableLiveData data) {
      super(1);
      this.owner = owner;
      this.type = type;
      this.data = data;
   }

   @Override
   public final void onError(Throwable e) {
      this.owner.postError(e);
   }

   @Override
   public final void onSuccess(Object o) {
      String data = (String) o;
      // Stored first so that IdentityInfoCallback can attach it when the OCR result arrives.
      this.owner.identityCode = data;
      this.url = data;
      HashMap map = new HashMap();
      String str;
      // A type of exactly 1000 is sent as "0". Every other value is sent as "1".
      if (this.type == 1000) {
         str = "0";
      } else {
         str = "1";
      }

      map.put("type", str);
      // Starts the OCR request. Only its result reaches data, never this String.
      map.put("url", data);
      ((UserApi)ServiceManager.getInstance().getService(UserApi.class)).submitIdentityOcr(RequestUtil.toRequestBody(map)).compose(new LoadingTransformer(this.owner)).subscribe(new IdentityInfoCallback(this));
   }
}
