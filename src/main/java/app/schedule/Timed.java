/*
 * Immutable pairing of a non-null value with a time and its non-null TimeUnit. Two instances are
 * equal only when the value, time and unit all match.
 */
package app.schedule;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class Timed<T> {
    public final T value;

    public final long time;

    public final TimeUnit unit;

    public Timed(long time, TimeUnit unit, Object t) {
        // Fails fast with NullPointerException naming the null argument; time is not
        // range-checked, so negative values are kept.
        this.value = (T) Objects.requireNonNull(t, "value is null");
        this.time = time;
        this.unit = Objects.requireNonNull(unit, "unit is null");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = obj instanceof Timed;
        if (z) {
            Timed timed = (Timed) obj;
            if (Objects.equals(value, timed.value) && time == timed.time && Objects.equals(unit, timed.unit)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = value.hashCode() * 31;
        long j = time;
        // Folds the 64-bit time to an int by XOR with itself shifted right 31 bits, then mixes in
        // value and unit with multiplier 31; for time 5 the folded part is 5, since 5 >>> 31 is 0.
        return unit.hashCode() + ((hashCode + ((int) (j ^ (j >>> 31)))) * 31);
    }

    @Override
    public final String toString() {
        // Produces, for example, Timed[time=5, unit=SECONDS, value=x].
        StringBuilder builder = new StringBuilder("Timed[time=");
        builder.append(time);
        builder.append(", unit=");
        builder.append(unit);
        builder.append(", value=");
        builder.append(this.value);
        builder.append("]");
        return builder.toString();
    }
}
