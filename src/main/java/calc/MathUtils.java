/*
 * Each helper converts its doubles with BigDecimal.valueOf, which uses the double's shortest
 * decimal string, so add(0.1, 0.2) returns 0.3 where plain double addition gives
 * 0.30000000000000004.
 */
package calc;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic of the order screen, done in BigDecimal so that cents do not drift.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** a × b. */
    public static Double multiply(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /** a × b as an amount of money, rounded half-up to cents. */
    public static Double multiplyAmount(double a, double b) {
        // Example: 1.005 × 3 is exactly 3.015 here, so HALF_UP gives 3.02.
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** a + b. */
    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }
}
