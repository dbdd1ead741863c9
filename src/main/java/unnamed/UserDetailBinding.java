/*
 * Holds typed references to the fg_user_detail layout: a NestedScrollView root and its WebView.
 * inflate inflates the layout unattached and optionally adds the root to the parent. bind then
 * looks up the WebView by id and throws NullPointerException naming the id if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserDetailBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final WebView webView;

    public UserDetailBinding(
            @NonNull NestedScrollView rootView,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, because addView below dereferences
        // it.
        View root = inflater.inflate(R.layout.fg_user_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserDetailBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a break leaves id set to the missing view's id for the error message.
        missingId:
        {
            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView, so binding a view of another type throws
            // ClassCastException.
            return new UserDetailBinding((NestedScrollView) rootView, webView);
        }
        // Resolves the missing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
