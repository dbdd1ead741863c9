/*
 * Binds the three views of the item_area_sub layout, a RoundImageView picture and two text views,
 * to fields of a binding whose root is a LinearLayout. inflate creates the view tree, optionally
 * adds it to a parent, and calls bind. bind finds each child by id and throws if any is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import com.evrator.R;
import com.evrator.view.RoundImageView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAreaSubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView imagePic;

  @NonNull
  public final TextView recentCommentView;

  @NonNull
  public final TextView titleView;

  public ItemAreaSubBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imagePic,
      @NonNull TextView recentCommentView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.imagePic = imagePic;
    this.recentCommentView = recentCommentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; because the inflater never attaches, the
    // view is added exactly once below.
    View root = inflater.inflate(R.layout.item_area_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaSubBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break on the first null, which leaves id holding the missing
    // view's id.
    missingId: {
      id = R.id.igvPic;
      RoundImageView imagePic = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePic == null) {
        break missingId;
      }

      id = R.id.txtRecentComment;
      TextView recentCommentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recentCommentView == null) {
        break missingId;
      }

      id = R.id.txtTiltle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, or this cast throws.
      return new ItemAreaSubBinding((LinearLayout) rootView, imagePic, recentCommentView, titleView);
    }
    // This is reached only by a break; the message carries the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
