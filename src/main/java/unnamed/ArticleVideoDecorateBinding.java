/*
 * Wraps the root LinearLayout of the view_article_video_detial_decorate layout as a view binding.
 * The inflate overloads build the view and bind casts it, so the layout's root must be a
 * LinearLayout.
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

public final class ArticleVideoDecorateBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    public ArticleVideoDecorateBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleVideoDecorateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleVideoDecorateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and then added by hand, so parent must
        // be non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.view_article_video_detial_decorate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleVideoDecorateBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A root view that is not a LinearLayout fails here with a ClassCastException.
        return new ArticleVideoDecorateBinding((LinearLayout) rootView);
    }
}
