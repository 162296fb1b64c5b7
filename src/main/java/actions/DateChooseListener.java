/*
 * Receives the chosen expiry from the date dialog as epoch milliseconds. It stores the expiry on
 * AddBankCardActivity in MMyy form and shows it as MM/yy in the binding's validity text view.
 */
package actions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.pelnovia.ft_pay.databinding.ActivityAddBankCardBinding;
import org.pelnovia.ft_pay.ui.AddBankCardActivity;

/**
 * The expiry picked in the date dialog: kept as the card's MMYY expiration and shown as MM/YY.
 */
public final class DateChooseListener implements Function1<Long, Unit> {
    public final AddBankCardActivity activity;

    public DateChooseListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Long millis) {
        // Building the Date unboxes millis, so a null Long would throw NullPointerException here.
        Date date = new Date(millis);
        // Only the month and the two-digit year survive; the day and time of day are dropped. For
        // example, month 3 of a year ending in 27 is stored as "0327" and shown as "03/27".
        activity.expiryDate = new SimpleDateFormat("MMyy", Locale.CHINA).format(date);
        // tvVerificationCode is the binding's slot-4 view, tv_bankCardValidity.
        ActivityAddBankCardBinding binding = activity.binding;
        binding.tvVerificationCode.setText(new SimpleDateFormat("MM/yy", Locale.CHINA).format(date));
        return Unit.INSTANCE;
    }
}
