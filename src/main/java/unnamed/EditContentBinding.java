/*
 * Binds the item_research_type_edit layout's edit field and title to typed fields. inflate creates
 * the layout and passes its root to bind. bind looks up the edit field, then the title, and either
 * returns a binding holding both or throws with the first ID not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import com.evrator.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 编辑内容item
 */
public final class EditContentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText edtContent;

    @NonNull
    public final TextView txtTitle;

    public EditContentBinding(@NonNull LinearLayout rootView, @NonNull EditText edtContent,
                              @NonNull TextView txtTitle) {
        this.root = rootView;
        this.edtContent = edtContent;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent, if given, only supplies layout parameters; attaching happens on the next
        // lines, and attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.item_research_type_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditContentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order only affects the error: if both views were missing, the message names
            // edtContent because its check breaks first.
            id = R.id.edtContent;
            EditText edtContent = ViewBindings.findChildViewById(rootView, id);
            if (edtContent == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new EditContentBinding((LinearLayout) rootView, edtContent, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
