/*
 * Update listener whose cancel callback runs no code at all.
 */
package org.pelnovia.ft_mine.ui;

import update.UpdateListener;

public final class CancelCallback implements UpdateListener {
    @Override
    public final void onCancel() {
    
    }
}
