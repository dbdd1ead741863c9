/*
 * Binds the dialog_new_task_elec layout. inflate creates it without attaching it, adds it to the
 * parent only when asked, and passes its root to bind. bind looks up the description and get-prize
 * text views by ID, description first, and the first ID not found is reported in a
 * NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewTaskElecDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView getPrizeText;

  public NewTaskElecDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView descText,
      @NonNull TextView getPrizeText) {
    this.rootView = rootView;
    this.descText = descText;
    this.getPrizeText = getPrizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTaskElecDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTaskElecDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_task_elec, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTaskElecDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's ID, so
    // the message below names exactly that view.
    missingId: {
      id = R.id.txtDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.txtGetPrize;
      TextView getPrizeText = ViewBindings.findChildViewById(rootView, id);
      if (getPrizeText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new NewTaskElecDialogBinding((LinearLayout) rootView, descText, getPrizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
