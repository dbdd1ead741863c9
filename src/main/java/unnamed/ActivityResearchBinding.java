/*
 * Holds typed references to the views of the activity_research layout. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id, then either returns a
 * binding holding all of them or throws with the name of the first id it could not find. The root
 * must be a LinearLayout, since bind casts it to one, and every field is fixed once the
 * constructor runs.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityResearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbxSelector;

  @NonNull
  public final LinearLayout llayoutUserProtrol;

  @NonNull
  public final RecyclerView reclview;

  @NonNull
  public final TextView txtSure;

  @NonNull
  public final TextView txtTitle;

  public ActivityResearchBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbxSelector,
      @NonNull LinearLayout llayoutUserProtrol, @NonNull RecyclerView reclview,
      @NonNull TextView txtSure, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cbxSelector = cbxSelector;
    this.llayoutUserProtrol = llayoutUserProtrol;
    this.reclview = reclview;
    this.txtSure = txtSure;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters. Attaching
    // is done separately below, which keeps the returned view the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id always holds
    // the last id tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.cbxSelector;
      CheckBox cbxSelector = ViewBindings.findChildViewById(rootView, id);
      if (cbxSelector == null) {
        break missingId;
      }

      id = R.id.llayoutUserProtrol;
      LinearLayout llayoutUserProtrol = ViewBindings.findChildViewById(rootView, id);
      if (llayoutUserProtrol == null) {
        break missingId;
      }

      id = R.id.reclview;
      RecyclerView reclview = ViewBindings.findChildViewById(rootView, id);
      if (reclview == null) {
        break missingId;
      }

      id = R.id.txtSure;
      TextView txtSure = ViewBindings.findChildViewById(rootView, id);
      if (txtSure == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityResearchBinding((LinearLayout) rootView, cbxSelector, llayoutUserProtrol,
          reclview, txtSure, txtTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
