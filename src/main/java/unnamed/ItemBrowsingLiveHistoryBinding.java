/*
 * View binding for the item_browsing_live_history layout: inflate builds the layout and bind looks
 * up the image, divider, content text and watch-percent text by id, failing fast when any is
 * absent. The divider is wrapped in its own DividerBinding, and the root must be a LinearLayout.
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

public final class ItemBrowsingLiveHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView igvImage;

  @NonNull
  public final DividerBinding line;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtWatchPercent;

  public ItemBrowsingLiveHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView igvImage, @NonNull DividerBinding line,
      @NonNull TextView txtContent, @NonNull TextView txtWatchPercent) {
    this.rootView = rootView;
    this.igvImage = igvImage;
    this.line = line;
    this.txtContent = txtContent;
    this.txtWatchPercent = txtWatchPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowsingLiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowsingLiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added afterwards, so the returned view is the layout's own
    // root, while the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_browsing_live_history, parent, false);
    // attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowsingLiveHistoryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so the error after the labeled block can name the missing
    // view; each break skips the successful return.
    int id;
    missingId: {
      id = R.id.igvImage;
      RoundImageView igvImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (igvImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      DividerBinding binding_line = DividerBinding.bind(line);

      id = R.id.txtContent;
      TextView txtContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtWatchPercent;
      TextView txtWatchPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWatchPercent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemBrowsingLiveHistoryBinding((LinearLayout) rootView, igvImage, binding_line,
          txtContent, txtWatchPercent);
    }
    // For example, a missing txtContent gives a message ending with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
