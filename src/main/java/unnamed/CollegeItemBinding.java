/*
 * Binds the views of the item_my_all_college layout to typed fields, so callers reach them without
 * looking up IDs. inflate builds the layout and hands its root to bind. bind looks up each
 * required child by ID in a fixed order, then either returns a fully populated binding or throws
 * with the first missing ID. The constructor only stores what it is given, so a binding made
 * through inflate or bind never holds a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import com.evrator.R;
import com.evrator.view.RoundImageView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollegeItemBinding implements ViewBinding {

    /**
     * Same object as the view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView igvDel;

    @NonNull
    public final RoundImageView igvPic;

    @NonNull
    public final ImageView igvState;

    @NonNull
    public final ImageView igvTypeCourse;

    @NonNull
    public final ImageView igvTypeSpeech;

    @NonNull
    public final LinearLayout llayoutBottom;

    @NonNull
    public final RelativeLayout llayoutItem;

    @NonNull
    public final TextView txtCollect;

    @NonNull
    public final TextView txtSerialization;

    @NonNull
    public final TextView txtStarNote;

    @NonNull
    public final TextView txtStateContent;

    @NonNull
    public final TextView txtStudy;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTotalChapter;

    public CollegeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView igvDel,
                              @NonNull RoundImageView igvPic, @NonNull ImageView igvState,
                              @NonNull ImageView igvTypeCourse, @NonNull ImageView igvTypeSpeech,
                              @NonNull LinearLayout llayoutBottom, @NonNull RelativeLayout llayoutItem,
                              @NonNull TextView txtCollect, @NonNull TextView txtSerialization,
                              @NonNull TextView txtStarNote, @NonNull TextView txtStateContent,
                              @NonNull TextView txtStudy, @NonNull TextView txtTitle,
                              @NonNull TextView txtTotalChapter) {
        this.root = rootView;
        this.igvDel = igvDel;
        this.igvPic = igvPic;
        this.igvState = igvState;
        this.igvTypeCourse = igvTypeCourse;
        this.igvTypeSpeech = igvTypeSpeech;
        this.llayoutBottom = llayoutBottom;
        this.llayoutItem = llayoutItem;
        this.txtCollect = txtCollect;
        this.txtSerialization = txtSerialization;
        this.txtStarNote = txtStarNote;
        this.txtStateContent = txtStateContent;
        this.txtStudy = txtStudy;
        this.txtTitle = txtTitle;
        this.txtTotalChapter = txtTotalChapter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CollegeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout parameters for, so the
        // root's layout_ attributes are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollegeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Always inflates with attachToRoot false. The parent, when given, only supplies layout
        // parameters, and the returned view is the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.item_my_all_college, parent, false);
        // Attaching is done by hand after inflating; attachToParent true with a null parent fails
        // on the next line with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollegeItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block, so after a break it still holds the ID whose lookup
        // failed.
        int id;
        // Each failed lookup breaks out of this block to the shared error path below; reaching the
        // return inside means every lookup found a view.
        missingId:
        {
            id = R.id.igvDel;
            ImageView igvDel = ViewBindings.findChildViewById(rootView, id);
            if (igvDel == null) {
                break missingId;
            }

            id = R.id.igvPic;
            RoundImageView igvPic = ViewBindings.findChildViewById(rootView, id);
            if (igvPic == null) {
                break missingId;
            }

            id = R.id.igvState;
            ImageView igvState = ViewBindings.findChildViewById(rootView, id);
            if (igvState == null) {
                break missingId;
            }

            id = R.id.igvTypeCourse;
            ImageView igvTypeCourse = ViewBindings.findChildViewById(rootView, id);
            if (igvTypeCourse == null) {
                break missingId;
            }

            id = R.id.igvTypeSpeech;
            ImageView igvTypeSpeech = ViewBindings.findChildViewById(rootView, id);
            if (igvTypeSpeech == null) {
                break missingId;
            }

            id = R.id.llayoutBottom;
            LinearLayout llayoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (llayoutBottom == null) {
                break missingId;
            }

            id = R.id.llayoutItem;
            RelativeLayout llayoutItem = ViewBindings.findChildViewById(rootView, id);
            if (llayoutItem == null) {
                break missingId;
            }

            id = R.id.txtCollect;
            TextView txtCollect = ViewBindings.findChildViewById(rootView, id);
            if (txtCollect == null) {
                break missingId;
            }

            id = R.id.txtSerialization;
            TextView txtSerialization = ViewBindings.findChildViewById(rootView, id);
            if (txtSerialization == null) {
                break missingId;
            }

            id = R.id.txtStarNote;
            TextView txtStarNote = ViewBindings.findChildViewById(rootView, id);
            if (txtStarNote == null) {
                break missingId;
            }

            id = R.id.txtStateContent;
            TextView txtStateContent = ViewBindings.findChildViewById(rootView, id);
            if (txtStateContent == null) {
                break missingId;
            }

            id = R.id.txtStudy;
            TextView txtStudy = ViewBindings.findChildViewById(rootView, id);
            if (txtStudy == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtTotalChapter;
            TextView txtTotalChapter = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalChapter == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException here, after all lookups have succeeded.
            return new CollegeItemBinding((LinearLayout) rootView, igvDel, igvPic, igvState,
                    igvTypeCourse, igvTypeSpeech, llayoutBottom, llayoutItem, txtCollect,
                    txtSerialization, txtStarNote, txtStateContent, txtStudy, txtTitle,
                    txtTotalChapter);
        }
        // getResourceName turns the failing ID into its full package:type/entry name. If igvDel
        // and igvPic were found but igvState was not, id still equals R.id.igvState and the
        // message ends in id/igvState.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than returning a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
