/*
 * Binds the views of the item_live_play_back layout to typed fields. Either inflate overload
 * creates the root view and passes it to bind. bind looks up each required child by ID and builds
 * the binding from them. If any child is missing, the lookup stops and bind throws with that ID's
 * resource name.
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
import com.evrator.view.RoundImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLivePlayBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself to LinearLayout for both
   * fields.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPayFine;

  @NonNull
  public final TextView txtTitle;

  public ItemLivePlayBackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull RoundImageView roundImageView, @NonNull TextView txtDate,
      @NonNull TextView txtPayFine, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.roundImageView = roundImageView;
    this.txtDate = txtDate;
    this.txtPayFine = txtPayFine;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. Attaching is done by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePlayBackBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below. The return
    // inside it runs only when all four children are found.
    missingId: {
      // The root is cast directly, so a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.roundImageView;
      RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPayFine;
      TextView txtPayFine = ViewBindings.findChildViewById(rootView, id);
      if (txtPayFine == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemLivePlayBackBinding((LinearLayout) rootView, layout, roundImageView, txtDate,
          txtPayFine, txtTitle);
    }
    // Turns the numeric ID into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
