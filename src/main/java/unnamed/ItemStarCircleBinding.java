/*
 * View binding for the item_star_circle layout, whose root is a CircleImageView. Both inflate
 * overloads inflate without letting the inflater attach the view, attach it to the parent only
 * when asked, and then wrap it through bind. bind rejects null and casts the root, so a root of
 * another view type throws ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrator.R;
import com.evrator.view.CircleImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemStarCircleBinding implements ViewBinding {
  @NeverNull
  public final CircleImageView root;

  public ItemStarCircleBinding(@NeverNull CircleImageView rootView) {
    this.root = rootView;
  }

  @Override
  @NeverNull
  public CircleImageView getRoot() {
    return root;
  }

  @NeverNull
  public static ItemStarCircleBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static ItemStarCircleBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater never attaches the view; attachment is done explicitly
    // below.
    View root = inflater.inflate(R.layout.item_star_circle, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static ItemStarCircleBinding bind(@NeverNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStarCircleBinding((CircleImageView) rootView);
  }
}
