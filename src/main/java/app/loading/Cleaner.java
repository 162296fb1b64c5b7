/*
 * Manages a single loading popup stored in TextHelper.loadingPopup. create closes any current
 * popup before storing a new one, so at most one is referenced at a time. dismiss closes it
 * through TextHelper.
 */
package app.loading;

import android.content.Context;

import app.common.TextHelper;

import org.pelnovia.lib_common.popup.LoadingPopup;

/**
 * The app's one loading popup: create() replaces it with a new one for the given screen,
 * dismiss() closes it.
 */
public final class Cleaner {
    private Cleaner() {
    }

    public static LoadingPopup create(Context context, String message) {
        TextHelper.dismissLoading();
        TextHelper.loadingPopup = new LoadingPopup(context, message);
        return TextHelper.loadingPopup;
    }

    public static void dismiss() {
        TextHelper.dismissLoading();
    }
}
