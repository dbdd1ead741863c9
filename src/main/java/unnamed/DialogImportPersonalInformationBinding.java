/*
 * Binds the dialog_import_personal_information layout, which has a LinearLayout root and two text
 * views, txtCancel and txtSure. inflate creates the tree and bind resolves both children by id,
 * then either returns the binding or throws with the name of the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogImportPersonalInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSure;

  public DialogImportPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCancel, @NonNull TextView txtSure) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtSure = txtSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters; attaching is done in
    // the next step.
    View root = inflater.inflate(R.layout.dialog_import_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportPersonalInformationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if both children are absent, the message
    // names txtCancel, because that lookup runs first and breaks immediately.
    missingId: {
      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtSure;
      TextView txtSure = ViewBindings.findChildViewById(rootView, id);
      if (txtSure == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new DialogImportPersonalInformationBinding((LinearLayout) rootView, txtCancel, txtSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
