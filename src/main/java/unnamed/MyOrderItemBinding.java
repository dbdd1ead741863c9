/*
 * Gives typed access to the views of the item_myorder layout. inflate always creates the layout
 * unattached and then calls bind. bind finds rlitem, roundImageView, txtname and txtprice by id,
 * in that order, and throws on the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import com.evrator.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlitem;

  @NonNull
  public final ImageView roundImageView;

  @NonNull
  public final TextView txtname;

  @NonNull
  public final TextView txtprice;

  public MyOrderItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlitem,
      @NonNull ImageView roundImageView, @NonNull TextView txtname, @NonNull TextView txtprice) {
    this.rootView = rootView;
    this.rlitem = rlitem;
    this.roundImageView = roundImageView;
    this.txtname = txtname;
    this.txtprice = txtprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent; when attachToParent is true, the root is added by hand,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_myorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.rlitem;
      RelativeLayout rlitem = ViewBindings.findChildViewById(rootView, id);
      if (rlitem == null) {
        break missingId;
      }

      id = R.id.roundImageView;
      ImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      id = R.id.txtname;
      TextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      id = R.id.txtprice;
      TextView txtprice = ViewBindings.findChildViewById(rootView, id);
      if (txtprice == null) {
        break missingId;
      }

      // The root is cast rather than checked, so binding a view whose root is not a LinearLayout
      // throws ClassCastException.
      return new MyOrderItemBinding((LinearLayout) rootView, rlitem, roundImageView, txtname,
          txtprice);
    }
    // Only a break reaches here; getResourceName gives the id's resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
