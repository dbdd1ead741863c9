/*
 * Holds typed references to the views of the dialog_star_comment_detail layout: a close image, a
 * comment container and a list under a LinearLayout root. inflate creates the layout and passes
 * its root to bind, which finds each child by ID and throws, naming the first missing one, if a
 * lookup fails.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogStarCommentDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView igvClose;
    @NonNull
    public final LinearLayout llayoutComment;
    @NonNull
    public final RecyclerView recyclerView;

    public DialogStarCommentDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView2) {
        this.rootView = rootView;
        this.igvClose = imageView;
        this.llayoutComment = linearLayout;
        this.recyclerView = recyclerView2;
    }

    @NonNull
    public static DialogStarCommentDetailBinding bind(@NonNull View rootView) {
        // Each lookup overwrites i first, so the exception below always names the view that was
        // not found.
        int i = R.id.igvClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = R.id.llayoutComment;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (linearLayout != null) {
                // The field is named recyclerView but the lookup uses the ID rclview, so renaming
                // the view in the layout requires changing this ID.
                i = R.id.rclview;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (recyclerView2 != null) {
                    // Casting the root requires the layout's top element to be a LinearLayout.
                    return new DialogStarCommentDetailBinding((LinearLayout) rootView, imageView, linearLayout, recyclerView2);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogStarCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStarCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout's root; a true attachToParent
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_star_comment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // unnamed.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
