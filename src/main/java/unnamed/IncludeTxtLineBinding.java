package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds an included divider line (the include_txt_line layout): the line is its root view and it
 * holds no child views, so bind only wraps the view it is given.
 */
public final class IncludeTxtLineBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    private IncludeTxtLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTxtLineBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludeTxtLineBinding(rootView);
    }
}
