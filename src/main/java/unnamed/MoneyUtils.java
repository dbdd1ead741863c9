package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for amounts and sizes: products, and quotients rounded half up to a
 * number of decimal places.
 */
public final class MoneyUtils {

    /**
     * The product of the two values, without binary rounding errors (0.29 * 100 gives 29).
     */
    public static double scale(double value, double factor) {
        return new BigDecimal(Double.toString(value)).multiply(new BigDecimal(Double.toString(factor))).doubleValue();
    }

    public static double round(double value, double factor) {
        return scale(value, factor);
    }

    /**
     * The quotient of the two values rounded half up to the given number of decimal places.
     */
    public static double scale(double dividend, double divisor, int places) {
        return new BigDecimal(Double.toString(dividend))
                .divide(new BigDecimal(Double.toString(divisor)), places, RoundingMode.HALF_UP).doubleValue();
    }
}
