/*
 * Binds the item_main_shop layout. inflate builds the view tree, and bind looks up each required
 * child by ID and keeps it in a final field. The root is itself the card, so rootView and cardView
 * point to the same view. If a child is missing, bind throws a NullPointerException naming the
 * resource of that ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigman.wmzx.customcardview.library.CardView;
import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMainShopBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView roundImageView;

  @NonNull
  public final TextView teacherNameText;

  @NonNull
  public final TextView titleText;

  public ItemMainShopBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView roundImageView, @NonNull TextView teacherNameText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.roundImageView = roundImageView;
    this.teacherNameText = teacherNameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params and the add
    // happens below only when asked. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_main_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainShopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      // The card needs no lookup, because the root itself must be a CardView; any other root makes
      // this cast throw ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.roundImageView;
      ImageView roundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      id = R.id.txtTeacherName;
      TextView teacherNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherNameText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemMainShopBinding((CardView) rootView, cardView, roundImageView, teacherNameText,
          titleText);
    }
    // Reached only through break, so id is the last one assigned, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
