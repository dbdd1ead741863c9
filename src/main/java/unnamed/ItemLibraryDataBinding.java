/*
 * Binds the item_library_data layout: a LinearLayout root holding an image, a divider included as
 * its own nested binding, and two text views. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind finds each child by id in order, wraps the divider
 * view in DividerBinding, and throws naming the first id that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLibraryDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under the id igvDataType, not under a name matching the field.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * A nested binding rather than a View; it is built from the view found under R.id.line.
     */
    @NonNull
    public final DividerBinding lineBinding;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtTag;

    public ItemLibraryDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                                  @NonNull DividerBinding lineBinding, @NonNull TextView txtName,
                                  @NonNull TextView txtTag) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.lineBinding = lineBinding;
        this.txtName = txtName;
        this.txtTag = txtTag;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLibraryDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLibraryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_library_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLibraryDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.igvDataType;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The divider is first looked up as a plain View and null-checked here, so a missing
            // divider is reported with the same message as any other missing view.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            // This runs before the text views are looked up, so anything DividerBinding.bind
            // throws surfaces ahead of a missing txtName or txtTag.
            DividerBinding lineBinding = DividerBinding.bind(line);

            id = R.id.txtName;
            TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtTag;
            TextView txtTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTag == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, which throws ClassCastException if the layout's root
            // has another type.
            return new ItemLibraryDataBinding((LinearLayout) rootView, imageView, lineBinding, txtName,
                    txtTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
