/*
 * Binds the views of a message list row. inflate turns the item layout into a view and hands it to
 * bind, which finds each required child by id and keeps it in a final field. The divider is an
 * included layout, so it is wrapped in its own LineItemBinding. If any of the seven children is
 * absent, bind stops at that id and throws with its resource name, so a binding is built only when
 * every child exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import com.evrator.R;
import com.evrator.view.CircleImageView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LineItemBinding divider;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  public MessageItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView image,
      @NonNull ImageView arrow, @NonNull LineItemBinding divider,
      @NonNull LinearLayout itemLayout, @NonNull TextView messageText,
      @NonNull TextView titleText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.image = image;
    this.arrow = arrow;
    this.divider = divider;
    this.itemLayout = itemLayout;
    this.messageText = messageText;
    this.titleText = titleText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a row with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand afterwards; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view that
    // was not found, checked in the order shown.
    missingId: {
      id = R.id.igvImage;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.igvRightArrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider's own children are resolved here, so a failure inside LineItemBinding.bind
      // surfaces before the remaining lookups run.
      LineItemBinding binding_divider = LineItemBinding.bind(divider);

      id = R.id.llayoutItem;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtcount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the item layout's root must be that type or this cast
      // fails.
      return new MessageItemBinding((LinearLayout) rootView, image, arrow, binding_divider,
          itemLayout, messageText, titleText, countText);
    }
    // Reached only through a break; getResourceName turns the last id tried into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
