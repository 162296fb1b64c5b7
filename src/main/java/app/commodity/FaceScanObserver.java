/*
 * Turns a face-scan result into a serialized order request and sends the user to face recognition.
 * It closes the loading popup and gathers the email, remark, rental terms, address, coordinates
 * and the selected SKU with its insurance ids from the activity. Gson serializes these into
 * activity.authName, which CreateOrderObserver later posts as the order body, and the scan's
 * request id is recorded in activity.authId. The scan's sign URL is passed as WEB_URL to the face
 * recognition route.
 */
package app.commodity;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.pelnovia.ft_commodity.databinding.ActivityCreateOrderBinding;
import org.pelnovia.ft_commodity.ui.CreateOrderActivity;
import org.pelnovia.lib_common.entity.FaceScanBean;

import app.common.TextHelper;
import com.alibaba.android.arouter.launcher.ARouter;

public final class FaceScanObserver implements Observer {
    public final CreateOrderActivity activity;
    public final String coordinates;

    public FaceScanObserver(CreateOrderActivity activity, String coordinates) {
        this.activity = activity;
        this.coordinates = coordinates;
    }

    @Override
    public final void onChanged(Object obj) {
        FaceScanBean faceScanBean = (FaceScanBean) obj;
        CreateOrderActivity activity = this.activity;
        TextHelper.dismissLoading();
        String rEditText = ((ActivityCreateOrderBinding) activity.binding).clrEmail.getREditText();
        // Each id list ends with a trailing comma, which is dropped here from a copy, so the
        // activity's lists stay intact for another confirm.
        StringBuilder sb = new StringBuilder(activity.otherIds);
        // For example, otherIds "3,7," yields "3,7". An empty builder is left as it is, which
        // avoids calling deleteCharAt(-1).
        String others = sb.length() > 0 ? sb.deleteCharAt(sb.length() - 1).toString() : sb.toString();
        StringBuilder sb3 = new StringBuilder(activity.bomIds);
        String boms = sb3.length() > 0 ? sb3.deleteCharAt(sb3.length() - 1).toString() : sb3.toString();
        StringBuilder sb5 = new StringBuilder(activity.insuranceIds);
        String insuranceIds = sb5.length() > 0 ? sb5.deleteCharAt(sb5.length() - 1).toString() : sb5.toString();
        // The skus value is a one-element list holding a single map for the selected SKU, always
        // with num set to 1.
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        hashMap.put("skuId", activity.selectedSkuId);
        hashMap.put("insuranceId", insuranceIds);
        hashMap.put("num", 1);
        arrayList.add(hashMap);
        String nullToEmpty = TextHelper.nullToEmpty(((ActivityCreateOrderBinding) activity.binding).etRemark.getText().toString());
        HashMap hashMap2 = new HashMap();
        hashMap2.put("postageType", TextHelper.nullToEmpty(activity.commodity.getPostageType()));
        hashMap2.put("day", activity.rentDuration);
        hashMap2.put("rentType", activity.rentType);
        hashMap2.put("addressId", activity.addressId);
        hashMap2.put("remark", nullToEmpty);
        hashMap2.put("discountItemId", "");
        hashMap2.put("email", rEditText);
        hashMap2.put("coordinates", coordinates);
        hashMap2.put("others", others);
        hashMap2.put("boms", boms);
        hashMap2.put("skus", arrayList);
        // The same request id is stored in authId and sent as faceReqNo, which ties the order body
        // to this scan.
        String nullToEmpty3 = TextHelper.nullToEmpty(faceScanBean.getReqId());
        activity.authId = nullToEmpty3;
        hashMap2.put("faceReqNo", nullToEmpty3);
        activity.authName = new Gson().toJson(hashMap2);
        // A short toast is shown before the face recognition route opens.
        ToastUtils.showShort("本次下单需要进行人脸识别");
        ARouter.getInstance().build("/ft_commodity/FaceRecognitionActivity").withString("WEB_URL", TextHelper.nullToEmpty(faceScanBean.getSignUrl())).navigation();
    }
}
