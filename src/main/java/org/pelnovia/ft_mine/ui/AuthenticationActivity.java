/*
 * First step of identity verification: it collects both sides of the ID card, the name, card
 * number and expiry, and at least two contacts from the phone, then passes everything to the
 * location step. Each card side is chosen through a picture popup whose handler reports back to
 * onPicture with target 1000 for the front or 2000 for the back, and uploadImage then sends the
 * file and lets the result observer fill that side. Picked contacts return through
 * onActivityResult with request 1001 and become both a row on screen and an entry in contacts. An
 * UPDATE_REAL_NAME event closes the screen.
 */
package org.pelnovia.ft_mine.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.common.RequestUtil;
import app.common.TextHelper;
import app.commodity.ResultObserver;
import handler.ClickHandler;

import api.UploadService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.permissionx.guolindev.PermissionMediator;

import java.io.File;
import java.util.ArrayList;

import network.ServiceManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.pelnovia.ft_mine.R;
import org.pelnovia.ft_mine.databinding.ActivityAuthenticationBinding;
import org.pelnovia.ft_mine.entity.CursorListBean;
import org.pelnovia.ft_mine.entity.IdentityInfoBean;
import org.pelnovia.ft_mine.vm.AuthenticationViewModel;
import org.pelnovia.lib_common.base.XBaseActivity;
import org.pelnovia.lib_common.popup.PictureTypePopup;
import org.pelnovia.lib_common.widget.CustomLRView;

import picture.PictureTypeHandler;

import transformer.LoadingTransformer;

import viewmodel.callback.IdentityVerifyCallback;

@Route(path = "/ft_mine/AuthenticationActivity")
public class AuthenticationActivity extends XBaseActivity<ActivityAuthenticationBinding, AuthenticationViewModel> implements ClickHandler, PictureTypeHandler.Receiver {

    /**
     * Not read by the screen itself.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Holds one entry per contact row, in the order picked, and is handed whole to the next step;
     * ArrayList is Serializable, so its elements must be too for the extra to be written.
     */
    public final ArrayList<CursorListBean> contacts = new ArrayList<>();

    /**
     * Empty until the upload result for that side sets it; the next button refuses while it is
     * empty, and the matching delete icon resets it to empty.
     */
    public String frontImageUrl = "";
    public String backImageUrl = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    public final int getVariableId() {
        return 8;
    }

    @Override
    public final void initWidgets() {
        // Lets a later step close this first step by posting the event, since this screen does not
        // finish itself when navigating on.
        LiveEventBus
                .get("UPDATE_REAL_NAME", String.class)
                .observe(this, s -> finish());
    }

    @Override
    public final void initView() {
        binding.setLifecycleOwner(this);
        binding.setHandler(this);
        // Run once at start, so with no contacts yet the empty layout shows and the contact list
        // is hidden.
        refreshContactsVisibility();
    }

    @Override
    public final void initData() {

    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.iv_IDCardFront) {
            PopupInfo popupInfo = new PopupInfo();
            // The handler carries 1000, and onPicture receives it back as the target, which marks
            // the front side.
            BasePopupView popupView = new PictureTypePopup(this, new PictureTypeHandler(this, 1000));
            popupView.popupInfo = popupInfo;
            popupView.show();
        } else if (viewId == R.id.iv_deleteAvatar) {
            // Restoring the placeholder and clearing the url together means the next button
            // refuses again until a new front upload succeeds.
            binding.ivDeleteAvatar.setVisibility(View.GONE);
            binding.ivIDCardFront.setImageResource(org.pelnovia.lib_common.R.drawable.ic_card_front);
            frontImageUrl = "";
        } else if (viewId == R.id.iv_iDCardBack) {
            PopupInfo popupInfo = new PopupInfo();
            // Same flow as the front side, but 2000 marks the picture as the back of the card.
            BasePopupView popupView = new PictureTypePopup(this, new PictureTypeHandler(this, 2000));
            popupView.popupInfo = popupInfo;
            popupView.show();
        } else if (viewId == R.id.iv_deleteEmblem) {
            binding.ivDeleteEmblem.setVisibility(View.GONE);
            binding.ivIDCardBack.setImageResource(org.pelnovia.lib_common.R.drawable.ic_card_back);
            backImageUrl = "";
        } else if (viewId == R.id.iv_addContacts || viewId == R.id.tv_addContacts) {
            // Picking a contact needs READ_CONTACTS; if it is denied nothing happens and no
            // message is shown.
            new PermissionMediator(this)
                    .permissions(Manifest.permission.READ_CONTACTS)
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            // Limiting the pick to phone entries makes the returned URI point at a
                            // phone row, which has both the DISPLAY_NAME and NUMBER columns read
                            // in onActivityResult.
                            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                            startActivityForResult(intent, 1001);
                        }
                    });
        } else if (viewId == R.id.btn_next) {
            // Checks run in screen order and stop at the first failure, so each press shows at
            // most one message.
            if (TextHelper.isEmpty(frontImageUrl)) {
                ToastUtils.showShort("请上传身份证人像面照片");
                return;
            }

            if (TextHelper.isEmpty(backImageUrl)) {
                ToastUtils.showShort("请上传身份证国徽面照片");
                return;
            }

            if (TextHelper.isEmpty(binding.etRealName.getText().toString())) {
                ToastUtils.showShort("请输入身份证真实姓名");
                return;
            }

            if (TextHelper.isEmpty(binding.etIdCardNumber.getText().toString())) {
                ToastUtils.showShort("请输入身份证号码");
                return;
            }

            if (TextHelper.isEmpty(binding.etExpiryDate.getText().toString())) {
                ToastUtils.showShort("请输入身份证有效期限");
                return;
            }

            // With one contact added the size is 1 and the toast shows; picks are not compared, so
            // the same contact chosen twice counts as two.
            if (contacts == null || contacts.size() < 2) {
                ToastUtils.showShort("请最少添加2个联系人");
                return;
            }

            /* 附近地理位置 */
            ARouter.getInstance().build("/ft_mine/AuthenticationLocationActivity")
                    .withString("idCardFrontUrl", frontImageUrl)
                    .withString("idCardBackUrl", backImageUrl)
                    .withString("name", binding.etRealName.getText().toString())
                    .withString("idCardNumber", binding.etIdCardNumber.getText().toString())
                    .withString("expireDate", binding.etExpiryDate.getText().toString())
                    .withSerializable("contacts", contacts)
                    .navigation();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that were cancelled, belong to another request or carry no URI are all dropped
        // before the contacts provider is queried.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode != 1001) return;
        if (data == null || data.getData() == null) return;

        final Uri contactUri = data.getData();
        String[] contact = null;
        // A null projection returns every column of the picked phone row; only its first row is
        // read.
        Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            contact = new String[2];
            // Columns are looked up by name, so the provider's column order does not matter.
            contact[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            contact[1] = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            cursor.close();
        }
        // contact stays null when the query returned no row, so nothing is added in that case.
        if (contact != null) {
            final String name = contact[0];
            final String phone = contact[1];
            View contactLayout = View.inflate(this, R.layout.item_contact, null);
            CustomLRView crl_name = contactLayout.findViewById(R.id.crl_name);
            CustomLRView crl_phone = contactLayout.findViewById(R.id.crl_phone);
            crl_name.setRightText(name);
            crl_phone.setRightText(phone);
            // The row and the list entry are added together, so the child count used for
            // visibility and the list size checked by the next button stay equal.
            binding.llOtherContacts.addView(contactLayout);
            contacts.add(new CursorListBean(name, phone));
            refreshContactsVisibility();
        }
    }

    public final void refreshContactsVisibility() {
        // The list appears only from two rows, the same minimum the next button requires; with
        // exactly one row the empty layout still shows.
        if (binding.llOtherContacts.getChildCount() >= 2) {
            binding.layoutNoData.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        } else {
            binding.layoutNoData.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
        }
    }

    /**
     * A card picture taken or picked through PictureTypePopup: target 1000 is the portrait side.
     */
    @Override
    public void onPicture(int target, LocalMedia media) {
        uploadImage(this, target, media);
    }

    /**
     * Static and handed the activity explicitly, so one path serves both sides, with type deciding
     * which side the result fills.
     */
    public static void uploadImage(AuthenticationActivity activity, int type, LocalMedia localMedia) {
        final String url = RequestUtil.getPath(localMedia);
        // The whole file is sent as multipart/form-data in a part named "file", under the local
        // file's own name.
        final RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new File(url));
        final MultipartBody.Part body = MultipartBody.Part.createFormData("file", new File(url).getName(), requestFile);
        AuthenticationViewModel viewModel = activity.viewModel;
        // A new LiveData and observer are made for each upload, so each picture's result reaches
        // only the observer created with its own type.
        MutableLiveData<IdentityInfoBean> data = new MutableLiveData<>();
        ServiceManager.create(UploadService.class).uploadFile(body)
                .compose(new LoadingTransformer(viewModel))
                .subscribe(new IdentityVerifyCallback(viewModel, type, data));
        // The upload is followed by the card's OCR; its result fills the side given by type (1000
        // front, any other value the back): image url, the text read, the preview.
        data.observe(activity, new ResultObserver(type, 1, activity));
    }

}
