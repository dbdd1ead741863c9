/*
 * Returns ListPopupWindow's drag-to-open touch listener for an anchor view, or null below API 19
 * (KitKat), where that call is not made.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ListPopupWindow;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Access to ListPopupWindow's drag-to-open listener.
 */
public final class ListPopupDragHelper {

    @Nullable
    public static View.OnTouchListener createDragListener(@NonNull final ListPopupWindow listPopupWindow, @NonNull final View anchorView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return listPopupWindow.createDragToOpenListener(anchorView);
        }
        return null;
    }

    /**
     * @deprecated Call {@link #createDragListener(ListPopupWindow, View)} directly instead.
     */
    @Deprecated
    public static View.OnTouchListener createDragListenerLegacy(Object listPopupWindow, View anchorView) {
        // The Object argument is cast, so anything other than a ListPopupWindow throws
        // ClassCastException.
        return createDragListener((ListPopupWindow) listPopupWindow, anchorView);
    }

}
