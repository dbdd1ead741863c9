/*
 * Gives typed access to the views of the item_live_list layout. inflate always creates the layout
 * unattached and then calls bind, which finds each required child by id and throws if one is
 * absent. The root LinearLayout serves as both rootView and llContent.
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
import com.evrator.view.RoundImageView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView igvHeadImage;

  @NonNull
  public final ImageView igvState;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView txtItemTitle;

  @NonNull
  public final TextView txtTimeCount;

  public LiveListItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView igvHeadImage,
      @NonNull ImageView igvState, @NonNull LinearLayout llContent, @NonNull TextView txtItemTitle,
      @NonNull TextView txtTimeCount) {
    this.rootView = rootView;
    this.igvHeadImage = igvHeadImage;
    this.igvState = igvState;
    this.llContent = llContent;
    this.txtItemTitle = txtItemTitle;
    this.txtTimeCount = txtTimeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves the id of the first
    // missing view. Lookups run in order, so only that first absent view is reported.
    missingId: {
      id = R.id.igvHeadImage;
      RoundImageView igvHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (igvHeadImage == null) {
        break missingId;
      }

      id = R.id.igvState;
      ImageView igvState = ViewBindings.findChildViewById(rootView, id);
      if (igvState == null) {
        break missingId;
      }

      // llContent is not looked up; the root itself is cast, so a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.txtItemTitle;
      TextView txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      id = R.id.txtTimeCount;
      TextView txtTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCount == null) {
        break missingId;
      }

      return new LiveListItemBinding((LinearLayout) rootView, igvHeadImage, igvState, llContent,
          txtItemTitle, txtTimeCount);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
