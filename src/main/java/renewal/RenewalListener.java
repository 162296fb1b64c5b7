/*
 * Callback type for CommonPopup3's lease input that adds onConfirm, handed the entered term as
 * text.
 */
package renewal;

import org.pelnovia.lib_common.popup.CommonPopup3;

/**
 * Receives the renewal term typed into CommonPopup3 when the user confirms.
 */
public interface RenewalListener extends CommonPopup3.LeaseInputListener {
    void onConfirm(String content);
}
