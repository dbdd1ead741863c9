/*
 * Binds the head_synthesize layout to typed fields: inflate builds the view tree, and bind finds
 * the igvDown image view and the rclview recycler view by id and keeps them with the root
 * LinearLayout. Either view not being found throws an exception that names its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding implementation for the head_synthesize layout file. */
public final class HeadSynthesizeBinding implements ViewBinding {
    @NonNull public final LinearLayout view;

    @NonNull public final ImageView downImage;

    @NonNull public final RecyclerView recyclerView;

    public HeadSynthesizeBinding(@NonNull LinearLayout view, @NonNull ImageView downImage,
                                  @NonNull RecyclerView recyclerView) {
        this.view = view;
        this.downImage = downImage;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return view;
    }

    @NonNull
    public static HeadSynthesizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadSynthesizeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so attaching is done by addView below; attachToParent set to
        // true therefore needs a non-null parent.
        @NonNull
        View view = inflater.inflate(R.layout.head_synthesize, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HeadSynthesizeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the first view
        // that was not found, and that id is turned into a resource name for the message.
        missingId: {
            id = R.id.igvDown;
            ImageView downImage = ViewBindings.findChildViewById(rootView, id);
            if (downImage == null) {
                break missingId;
            }

            id = R.id.rclview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails this cast.
            return new HeadSynthesizeBinding((LinearLayout) rootView, downImage, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
