package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.utils.ShowAllTextView;
import com.evrator.view.CircleImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the star comment header layout. inflate inflates the layout without attaching
 * it, adds it to the parent itself when asked, then calls bind. bind looks up eight child views by
 * ID in a fixed order and builds the binding from them. The first ID that is not found ends the
 * lookups and raises a NullPointerException that names that view's resource.
 */
public final class StarCommentHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleImageView igvHeadImage;

    @NonNull
    public final CircleImageView igvUserType;

    @NonNull
    public final LinearLayout llayoutPersonalHomePage;

    @NonNull
    public final ShowAllTextView txtAnswerContent;

    @NonNull
    public final TextView txtAnswerNum;

    @NonNull
    public final TextView txtAnswerType;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtUserName;
    /**
     * Stores the views as given, with no checks; bind is the path that guarantees none is null.
     */
    public StarCommentHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView igvHeadImage, @NonNull CircleImageView igvUserType,
            @NonNull LinearLayout llayoutPersonalHomePage, @NonNull ShowAllTextView txtAnswerContent,
            @NonNull TextView txtAnswerNum, @NonNull TextView txtAnswerType,
            @NonNull TextView txtTime, @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.igvHeadImage = igvHeadImage;
        this.igvUserType = igvUserType;
        this.llayoutPersonalHomePage = llayoutPersonalHomePage;
        this.txtAnswerContent = txtAnswerContent;
        this.txtAnswerNum = txtAnswerNum;
        this.txtAnswerType = txtAnswerType;
        this.txtTime = txtTime;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StarCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout params on the layout's root are not resolved against any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StarCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, so the root view itself comes back instead of the
        // parent, and bind looks for children in that root.
        View root = inflater.inflate(R.layout.header_star_comment_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StarCommentHeaderBinding bind(@NonNull View rootView) {
        // Holds the ID of the last lookup, so after a break it names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the one error path below; the
        // return inside it is reached only when all eight views are found.
        missingId: {
            id = R.id.igvHeadImage;
            CircleImageView igvHeadImage = ViewBindings.findChildViewById(rootView, id);
            if (igvHeadImage == null) {
                break missingId;
            }

            id = R.id.igvUserType;
            CircleImageView igvUserType = ViewBindings.findChildViewById(rootView, id);
            if (igvUserType == null) {
                break missingId;
            }

            id = R.id.llayoutPersonalHomePage;
            LinearLayout llayoutPersonalHomePage = ViewBindings.findChildViewById(rootView, id);
            if (llayoutPersonalHomePage == null) {
                break missingId;
            }

            id = R.id.txtAnswerContent;
            ShowAllTextView txtAnswerContent = ViewBindings.findChildViewById(rootView, id);
            if (txtAnswerContent == null) {
                break missingId;
            }

            id = R.id.txtAnswerNum;
            TextView txtAnswerNum = ViewBindings.findChildViewById(rootView, id);
            if (txtAnswerNum == null) {
                break missingId;
            }

            id = R.id.txtAnswerType;
            TextView txtAnswerType = ViewBindings.findChildViewById(rootView, id);
            if (txtAnswerType == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a root of any other type throws
            // ClassCastException.
            return new StarCommentHeaderBinding((LinearLayout) rootView, igvHeadImage, igvUserType,
                    llayoutPersonalHomePage, txtAnswerContent, txtAnswerNum, txtAnswerType, txtTime,
                    txtUserName);
        }
        // Turns the numeric ID into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
