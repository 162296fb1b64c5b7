/*
 * Implements ARouter's ILogger with two static switches shared by every instance: showLog sets
 * enabled and showStackTrace sets stackTraceEnabled. The debug, info, warning and error methods
 * act only when enabled is set. When it is, they fetch the current thread's stack trace and pass
 * one frame to logCaller. logCaller reads that frame's file, class, method and line, plus the
 * thread's name and id, only when stackTraceEnabled is also set. Monitor mode is always reported
 * off.
 */
package app.router;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.template.ILogger;

public final class ARouterLogger implements ILogger {

    /**
     * Ends as "ARouter::" because the constructor's second assignment replaces the first;
     * getDefaultTag returns this value.
     */
    public String tag;
    /**
     * Static, so a change made through one instance applies to all of them.
     */
    public static boolean enabled;
    public static boolean stackTraceEnabled;

    public ARouterLogger() {
        tag = "ARouter";
        tag = "ARouter::";
    }

    public static void logCaller(StackTraceElement stackTraceElement) {
        if (stackTraceEnabled) {
            Thread currentThread = Thread.currentThread();
            currentThread.getName();
            String fileName = stackTraceElement.getFileName();
            String className = stackTraceElement.getClassName();
            String methodName = stackTraceElement.getMethodName();
            long id = currentThread.getId();
            int lineNumber = stackTraceElement.getLineNumber();
        }
    }

    @Override
    public final void debug(String className, String msg) {
        if (enabled) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // the frame of the method that called this logger
            StackTraceElement element = stackTrace[3];
            TextUtils.isEmpty(className);
            logCaller(element);
        }
    }

    @Override
    public final void error(String className, String msg) {
        if (enabled) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            StackTraceElement element = stackTrace[3];
            TextUtils.isEmpty(className);
            logCaller(element);
        }
    }

    @Override
    public String getDefaultTag() {
        return tag;
    }

    @Override
    public void info(String className, String msg) {
        if (enabled) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            StackTraceElement element = stackTrace[3];
            TextUtils.isEmpty(className);
            logCaller(element);
        }
    }

    @Override
    public boolean isMonitorMode() {
        return false;
    }

    @Override
    public void monitor(String message) {
    }

    @Override
    public void showLog(boolean showLog) {
        // Only writes the static flag; the next call to any log method sees the new value.
        enabled = showLog;
    }

    @Override
    public void showStackTrace(boolean showTrace) {
        // Takes effect in logCaller, which the log methods reach only when enabled is also true.
        stackTraceEnabled = showTrace;
    }

    @Override
    public void warning(String className, String msg) {
        if (enabled) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            StackTraceElement element = stackTrace[3];
            TextUtils.isEmpty(className);
            logCaller(element);
        }
    }

    @Override
    public void error(String className, String msg, Throwable throwable) {
        if (enabled && TextUtils.isEmpty(className)) {
        }
    }
}
