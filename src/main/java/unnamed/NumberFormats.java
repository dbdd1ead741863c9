/*
 * Formats numbers as strings with java.text.DecimalFormat, using the default locale's separators.
 */
package unnamed;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * @desc 数字格式化
 */
public class NumberFormats {


    /**
     * @param value 格式化double类型到固定长度
     */
    public static String formatFixed(double value) {

        DecimalFormat df;
        // At least one integer digit and exactly two decimals: 3.456 gives 3.46 and 0.5 gives
        // 0.50.
        df = new DecimalFormat("######0.00");

        return df.format(value);
    }


    /**
     * @param number 格式化BigDecimal类型
     */
    public static String formatDecimal(BigDecimal number) {
        DecimalFormat df = null;
        BigDecimal threshold = BigDecimal.valueOf(Double.valueOf("0.0001"));
        int result = number.abs().compareTo(threshold);
        // Magnitudes below 0.0001 return 0, while 0.0001 itself is formatted.
        if (-1 == result) {
            return "0";
        }
        // Up to four decimals, trailing zeros dropped: 1.50000 gives 1.5.
        df = new DecimalFormat("0.####");
        return df.format(number);
    }

    /**
     * @param value 按每1000分割值
     */
    public static String formatGrouped(long value) {
        return new DecimalFormat(",###").format(value);
    }

}
