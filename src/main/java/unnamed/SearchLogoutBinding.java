/*
 * Binds the activity_user_logout layout to typed fields: a root LinearLayout, a checkbox and three
 * text views. inflate builds the layout unattached, adds it to the parent only when asked, and
 * hands the root to bind. bind looks the four children up by id in a fixed order and returns a
 * binding only when all are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import com.evrator.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchLogoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbxSelector;

  @NonNull
  public final TextView txtAgree;

  @NonNull
  public final TextView txtLogoutProtrol;

  @NonNull
  public final TextView txtNext;

  public SearchLogoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbxSelector,
      @NonNull TextView txtAgree, @NonNull TextView txtLogoutProtrol, @NonNull TextView txtNext) {
    this.rootView = rootView;
    this.cbxSelector = cbxSelector;
    this.txtAgree = txtAgree;
    this.txtLogoutProtrol = txtLogoutProtrol;
    this.txtNext = txtNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it; the
    // one-argument inflate passes false.
    View root = inflater.inflate(R.layout.activity_user_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id naming the first missing view, so the later
    // lookups are skipped.
    missingId: {
      id = R.id.cbxSelector;
      CheckBox cbxSelector = ViewBindings.findChildViewById(rootView, id);
      if (cbxSelector == null) {
        break missingId;
      }

      id = R.id.txtAgree;
      TextView txtAgree = ViewBindings.findChildViewById(rootView, id);
      if (txtAgree == null) {
        break missingId;
      }

      id = R.id.txtLogoutProtrol;
      TextView txtLogoutProtrol = ViewBindings.findChildViewById(rootView, id);
      if (txtLogoutProtrol == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SearchLogoutBinding((LinearLayout) rootView, cbxSelector, txtAgree,
          txtLogoutProtrol, txtNext);
    }
    // getResourceName turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
