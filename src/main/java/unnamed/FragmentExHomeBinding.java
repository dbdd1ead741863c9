/*
 * Binds the fg_ex_home layout, whose root is itself a SwipeRefreshLayout holding one RecyclerView
 * found under the id racyclerView. inflate builds the view tree without letting the inflater
 * attach it, adds it to the parent only when asked, and then hands the root to bind. bind looks up
 * the required child and packs the references into this holder, or throws naming the id it could
 * not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExHomeBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    public FragmentExHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView recyclerView,
                                 @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is passed so the root's layout params are resolved against it, while
        // attachment is left to the next step; when attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.fg_ex_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // was searched for, so the exception below can name it.
        missingId: {
            id = R.id.racyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup happens here because the root itself is the swipe layout, so swipeLayout
            // and rootView refer to the same object.
            SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

            return new FragmentExHomeBinding((SwipeRefreshLayout) rootView, recyclerView, swipeLayout);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
