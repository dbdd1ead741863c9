/*
 * Binds the item_open_prize layout, whose root is a PercentFrameLayout, to a binding that holds
 * one ImageView. Both inflate overloads inflate the layout and hand the root to bind. bind looks
 * up the image by ID and throws with the ID's resource name if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOpenPrizeBinding implements ViewBinding {
  @NonNull
  public final PercentFrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  public ItemOpenPrizeBinding(@NonNull PercentFrameLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. Attaching is done by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_open_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenPrizeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the exception after the labeled block can report it.
    int id;
    missingId: {
      id = R.id.igvImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when the image was found. A root that is not a PercentFrameLayout throws
      // ClassCastException on this cast.
      return new ItemOpenPrizeBinding((PercentFrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
