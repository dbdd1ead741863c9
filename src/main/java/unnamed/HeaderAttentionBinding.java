/*
 * View binding for the header_attention layout. inflate builds the view tree, and bind finds the
 * required RecyclerView and casts the root to LinearLayout. If the child is missing, bind throws a
 * NullPointerException that names the missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderAttentionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclview;

  public HeaderAttentionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rclview) {
    this.rootView = rootView;
    this.rclview = rclview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind receives the layout root
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAttentionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the error path, while a success returns
    // from inside it. id keeps the ID that was tried, for the message.
    missingId: {
      id = R.id.rclview;
      RecyclerView rclview = ViewBindings.findChildViewById(rootView, id);
      if (rclview == null) {
        break missingId;
      }

      return new HeaderAttentionBinding((LinearLayout) rootView, rclview);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
