/*
 * Binds the dialog_old_user_first_elec layout, a LinearLayout root with two TextViews, txtDlz and
 * txtGetPrize, to typed fields. inflate creates the hierarchy without attaching and then calls
 * bind. bind resolves both IDs in order and builds the binding, or throws a NullPointerException
 * naming the first ID that was missing.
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

/**
 * View binding for {@code R.layout.dialog_old_user_first_elec}.
 * <p>
 * <p>Prefer using {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} to create a new instance.
 * Alternatively, you can use {@link #bind(View)} if you already have the view hierarchy.
 */
public final class DialogOldUserFirstElecBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtDlz;

  @NonNull
  public final TextView txtGetPrize;

  public DialogOldUserFirstElecBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDlz, @NonNull TextView txtGetPrize) {
    this.rootView = rootView;
    this.txtDlz = txtDlz;
    this.txtGetPrize = txtGetPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOldUserFirstElecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOldUserFirstElecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the root is added by hand only when
    // attachToParent is true. In that case parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_old_user_first_elec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOldUserFirstElecBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block leaves id on the view that was not found. If txtDlz is
    // missing, txtGetPrize is never looked up and the message names txtDlz.
    missingId: {
      id = R.id.txtDlz;
      TextView txtDlz = ViewBindings.findChildViewById(rootView, id);
      if (txtDlz == null) {
        break missingId;
      }

      id = R.id.txtGetPrize;
      TextView txtGetPrize = ViewBindings.findChildViewById(rootView, id);
      if (txtGetPrize == null) {
        break missingId;
      }

      // The given view itself is cast to LinearLayout, so any other root type throws
      // ClassCastException here.
      return new DialogOldUserFirstElecBinding((LinearLayout) rootView, txtDlz, txtGetPrize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
