package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds an included divider (the divider layout): the line is its root view and it holds no child
 * views, so bind only wraps the view it is given.
 */
public final class DividerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    private DividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DividerBinding(rootView);
    }
}
