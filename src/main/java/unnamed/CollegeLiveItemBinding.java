/*
 * Gives typed access to the views of one item_college_live_list layout: a CardView, two
 * ImageViews, a LinearLayout and three TextViews below a LinearLayout root. Both inflate overloads
 * inflate the layout unattached, optionally add it to the parent, and pass the root to bind. bind
 * looks up seven children by id in a fixed order and throws on the first one absent. The root
 * itself fills both rootView and contentLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollegeLiveItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView cardContent;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final ImageView livingImage;

    /**
     * Holds the same object as rootView, because bind assigns the cast root here instead of
     * looking up a child by id.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout stateLayout;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView timeText;

    public CollegeLiveItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardContent,
            @NonNull ImageView headImage, @NonNull ImageView livingImage,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout stateLayout,
            @NonNull TextView itemTitle, @NonNull TextView stateText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.cardContent = cardContent;
        this.headImage = headImage;
        this.livingImage = livingImage;
        this.contentLayout = contentLayout;
        this.stateLayout = stateLayout;
        this.itemTitle = itemTitle;
        this.stateText = stateText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollegeLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollegeLiveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root, not the
        // parent; the parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.item_college_live_list, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null, which
            // the one-argument overload avoids by passing false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollegeLiveItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cardContent;
            CardView cardContent = ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }

            // Field and id names differ here (headImage from igvHeadImage, livingImage from
            // igvLiving, and so on), and a failure message shows the id name, not the field name.
            id = R.id.igvHeadImage;
            ImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.igvLiving;
            ImageView livingImage = ViewBindings.findChildViewById(rootView, id);
            if (livingImage == null) {
                break missingId;
            }

            // No lookup is done for this field, so it cannot break to the report; id keeps
            // R.id.igvLiving until the next assignment.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.llayoutState;
            LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.txtItemTitle;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.txtState;
            TextView stateText = ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new CollegeLiveItemBinding((LinearLayout) rootView, cardContent, headImage,
                    livingImage, contentLayout, stateLayout, itemTitle, stateText, timeText);
        }
        // Lookups stop at the first null, so if igvLiving and txtTime are both absent, id holds
        // R.id.igvLiving and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
