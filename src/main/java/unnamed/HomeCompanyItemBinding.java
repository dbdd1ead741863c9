/*
 * Binds the views of the item_home_company layout to typed fields so that callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and a view inflated elsewhere can
 * also be passed to bind directly. bind looks up each required child by ID and throws if one is
 * absent, so a constructed instance never holds a null view. The root RelativeLayout is exposed
 * twice, as rootView and as rlayoutContent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.view.RoundImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeCompanyItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundImageView circleImageView;

  @NonNull
  public final FrameLayout flayoutImage;

  @NonNull
  public final RelativeLayout rlayoutContent;

  @NonNull
  public final TextView txtName;

  public HomeCompanyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView circleImageView, @NonNull FrameLayout flayoutImage,
      @NonNull RelativeLayout rlayoutContent, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.flayoutImage = flayoutImage;
    this.rlayoutContent = rlayoutContent;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params; when attaching is
    // requested, the next line adds the root, so it is added exactly once.
    View root = inflater.inflate(R.layout.item_home_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCompanyItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id keeps the ID
    // of the lookup that failed: if circleImageView is found but flayoutImage is not, the message
    // names flayoutImage.
    missingId: {
      id = R.id.circleImageView;
      RoundImageView circleImageView = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.flayoutImage;
      FrameLayout flayoutImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flayoutImage == null) {
        break missingId;
      }

      // The root layout doubles as the content layout
      RelativeLayout rlayoutContent = (RelativeLayout) rootView;

      id = R.id.txtName;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The same rlayoutContent object fills both the rootView and the rlayoutContent arguments.
      return new HomeCompanyItemBinding(rlayoutContent, circleImageView, flayoutImage,
          rlayoutContent, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
