/*
 * Shows "length/100" in a counter view while the user types, and cuts text beyond 100 characters
 * away just before the cursor. onTextChanged saves the changed text, and afterTextChanged reads it
 * later, so it relies on TextWatcher calling them in that order.
 */
package app.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LimitTextWatcher implements TextWatcher {
    public final TextView counterView;
    public final EditText editText;
    public final int maxLength;
    public CharSequence lastText;

    public LimitTextWatcher(@NonNull EditText editText, @NonNull TextView counterView) {
        this.maxLength = 100;
        this.counterView = counterView;
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(@NonNull Editable text) {
        // This reduces to text.length(), so pasting 120 characters briefly shows "120/100".
        int len = this.maxLength - (this.maxLength - text.length());
        this.counterView.setText(len + "/" + this.maxLength);
        int selStart = this.editText.getSelectionStart();
        int selEnd = this.editText.getSelectionEnd();
        if (this.lastText.length() > this.maxLength) {
            int excess = text.length() - this.maxLength;
            // If the cursor sits too close to the start, for example at 3 with excess 5, the cut
            // moves to the end of the text so it stays in bounds.
            if (selEnd < excess || selEnd > text.length()) {
                selEnd = text.length();
            }
            // For 105 characters with the cursor at 105, the excess is 5 and characters 100 to 105
            // are removed.
            selStart = selEnd - excess;
            text.delete(selStart, selEnd);
            // setText runs this watcher again on the trimmed text, so the counter ends at 100/100
            // and no second cut happens.
            this.editText.setText(text);
            // The cursor goes where the removed characters were.
            this.editText.setSelection(Math.min(selStart, this.editText.length()));
        }

    }

    @Override
    public final void beforeTextChanged(@NonNull CharSequence source, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(@NonNull CharSequence source, int start, int before, int count) {
        this.lastText = source;
    }
}
