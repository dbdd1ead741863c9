/*
 * Binds the activity_elec_b layout, whose root is a LinearLayout, to typed final fields for a
 * RecyclerView and a SwipeRefreshLayout found among its descendants. The inflate overloads build
 * the tree and pass its root to bind. bind finds both views by id, or throws and names the first
 * one missing.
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

public final class SwipeListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rclview;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final LinearLayout rootLayout;

    public SwipeListBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView rclview,
            @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootLayout = rootLayout;
        this.rclview = rclview;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SwipeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwipeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout's own root is returned for bind. Attaching
        // is done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_elec_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeListBinding bind(@NonNull View rootView) {
        int id;
        // rclview is looked up before swipeLayout, so if both are missing, the message names
        // rclview.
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

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new SwipeListBinding((LinearLayout) rootView, rclview, swipeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
