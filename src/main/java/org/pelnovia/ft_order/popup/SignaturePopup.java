/*
 * Bottom popup that collects a hand-drawn signature and uploads it on behalf of a
 * CommodityDeliveryLetterActivity. Reset clears a signed canvas. Confirm requires a signature and
 * a non-null bitmap, then dismisses. After dismissal it writes the bitmap as a JPEG to a directory
 * chosen by Android version and wraps that file as a multipart part named "file". It sends the
 * part through UploadService with a LoadingTransformer on the activity's view model. The result is
 * routed into a fresh MutableLiveData that the activity observes with UpdateObserver(9, activity).
 */
package org.pelnovia.ft_order.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.a_2;
import com.google.android.material.button.MaterialButton;
import com.lxj.xpopup.core.BottomPopupView;

import app.callbacks.UpdateObserver;
import app.order.callbacks.UploadPicObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.pelnovia.ft_order.R;
import org.pelnovia.ft_order.ui.CommodityDeliveryLetterActivity;
import org.pelnovia.ft_order.vm.OrderViewModel;
import org.pelnovia.lib_common.widget.GestureSignatureView;

import api.UploadService;

import transformer.LoadingTransformer;

/**
 * 签字弹窗
 */
public class SignaturePopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Assigned in onCreate. onClick reads it directly, so clicks are handled only after that
     * lookup has run.
     */
    public GestureSignatureView signatureView;
    /**
     * Read only in the confirm path after dismissal. When it is null, that path ends with nothing
     * saved or uploaded.
     */
    public ActivityHolder activityRef;

    /**
     * Declares no methods. It only types the holder handed to the two-argument constructor.
     */
    public interface ActivityHolder {
    }

    /**
     * Leaves activityRef null, so confirming closes the popup but writes and uploads nothing.
     */
    public SignaturePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * The activity holder is later cast to a_2, and its target field is used as the
     * CommodityDeliveryLetterActivity, so any other holder type fails that cast.
     */
    public SignaturePopup(@NonNull CommodityDeliveryLetterActivity context,ActivityHolder activityHolder) {
        super(context);
        this.activityRef = activityHolder;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_signature;
    }

    @Override
    public final void onCreate() {
        signatureView = findViewById(R.id.tv_signature);
        MaterialButton btnReset = findViewById(R.id.btn_reset);
        MaterialButton btnConfirm = findViewById(R.id.btn_confirm);
        btnReset.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_reset) {
            // 判断是否已经签名
            if(signatureView.getSignStatus()){
                signatureView.mSigned = false;
                signatureView.resetCanvas();
                signatureView.invalidate();
            }
        } else if (id == R.id.btn_confirm) {
            // 判断是否签名了
            if(!signatureView.getSignStatus()){
                ToastUtils.showShort("请手写签名");
                return;
            }else{
                // A null bitmap ends the tap silently, with the popup still open and no toast.
                if(signatureView.getBitmap() == null){
                    return;
                }
                // 获取bitmap转成file,调取上传参数使用
                dismissWith(() -> {
                    // This block is the callback passed to dismissWith, so it runs only after the
                    // popup has dismissed.
                    if (activityRef == null) {
                        return;
                    }
                    Bitmap bitmap = signatureView.getBitmap();
                    CommodityDeliveryLetterActivity activity = (CommodityDeliveryLetterActivity) ((a_2) activityRef).target;
                    // path keeps this initial value when the bitmap is null or a write throws. The
                    // upload below runs in every case, with whatever path is left.
                    String path = "";
                    if (bitmap == null) {
                        ToastUtils.showShort("Bitmap is null");
                    } else {
                        // The millisecond clock names the file; a reading of 123456 gives
                        // IMG_123456.JPEG.
                        long currentTimeMillis = System.currentTimeMillis();
                        FileOutputStream stream = null;
                        // Android 10 (API 29) and later save into the app's own external Pictures
                        // directory. Earlier versions write to the root of shared external
                        // storage.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Android 10 及以上保存到应用专属图片目录
                            String fileName = "IMG_" + currentTimeMillis + ".JPEG";
                            try {
                                File externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                // getExternalFilesDir can return null when storage is unavailable;
                                // that null would surface as the exception reported below.
                                if (externalFilesDir.exists() || externalFilesDir.mkdir()) {
                                    File file = new File(externalFilesDir, fileName);
                                    stream = new FileOutputStream(file);
                                    // Quality 100 is the highest JPEG setting. path is set only
                                    // after compress and flush return without throwing.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                    stream.flush();
                                    path = file.getAbsolutePath();
                                }
                            } catch (Exception e) {
                                // A write failure shows a toast and carries on with an empty
                                // path, as in the branch below.
                                ToastUtils.showShort(e.getMessage());
                            } finally {
                                // The stream is closed in finally whether or not the write threw.
                                // A failure while closing is only printed.
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            try {
                                String fileName = "IMG_" + currentTimeMillis + ".JPEG";
                                String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                                File dir = new File(absolutePath);
                                // The result of mkdir is ignored here. If the directory still does
                                // not exist, opening the stream throws and the catch shows its
                                // message.
                                if (!dir.exists()) {
                                    dir.mkdir();
                                }
                                File file = new File(dir, fileName);
                                stream = new FileOutputStream(file);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                stream.flush();
                                path = file.getAbsolutePath();
                            } catch (Exception e) {
                                ToastUtils.showShort(e.getMessage());
                            } finally {
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    // The file is sent as multipart/form-data under the form field "file", named
                    // after the saved file.
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", new File(path).getName(), body);
                    // orderData must already be set on the activity, because its id is read here
                    // and passed to the observer along with the view model.
                    OrderViewModel viewModel = activity.viewModel;
                    String orderId = activity.orderData.getId();
                    // A raw MutableLiveData carries the result: UploadPicObserver receives it, and
                    // the activity observes it. This ties delivery of the result to the activity's
                    // lifecycle.
                    MutableLiveData data = new MutableLiveData<>();
                    ((UploadService) android.support.v4.media.b_2.d(UploadService.class)).uploadFile(part)
                            .compose(new LoadingTransformer(viewModel))
                            .subscribe(new UploadPicObserver(viewModel, orderId, data));
                    // Observation starts after subscribe. LiveData still delivers the latest value
                    // set before that once the activity is at least started.
                    data.observe(activity, new UpdateObserver(9, activity));
                });
            }
        }
    }
}
