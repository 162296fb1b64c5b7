/*
 * Turns loosely written amount text from the server into fixed two-decimal strings, with or
 * without the yuan sign, a unit or a smaller-sized suffix. It also compares version codes and
 * moves or reformats "yyyy-MM-dd" dates. Every amount method goes through toDecimal, so bad or
 * missing text becomes 0 instead of throwing, and every two-decimal form rounds half up through
 * twoDecimals. Each date helper builds its own SimpleDateFormat, so no formatter is shared between
 * calls. The only state is the public, mutable tapTimes array.
 */
package app.common;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Number, price and version helpers shared by the screens.
 */
public final class PriceFormatter {
    /**
     * Times of the last two back presses on the main screen: [earlier, latest].
     */
    public static final long[] tapTimes = new long[2];

    /**
     * Shared by getToday, add and the last fallback in formatDate, so dates written by addDays or
     * addMonths can be read back by them.
     */
    private static final String DAY_PATTERN = "yyyy-MM-dd";

    private PriceFormatter() {
    }

    /**
     * Whether the server's version code is above the local one, both given as whole numbers.
     */
    public static boolean isNewer(String serverVersion, String localVersion) {
        // Both codes must be integer text after trimming. Null throws NullPointerException at
        // trim, and other non-integer text throws NumberFormatException instead of giving false.
        // Example: "105" against " 104 " gives true.
        return Long.parseLong(serverVersion.trim()) > Long.parseLong(localVersion.trim());
    }

    /**
     * Whether both version codes are the same whole number.
     */
    public static boolean isSameVersion(String serverVersion, String localVersion) {
        // Unlike isNewer, this goes through toDecimal and never throws. "1.0" equals "1" because
        // compareTo ignores scale, and two unreadable codes both become 0 and count as the same.
        return toDecimal(serverVersion).compareTo(toDecimal(localVersion)) == 0;
    }

    /**
     * The amount as a decimal: everything but digits, '.' and '-' is dropped ("¥1,280.5" gives
     * 1280.5); null, empty or unreadable text gives 0.
     */
    private static BigDecimal toDecimal(String amount) {
        if (amount == null) {
            return BigDecimal.ZERO;
        }
        // Only digits, dots and minus signs are kept, so grouping commas and currency signs
        // vanish. Several dots or a stray minus, as in "1-2", leave text that BigDecimal rejects,
        // and the catch below turns that into 0.
        String digits = amount.replaceAll("[^0-9.\\-]", "");
        try {
            // Empty after stripping, as with "¥" or "", means there is no number, which is not
            // treated as an error.
            return digits.isEmpty() ? BigDecimal.ZERO : new BigDecimal(digits);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * The amount with two decimals and no currency sign, e.g. "128" gives "128.00".
     */
    private static String twoDecimals(String amount) {
        // Rounds half up on the third decimal: "12.345" gives "12.35" and "12.344" gives "12.34".
        // toPlainString keeps large values out of exponent notation.
        return toDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Text that Double.parseDouble accepts: the amount's number, "0" when there is none.
     */
    public static String parseable(String amount) {
        // No rounding here, unlike the two-decimal methods: "1,280.567" gives "1280.567".
        return toDecimal(amount).toPlainString();
    }

    /**
     * The amount's number as plain text, "0" when there is none.
     */
    public static String toNumberText(String amount) {
        return toDecimal(amount).toPlainString();
    }

    /**
     * Whether amount a is greater than amount b (missing amounts count as 0).
     */
    public static boolean isGreaterThan(String a, String b) {
        // compareTo ignores scale, so "5" against "5.00" is equal and gives false.
        return toDecimal(a).compareTo(toDecimal(b)) > 0;
    }

    /**
     * The amount with the yuan sign and two decimals: "¥128.00".
     */
    public static String format(String amount) {
        return "¥" + twoDecimals(amount);
    }

    /**
     * The amount with the yuan sign, two decimals and a unit: "¥12.00/天起".
     */
    public static String format(String amount, String suffix) {
        // The suffix is appended as given; a null suffix becomes the text "null" through string
        // concatenation.
        return format(amount) + suffix;
    }

    /**
     * The amount for display: "¥128.00".
     */
    public static String toDisplay(String amount) {
        return format(amount);
    }

    /**
     * The amount with two decimals, no sign: "128.00".
     */
    public static String formatPrice(String amount) {
        return twoDecimals(amount);
    }

    /**
     * The amount with two decimals and a smaller unit after it, no sign: "12.00/天起".
     */
    public static SpannableString formatPrice(String amount, String suffix) {
        String price = twoDecimals(amount);
        SpannableString text = new SpannableString(price + suffix);
        // price.length() marks where the suffix starts, so only the suffix is shrunk: "12.00/天起"
        // shows "/天起" at 70% size. With an empty suffix the span has zero length.
        text.setSpan(new RelativeSizeSpan(0.7f), price.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * The amount with two decimals, no sign, ready for Double.parseDouble: "105.50".
     */
    public static String formatAmount(String amount) {
        return twoDecimals(amount);
    }

    /**
     * The amount with two decimals, no sign; a missing amount gives "0.00".
     */
    public static String normalizeAmount(String amount) {
        return twoDecimals(amount);
    }

    /**
     * The amount with the yuan sign: "¥128.00".
     */
    public static String formatMoney(String amount) {
        return format(amount);
    }

    /**
     * The amount followed by "元": "128.00元".
     */
    public static String formatYuan(String amount) {
        return twoDecimals(amount) + "元";
    }

    /**
     * The amount with the yuan sign and a unit: "¥12.00/天".
     */
    public static String formatPriceWithUnit(String amount, String unit) {
        return format(amount) + unit;
    }

    /**
     * The amount with the yuan sign and a suffix: "¥12.00/月".
     */
    public static String formatWithSuffix(String amount, String suffix) {
        return format(amount) + suffix;
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getToday() {
        // Builds a new formatter on each call, since SimpleDateFormat instances are not safe to
        // share between threads. It uses the device's default time zone.
        return new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return getToday();
    }

    /**
     * The "yyyy-MM-dd" date moved by the given number of days.
     */
    public static String addDays(int days, String date) {
        return add(Calendar.DAY_OF_MONTH, days, date);
    }

    /**
     * The "yyyy-MM-dd" date moved by the given number of months.
     */
    public static String addMonths(int months, String date) {
        return add(Calendar.MONTH, months, date);
    }

    /**
     * Parses the date, moves the given Calendar field and formats the result back. Calendar.add
     * rolls over into larger fields, so one day after a month's last day is the next month's
     * first. One month after a 31st lands on the last day of a shorter month.
     */
    private static String add(int field, int amount, String date) {
        SimpleDateFormat format = new SimpleDateFormat(DAY_PATTERN, Locale.CHINA);
        // Starts at the current time, so a failed parse below leaves today as the base.
        Calendar calendar = Calendar.getInstance();
        try {
            // The parser is lenient by default, so an out-of-range month or day rolls over rather
            // than failing. NullPointerException is caught as well, so a null date also counts
            // from today.
            calendar.setTime(format.parse(date));
        } catch (ParseException | NullPointerException e) {
            // An unreadable date counts from today.
        }
        calendar.add(field, amount);
        return format.format(calendar.getTime());
    }

    /**
     * A server date in the given pattern. The date may be milliseconds since the epoch or text
     * like "yyyy-MM-dd HH:mm:ss" / "yyyy-MM-dd"; other text is returned as it is, null as "".
     */
    public static String formatDate(String date, String pattern) {
        // Trimmed so that surrounding spaces do not defeat the digit check or the patterns below.
        String text = TextHelper.nullToEmpty(date).trim();
        if (text.isEmpty()) {
            return "";
        }
        SimpleDateFormat out = new SimpleDateFormat(pattern, Locale.CHINA);
        // Text of 10 to 13 digits is read as an epoch time. Exactly 10 digits means seconds and is
        // multiplied by 1000, while 11 to 13 digits are taken as milliseconds.
        if (text.matches("\\d{10,13}")) {
            long time = Long.parseLong(text);
            return out.format(new Date(text.length() == 10 ? time * 1000 : time));
        }
        // Longest pattern first. DateFormat.parse(String) may stop before the end of the text, so
        // "yyyy-MM-dd" tried first would accept text with a time and drop it. This order keeps the
        // time when it is there.
        for (String in : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", DAY_PATTERN}) {
            try {
                return out.format(new SimpleDateFormat(in, Locale.CHINA).parse(text));
            } catch (ParseException e) {
                // try the next form
            }
        }
        // Text that no pattern reads is shown unchanged rather than blanked.
        return text;
    }
}
