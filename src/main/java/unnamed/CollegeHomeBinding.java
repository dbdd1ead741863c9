/*
 * Binds the views of the fg_college_home layout to typed fields. These are an app bar and
 * coordinator layout, a search text view with classify and close icons, a title bar, a
 * MagicIndicator tab strip and a ViewPager. inflate builds the tree without letting the inflater
 * attach it and then calls bind. bind looks up each required child by id in turn and throws on the
 * first one that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.annotation.NonNull;

import com.evrator.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds view references only; getRoot returns the layout's top LinearLayout, which bind casts from
 * the inflated root.
 */
public final class CollegeHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView searchEdit;

  @NonNull
  public final ImageView classifyImage;

  @NonNull
  public final ImageView searchCloseImage;

  @NonNull
  public final LinearLayout titleBarBackground;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Kept as a plain View, so bind applies no cast when it finds this child.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewPager;

  public CollegeHomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView searchEdit,
      @NonNull ImageView classifyImage, @NonNull ImageView searchCloseImage,
      @NonNull LinearLayout titleBarBackground, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout titleBar, @NonNull View topView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.searchEdit = searchEdit;
    this.classifyImage = classifyImage;
    this.searchCloseImage = searchCloseImage;
    this.titleBarBackground = titleBarBackground;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollegeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollegeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only provides layout params; attachToParent true
    // needs a non-null parent, and the view is added exactly once below.
    View root = inflater.inflate(R.layout.fg_college_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollegeHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to that view's id; views are
    // checked in field order, so the first missing one is reported.
    missingId: {
      id = R.id.appBarLayout;
      // If the id is found on a view that is not of the expected class, the cast throws a
      // ClassCastException instead of breaking.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      TextView searchEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.igvClassify;
      ImageView classifyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (classifyImage == null) {
        break missingId;
      }

      id = R.id.igvSearchClose;
      ImageView searchCloseImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchCloseImage == null) {
        break missingId;
      }

      id = R.id.llayoutTitleBarBg;
      LinearLayout titleBarBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackground == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout for this cast to succeed.
      return new CollegeHomeBinding((LinearLayout) rootView, appBarLayout, coordinatorLayout,
          searchEdit, classifyImage, searchCloseImage, titleBarBackground, magicIndicator, titleBar,
          topView, viewPager);
    }
    // This is reached only by a break; the message uses the id's full resource name rather than
    // its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
