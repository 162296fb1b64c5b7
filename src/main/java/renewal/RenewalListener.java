package renewal;

import org.pelnovia.lib_common.popup.CommonPopup3;

/**
 * Receives the custom lease term typed into the renewal popup (CommonPopup3).
 */
public interface RenewalListener extends CommonPopup3.LeaseInputListener {
    void onConfirm(String lease);
}
