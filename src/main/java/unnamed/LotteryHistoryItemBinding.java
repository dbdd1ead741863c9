/*
 * View binding for the item_lottery_history layout, holding the root LinearLayout, a circular head
 * image and a content TextView. inflate builds the view tree and hands it to bind, which looks up
 * both children by ID and throws if either is absent.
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
import com.evrator.view.CircleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LotteryHistoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView contentText;

  public LotteryHistoryItemBinding(@NonNull LinearLayout root, @NonNull CircleImageView headImage,
      @NonNull TextView contentText) {
    this.root = root;
    this.headImage = headImage;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LotteryHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking, so breaking out leaves the ID of the first
    // missing view; if both are missing the message names igvHead.
    missingId: {
      id = R.id.igvHead;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new LotteryHistoryItemBinding((LinearLayout) rootView, headImage, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LotteryHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it; attaching is done separately, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lottery_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
