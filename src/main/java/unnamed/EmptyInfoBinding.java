/*
 * View binding for the empty_info layout, whose root must be a LinearLayout. inflate builds the
 * view and bind wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrator.R;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;

/**
 * 空数据
 */
public final class EmptyInfoBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    public EmptyInfoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, so parent must be non-null
        // when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.empty_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyInfoBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A root view that is not a LinearLayout fails here with a ClassCastException.
        return new EmptyInfoBinding((LinearLayout) rootView);
    }
}
