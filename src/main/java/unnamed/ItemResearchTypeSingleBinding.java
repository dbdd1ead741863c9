/*
 * Binds the item_research_type_single layout: it inflates the layout and looks up its content
 * LinearLayout and its title TextView. bind throws with the missing view's resource name when a
 * lookup fails.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout {@code item_research_type_single.xml}.
 */
public final class ItemResearchTypeSingleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  public ItemResearchTypeSingleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchTypeSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the layout
   * @param root The parent for the layout, may be null.
   * @param attachToRoot Whether to add the inflated layout to {@code root}.
   * @return The inflated {@link ItemResearchTypeSingleBinding}
   */
  @NonNull
  public static ItemResearchTypeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated unattached and added afterwards, so the bound view is the layout root
    // itself; root must be non-null when attachToRoot is true.
    View root2 = inflater.inflate(R.layout.item_research_type_single, root, false);
    if (attachToRoot) {
      root.addView(root2);
    }
    return bind(root2);
  }

  @NonNull
  public static ItemResearchTypeSingleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so breaking out of this block reports the view that
    // was not found.
    missingId: {
      id = R.id.llayoutContent;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other view type fails this cast.
      return new ItemResearchTypeSingleBinding((LinearLayout) rootView, contentLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
