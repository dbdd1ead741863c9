/*
 * Gives typed access to the views of the fg_article_comment_answer layout: a LinearLayout root
 * holding a RecyclerView and a SwipeRefreshLayout. Both inflate overloads inflate that layout and
 * pass its root to bind. bind finds each child by id and either returns a holder with all three
 * references or throws, naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArticleCommentAnswerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rclview;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    public ArticleCommentAnswerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rclview,
            @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.rclview = rclview;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleCommentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleCommentAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this call returns the inflated root rather than the parent,
        // while a non-null parent still supplies layout params; attaching happens on the next
        // lines.
        View root = inflater.inflate(R.layout.fg_article_comment_answer, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleCommentAnswerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rclview;
            RecyclerView rclview = ViewBindings.findChildViewById(rootView, id);
            if (rclview == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException.
            return new ArticleCommentAnswerBinding((LinearLayout) rootView, rclview, swipeLayout);
        }
        // If rclview is found but swipeLayout is not, id still holds R.id.swipeLayout, so that is
        // the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
