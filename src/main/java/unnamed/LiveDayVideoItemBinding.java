/*
 * Holds typed references to the views of the item_live_day_video layout: a LinearLayout root with
 * an ImageView and a TextView. The inflate methods inflate the layout unattached, optionally add
 * it to the parent, and pass the root to bind. bind looks up each required child by id and throws
 * if one is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import com.evrator.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveDayVideoItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView igvPic;

    @NonNull
    public final TextView txtTitle;

    public LiveDayVideoItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView igvPic,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.igvPic = igvPic;
        this.txtTitle = txtTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveDayVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveDayVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the root view itself is returned; attaching is
        // done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_live_day_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveDayVideoItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup stores its id first, so a break leaves id holding the first
        // missing view's id for the error message.
        missingId:
        {
            id = R.id.igvPic;
            ImageView igvPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (igvPic == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a root of another type throws
            // ClassCastException.
            return new LiveDayVideoItemBinding((LinearLayout) rootView, igvPic, txtTitle);
        }
        // Turns the id into its resource name, in package:id/entry form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
