package unnamed;

import android.graphics.Color;

/**
 * Colour blending: the colour at ratio (0 to 1) on the straight line from one ARGB colour to
 * another, alpha included.
 */
public final class ColorUtils {

    public static int blendColor(int from, int to, float ratio) {
        float inverse = 1f - ratio;
        int a = (int) (Color.alpha(from) * inverse + Color.alpha(to) * ratio);
        int r = (int) (Color.red(from) * inverse + Color.red(to) * ratio);
        int g = (int) (Color.green(from) * inverse + Color.green(to) * ratio);
        int b = (int) (Color.blue(from) * inverse + Color.blue(to) * ratio);
        return Color.argb(a, r, g, b);
    }

    public static int blendColors(int from, int to, float ratio) {
        return blendColor(from, to, ratio);
    }
}
