package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen size, status bar height and dp/sp to pixel conversion from the display metrics.
 */
public final class ScreenUtils {

    public static int dp2px(Context context, double dp) {
        // Adding 0.5 before truncating rounds halves up. For example, 3dp at density 1.5 gives 4.5
        // + 0.5, so 5px.
        return (int) (dp * getDensity(context) + 0.5);
    }

    public static int spToPx(Context context, double sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) sp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The height of the system's status bar, 0 when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
