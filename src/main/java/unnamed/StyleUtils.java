/*
 * Builds CSS strings: a selector covering a class and its descendants, and an rgba colour.
 */
package unnamed;

import android.graphics.Color;
import androidx.annotation.ColorInt;
import com.google.android.exoplayer2.util.Util;

public final class StyleUtils {

    /**
    * 创建一个类名选择器及其所有后代的CSS样式选择器，例如 ".className,.className *"
    */
    public static String buildSelector(String className) {
        return "." + className + ",." + className + " *";
    }

    /**
     * @return 根据颜色值构造的CSS rgba字符串，alpha保留三位小数
     */
    public static String toRgbaString(@ColorInt int color) {
        // Alpha is scaled to 0 to 1: color 0x80FF0000 gives rgba(255,0,0,0.502), since 128/255
        // rounds to 0.502.
        return Util.formatInvariant("rgba(%d,%d,%d,%.3f)",
                Color.red(color), Color.green(color),
                Color.blue(color), (double) Color.alpha(color) / (double) 255);
    }

}
