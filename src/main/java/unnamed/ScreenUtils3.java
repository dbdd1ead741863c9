package unnamed;

import android.content.Context;

public final class ScreenUtils3 {

    public static  int getScreenWidth(Context pContext) {
        return pContext.getResources().getDisplayMetrics().widthPixels;

    }

    public static  int dpToPx(Context pContext, double pDp) {
        final float scale = pContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds halves up. For example, 3dp at density 1.5 gives 4.5
        // + 0.5, so 5px.
        return (int) (pDp * scale + 0.5);
    }

}
