/*
 * A Runnable that captures the popup, the adapter and the tapped position, then passes that
 * adapter item to the popup's select listener when run.
 */
package express;

import org.pelnovia.ft_order.adapter.ExpressCompanyAdapter;
import org.pelnovia.ft_order.popup.ExpressCompanyPopup;

/**
 * Runs once the express company sheet has closed: hands the tapped company to the sheet's
 * listener.
 */
public final class ExpressCompanyInfo implements Runnable {
    public final ExpressCompanyPopup popup;
    public final ExpressCompanyAdapter adapter;
    public final int position;

    public ExpressCompanyInfo(ExpressCompanyPopup popup, ExpressCompanyAdapter adapter, int position) {
        this.popup = popup;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        // A popup without a listener makes the tap do nothing; the item is read when this runs,
        // not when it is created.
        if (popup.selectListener != null) {
            popup.selectListener.onSelected(adapter.getItem(position));
        }
    }
}
