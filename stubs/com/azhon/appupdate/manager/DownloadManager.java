package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.listener.OnDownloadListenerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the AppUpdate library's APK downloader (the library is not served by the registry
 * here). download() fetches apkUrl over HTTP into the app's cache folder on a background thread,
 * reports the progress and the finished file to the listener on the main thread, then opens the
 * installer when jumpInstallPage is set. Notification and log options are accepted and not shown.
 */
public final class DownloadManager {
    private final Builder builder;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    public void download() {
        Handler main = new Handler(Looper.getMainLooper());
        OnDownloadListenerAdapter listener = builder.listener;
        File apk = new File(builder.activity.getExternalCacheDir() != null
                ? builder.activity.getExternalCacheDir() : builder.activity.getCacheDir(), builder.apkName);
        if (listener != null) listener.start();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(builder.apkUrl).openConnection();
                int max = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int total = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        total += n;
                        int progress = total;
                        if (listener != null) main.post(() -> listener.downloading(max, progress));
                    }
                } finally {
                    connection.disconnect();
                }
                main.post(() -> {
                    if (listener != null) listener.done(apk);
                    if (builder.jumpInstallPage) {
                        builder.activity.startActivity(new Intent(Intent.ACTION_VIEW)
                                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });
            } catch (Exception e) {
                if (listener != null) main.post(() -> listener.error(e));
            }
        }, "apk-download").start();
    }

    public static final class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private boolean jumpInstallPage = true;
        private OnDownloadListenerAdapter listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        /**
         * Ignored here: no notification, toast or log is made, whereas the library shows the
         * download's progress in a notification.
         */
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder enableLog(boolean enableLog) {
            return this;
        }

        public Builder jumpInstallPage(boolean jumpInstallPage) {
            this.jumpInstallPage = jumpInstallPage;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            return this;
        }

        /**
         * Ignored: the library shows a toast saying the download goes on in the background; none
         * is shown here.
         */
        public Builder showBgdToast(boolean showBgdToast) {
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            return this;
        }

        public Builder onDownloadListener(OnDownloadListenerAdapter listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
