/*
 * A cancel callback for the expiry dialog that changes nothing, so expiryDate and the shown text
 * keep their values.
 */
package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Cancelling the expiry dialog keeps whatever was chosen before.
 */
public final class DateCancelListener implements Function0<Unit> {
    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
