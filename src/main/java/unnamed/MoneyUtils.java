package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for amounts and sizes: amounts rounded half up to a step or to a
 * number of places, and quotients rounded half up to a number of decimal places.
 */
public final class MoneyUtils {

    /**
     * The value kept to the places that factor counts, rounded half up, without binary rounding
     * errors: scale(29.456, 100.0) gives 29.46, an amount in yuan to the fen.
     */
    public static double scale(double value, double factor) {
        return scale(value, 1.0, (int) Math.log10(factor));
    }

    /**
     * The value rounded half up to a whole number of steps: round(29.6, 1.0) gives 30.
     */
    public static double round(double value, double step) {
        BigDecimal steps = new BigDecimal(Double.toString(scale(value, step, 0)));
        return steps.multiply(new BigDecimal(Double.toString(step))).doubleValue();
    }

    /**
     * The quotient of the two values rounded half up to the given number of decimal places.
     */
    public static double scale(double dividend, double divisor, int places) {
        return new BigDecimal(Double.toString(dividend))
                .divide(new BigDecimal(Double.toString(divisor)), places, RoundingMode.HALF_UP).doubleValue();
    }
}
