/*
 * Android calls filter on each edit, passing the new text as source[start, end). Only that range
 * is checked, so text already in the field is never checked again.
 */
package app.common;

import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Rejects inserted text that holds a special character (punctuation such as < > / \ | @ # $ % ^
 * & * { } [ ] ~ `), the same way EmojiFilter rejects emoji: the whole inserted chunk is dropped.
 */
public final class ForbiddenCharFilter implements InputFilter {
    /**
     * The characters that may not be typed.
     */
    public static final String FORBIDDEN = "<>/\\|@#$%^&*{}[]~`";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {
        // Only the inserted range is scanned. For example, a paste of 10 characters with a single
        // @ anywhere in it loses all 10.
        for (int i = start; i < end; ++i) {
            if (FORBIDDEN.indexOf(source.charAt(i)) >= 0) {
                ToastUtils.showShort("不支持输入特殊字符");
                // Returning an empty string replaces the inserted range with nothing. A pure
                // deletion has start equal to end, so it skips the loop and always passes.
                return "";
            }
        }
        // null keeps the input as typed
        return null;
    }
}
