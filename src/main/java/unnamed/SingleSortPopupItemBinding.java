/*
 * Holds typed references to the item_single_sort_popu layout: the root LinearLayout, an ImageView
 * and a TextView found by id, and a DividerBinding built from the txtLine child. inflate creates
 * the layout and passes its root to bind. bind throws NullPointerException naming the first
 * missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleSortPopupItemBinding implements ViewBinding {
  @NeverNull
  public final LinearLayout rootView;

  @NeverNull
  public final ImageView icon;

  @NeverNull
  public final TextView contentText;

  @NeverNull
  public final DividerBinding divider;

  public SingleSortPopupItemBinding(@NeverNull LinearLayout rootView, @NeverNull ImageView icon,
      @NeverNull TextView contentText, @NeverNull DividerBinding divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.contentText = contentText;
    this.divider = divider;
  }

  @Override
  @NeverNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static SingleSortPopupItemBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static SingleSortPopupItemBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating, so a true value needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_single_sort_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static SingleSortPopupItemBinding bind(@NeverNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a failed lookup, id keeps the missing id for the message after the block.
    missingId: {
      id = R.id.imageview;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.txtLine;
      View txtLine = ViewBindings.findChildViewById(rootView, id);
      if (txtLine == null) {
        break missingId;
      }
      // The divider view is wrapped in a DividerBinding before the binding is built.
      DividerBinding divider = DividerBinding.bind(txtLine);

      // The cast requires the layout root to be a LinearLayout.
      return new SingleSortPopupItemBinding((LinearLayout) rootView, icon, contentText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
