/*
 * Shows a centred dialog offering an app update and, once accepted, downloads the APK inside the
 * same dialog. onCreate fills in the version name and description from the AppUpdateBean and
 * computes forced. onClick then either dismisses and reports cancel to the UpdateListener, or
 * swaps the buttons for a progress bar and starts a DownloadManager. The download listener's
 * callbacks move that bar and bring the buttons back on done or error, and each of these steps
 * reads the forced flag set in onCreate.
 */
package org.pelnovia.lib_common.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.common.TextHelper;

import update.UpdateListener;

import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import com.azhon.appupdate.manager.DownloadManager;
import com.lxj.xpopup.core.CenterPopupView;

import java.io.File;

import org.pelnovia.lib_common.R;
import org.pelnovia.lib_common.entity.AppUpdateBean;

public class AppUpdatePopup extends CenterPopupView implements View.OnClickListener{
    public AppUpdateBean updateBean;
    public UpdateListener updateListener;
    public TextView tvUpdate;
    public ProgressBar progressBar;
    public TextView tvProgress;
    public TextView tvCancel;
    /**是否强制更新*/
    public boolean forced;

    public AppUpdatePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * The context must be an Activity because the download step casts getContext() to Activity,
     * and updateBean must be non-null because onCreate reads it without a check.
     */
    public AppUpdatePopup(@NonNull AppCompatActivity context, AppUpdateBean updateBean, UpdateListener updateListener) {
        super(context);
        this.updateBean = updateBean;
        this.updateListener = updateListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_app_update;
    }

    @Override
    public final void onCreate() {
        progressBar = findViewById(R.id.numProgress);
        tvProgress = findViewById(R.id.tv_progress);
        tvUpdate = findViewById(R.id.tv_update);
        TextView tvVersion = findViewById(R.id.tv_versionName);
        TextView tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvUpdate.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // When forced is set, cancel is hidden here and again after done or error, so no visible
        // button leads to onCancel.
        forced = TextHelper.equalsNonEmpty(updateBean.getIsForce(), "true");
        tvCancel.setVisibility(forced ? View.GONE : View.VISIBLE);
        tvContent.setText(TextHelper.nullToEmpty(updateBean.getVersionDescribe()));
        tvVersion.setText(TextHelper.nullToEmpty(updateBean.getVersionName()));
    }

    @Override
    public int getMaxWidth() {
        // Caps the width at 90% of the app width; for example, 1080 px gives 972.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext())*0.9f);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel){
            dismissWith(()->{
                updateListener.onCancel();
            });
        }else if (id == R.id.tv_update){
            // The buttons are hidden while downloading so they cannot start a second download, and
            // progress is reset to 0 in case an earlier attempt left it elsewhere.
            tvUpdate.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvProgress.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            tvProgress.setText("0%");
            // The APK name joins versionName and versionCode, so version 1.2.0 with code 12 ends
            // in _1.2.0_12.apk. forced is passed on as forcedUpgrade.
            new DownloadManager.Builder((Activity)getContext())
                .apkUrl(updateBean.getDownloadUrl())
                .apkName("ZuLa_"+updateBean.getVersionName()+"_"+updateBean.getVersionCode()+".apk")
                .smallIcon(R.mipmap.ic_launcher)
                .enableLog(false)
                .jumpInstallPage(true)
                .showNotification(true)
                //不弹出toast
                .showBgdToast(false)
                .forcedUpgrade(forced)
                .onDownloadListener(new OnDownloadListenerAdapter() {
                    @Override
                    @SuppressLint({"StringFormatMatches", "SetTextI18n"})
                    public final void downloading(int max, int progress) {
                        // Truncates to a whole percent: 512 of 2048 gives 0.25*100 = 25, and 2047
                        // of 2048 gives 99, so 100 shows only when progress equals max.
                        int num = (int) ((double) progress / (double) max * 100.0);
                        progressBar.setProgress(num);
                        tvProgress.setText(num + "%");
                    }

                    @Override
                    public final void done(@NonNull File apk) {
                        tvUpdate.setVisibility(View.VISIBLE);
                        tvProgress.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        // The update button comes back with new text, and tapping it runs onClick
                        // again, which starts a fresh download.
                        tvUpdate.setText("立即升级");
                        tvCancel.setVisibility(forced ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public final void error(@NonNull Throwable e) {
                        // Bring the buttons back so the user can try again or close.
                        tvUpdate.setVisibility(View.VISIBLE);
                        tvProgress.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        tvCancel.setVisibility(forced ? View.GONE : View.VISIBLE);
                    }
                })
                .build()
                .download();
        }
    }
}
