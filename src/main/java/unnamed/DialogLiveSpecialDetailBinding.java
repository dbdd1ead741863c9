/*
 * Binds the dialog_live_special_detail layout to typed fields: the root LinearLayout, a close
 * ImageView and a RecyclerView. inflate builds the layout without attaching it, adds it to the
 * parent only when asked, and passes the root to bind. bind finds each child by id in order and
 * builds the binding only if both exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLiveSpecialDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView igvClose;

  @NonNull
  public final RecyclerView rclview;

  public DialogLiveSpecialDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView igvClose, @NonNull RecyclerView rclview) {
    this.rootView = rootView;
    this.igvClose = igvClose;
    this.rclview = rclview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveSpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_live_special_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveSpecialDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was not found.
    missingId: {
      id = R.id.igvClose;
      ImageView igvClose = ViewBindings.findChildViewById(rootView, id);
      if (igvClose == null) {
        break missingId;
      }

      id = R.id.rclview;
      RecyclerView rclview = ViewBindings.findChildViewById(rootView, id);
      if (rclview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new DialogLiveSpecialDetailBinding((LinearLayout) rootView, igvClose, rclview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
