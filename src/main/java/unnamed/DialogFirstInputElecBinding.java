/*
 * Holds typed references to the views of the dialog_first_input_elec layout: an edit field and two
 * text views under a LinearLayout root. inflate creates the layout and hands its root to bind,
 * which looks up the three children in order and throws, naming the first absent one, if a lookup
 * fails.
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

public final class DialogFirstInputElecBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText edtContent;
    @NonNull
    public final TextView txtDesc;
    @NonNull
    public final TextView txtGetPrize;

    public DialogFirstInputElecBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.edtContent = editText;
        this.txtDesc = textView;
        this.txtGetPrize = textView2;
    }

    @NonNull
    public static DialogFirstInputElecBinding bind(@NonNull View rootView) {
        // i is updated before each lookup so the failure path reports the ID that came back null.
        int i = R.id.edtContent;
        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, i);
        if (editText != null) {
            i = R.id.txtDesc;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                i = R.id.txtGetPrize;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (textView2 != null) {
                    // The cast requires the layout root to be a LinearLayout; any other root type
                    // throws ClassCastException.
                    return new DialogFirstInputElecBinding((LinearLayout) rootView, editText, textView, textView2);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogFirstInputElecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFirstInputElecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout parameters here; attaching happens afterwards and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_first_input_elec, parent, false);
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
