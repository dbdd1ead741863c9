/*
 * Holds direct references to the views of the item_explore_type_video layout, so callers reach
 * each widget without repeated lookups. inflate builds the layout and hands its root to bind,
 * which finds each required child by ID and then either returns a complete binding or throws with
 * the first missing ID. The root is a LinearLayout, and the nine child fields are each non-null
 * once a binding exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExploreVideoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout articalImageLayout;

  @NonNull
  public final ImageView articalImage;

  @NonNull
  public final ImageView videoPlayIcon;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView greatNumText;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView payFineText;

  @NonNull
  public final TextView titleText;

  public ExploreVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout articalImageLayout, @NonNull ImageView articalImage,
      @NonNull ImageView videoPlayIcon, @NonNull LinearLayout itemLayout,
      @NonNull TextView dataText, @NonNull TextView greatNumText, @NonNull TextView lineText,
      @NonNull TextView payFineText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.articalImageLayout = articalImageLayout;
    this.articalImage = articalImage;
    this.videoPlayIcon = videoPlayIcon;
    this.itemLayout = itemLayout;
    this.dataText = dataText;
    this.greatNumText = greatNumText;
    this.lineText = lineText;
    this.payFineText = payFineText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching is done by hand below, because inflating with
    // attach true would return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.item_explore_type_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreVideoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the ID that failed. The
    // code after the block turns that ID into the error message. Lookups run in field order and
    // stop at the first missing view.
    missingId: {
      id = R.id.flayoutArticalImage;
      // findChildViewById searches below rootView and the result is cast to the variable's type,
      // so a view of another class under this ID fails with ClassCastException rather than
      // reaching the missing-ID path.
      FrameLayout articalImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (articalImageLayout == null) {
        break missingId;
      }

      id = R.id.igvArticalImage;
      ImageView articalImage = ViewBindings.findChildViewById(rootView, id);
      if (articalImage == null) {
        break missingId;
      }

      id = R.id.igvVideoPlay;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      id = R.id.llayoutItem;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.txtData;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.txtGreateNum;
      TextView greatNumText = ViewBindings.findChildViewById(rootView, id);
      if (greatNumText == null) {
        break missingId;
      }

      id = R.id.txtLine;
      TextView lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.txtPayFine;
      TextView payFineText = ViewBindings.findChildViewById(rootView, id);
      if (payFineText == null) {
        break missingId;
      }

      id = R.id.txtTiltle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast expects rootView to be the layout's LinearLayout root; any other view type throws
      // ClassCastException.
      return new ExploreVideoItemBinding((LinearLayout) rootView, articalImageLayout, articalImage,
          videoPlayIcon, itemLayout, dataText, greatNumText, lineText, payFineText, titleText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
