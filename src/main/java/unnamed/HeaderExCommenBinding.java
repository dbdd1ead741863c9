/*
 * Inflates the header_ex_commen layout and keeps typed references to its root LinearLayout and to
 * the ConvenientBanner found under the xBanner id. Both inflate overloads end in bind, which can
 * also wrap a view that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderExCommenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  public HeaderExCommenBinding(@NonNull LinearLayout rootView, @NonNull ConvenientBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderExCommenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderExCommenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.header_ex_commen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderExCommenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break past the return into the shared error path
    // below, with id still holding the id that was not found.
    missingId: {
      id = R.id.xBanner;
      ConvenientBanner banner = (ConvenientBanner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects the layout's root view to be one.
      return new HeaderExCommenBinding((LinearLayout) rootView, banner);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
