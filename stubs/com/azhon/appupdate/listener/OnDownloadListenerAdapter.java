package com.azhon.appupdate.listener;

import java.io.File;

/**
 * Stand-in for the AppUpdate library's download callbacks (the library is not served by the
 * registry here). Every callback runs on the main thread; override the ones needed.
 */
public abstract class OnDownloadListenerAdapter {
    public void start() {
    }

    public void downloading(int max, int progress) {
    }

    public void done(File apk) {
    }

    public void error(Throwable e) {
    }
}
