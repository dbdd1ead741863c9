/*
 * Holds typed references to the views of the title_common layout. inflate creates the layout and
 * hands its root to bind, which looks up each required child by id and builds the binding, or
 * throws if one is missing. The root itself is a RelativeLayout and is stored twice, as rootView
 * and titleContainer. The included txtLine view is wrapped in its own IncludeTxtLineBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import com.evrator.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>
 * ViewBinding class for title_common.xml
 */
public final class TitleCommonBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView btnTitleLeft;

    @NonNull
    public final TextView btnTitleRight;

    @NonNull
    public final TextView btnTitleRightLeft;

    @NonNull
    public final ImageView igvTitleRight;

    @NonNull
    public final RelativeLayout titleContainer;

    @NonNull
    public final IncludeTxtLineBinding txtLine;

    @NonNull
    public final TextView txtTitle;

    public TitleCommonBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnTitleLeft,
            @NonNull TextView btnTitleRight, @NonNull TextView btnTitleRightLeft,
            @NonNull ImageView igvTitleRight, @NonNull RelativeLayout titleContainer,
            @NonNull IncludeTxtLineBinding txtLine, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnTitleLeft = btnTitleLeft;
        this.btnTitleRight = btnTitleRight;
        this.btnTitleRightLeft = btnTitleRightLeft;
        this.igvTitleRight = igvTitleRight;
        this.titleContainer = titleContainer;
        this.txtLine = txtLine;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so that parent only supplies layout parameters;
        // attaching is done by addView below when asked.
        View root = inflater.inflate(R.layout.title_common, parent, false);
        // With the one-argument inflate, parent is null and attachToParent is false, so addView is
        // never reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleCommonBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so when a break leaves this block, id names
        // the view that was missing.
        missingId: {
            id = R.id.btn_title_left;
            TextView btnTitleLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
            // A null result means the layout has no view with this id, and it ends the binding.
            if (btnTitleLeft == null) {
                break missingId;
            }

            id = R.id.btn_title_right;
            TextView btnTitleRight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnTitleRight == null) {
                break missingId;
            }

            id = R.id.btn_title_rightleft;
            TextView btnTitleRightLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnTitleRightLeft == null) {
                break missingId;
            }

            id = R.id.igv_title_right;
            ImageView igvTitleRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (igvTitleRight == null) {
                break missingId;
            }

            // The root is cast rather than searched for, since titleContainer is the root view
            // itself; a root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout titleContainer = (RelativeLayout) rootView;

            id = R.id.txtLine;
            View txtLine = ViewBindings.findChildViewById(rootView, id);
            if (txtLine == null) {
                break missingId;
            }
            IncludeTxtLineBinding binding_txtLine = IncludeTxtLineBinding.bind(txtLine);

            id = R.id.txt_title;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new TitleCommonBinding((RelativeLayout) rootView, btnTitleLeft, btnTitleRight,
                    btnTitleRightLeft, igvTitleRight, titleContainer, binding_txtLine, txtTitle);
        }
        // Example: if txt_title is not found, id still holds R.id.txt_title and the message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
