/*
 * Holds direct references to the views of the personal home page layout, so callers read named
 * fields instead of searching the view tree. inflate builds R.layout.activity_personal_home_page
 * and hands the new root to bind. bind finds every required child by ID, then passes them, with
 * the root cast to RelativeLayout, to the constructor. The fields are final and set once, so a
 * binding keeps pointing at the tree it was built from, and a new layout needs a new bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.view.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A class which wraps a view hierarchy with bindings for all its views that are referenced from the layout.
 */
public final class PersonalHomePageBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as a RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Found under the ID appBarHead, so the field name and the layout ID differ.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnTitleLeft;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView headBackground;

  /**
   * headImage and userTypeImage must be CircleImageView instances in the layout, because bind
   * assigns the found views to variables of that type.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView titleRightImage;

  @NonNull
  public final CircleImageView userTypeImage;

  @NonNull
  public final LinearLayout attentionLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout numLayout;

  /**
   * Bound from the ID magicInicator, and that spelling must match the layout exactly.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed as plain View, like topView, so callers that need scrolling methods must cast it
   * themselves.
   */
  @NonNull
  public final View scrollView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final TextView fansNameText;

  @NonNull
  public final TextView fansNumText;

  /**
   * Bound from the ID txtGreateNum.
   */
  @NonNull
  public final TextView greatNumText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userDescText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes views that are already resolved and does no lookup or null check of its own, so bind is
   * what guarantees that every field is non-null.
   */
  public PersonalHomePageBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView btnTitleLeft, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView headBackground, @NonNull CircleImageView headImage,
      @NonNull ImageView titleRightImage, @NonNull CircleImageView userTypeImage,
      @NonNull LinearLayout attentionLayout, @NonNull LinearLayout headLayout,
      @NonNull LinearLayout numLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull View scrollView, @NonNull RelativeLayout titleBar, @NonNull View topView,
      @NonNull TextView attentionText, @NonNull TextView fansNameText,
      @NonNull TextView fansNumText, @NonNull TextView greatNumText, @NonNull TextView nickNameText,
      @NonNull TextView titleText, @NonNull TextView userDescText, @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.appBar = appBar;
    this.btnTitleLeft = btnTitleLeft;
    this.coordinatorLayout = coordinatorLayout;
    this.headBackground = headBackground;
    this.headImage = headImage;
    this.titleRightImage = titleRightImage;
    this.userTypeImage = userTypeImage;
    this.attentionLayout = attentionLayout;
    this.headLayout = headLayout;
    this.numLayout = numLayout;
    this.magicIndicator = magicIndicator;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.topView = topView;
    this.attentionText = attentionText;
    this.fansNameText = fansNameText;
    this.fansNumText = fansNumText;
    this.greatNumText = greatNumText;
    this.nickNameText = nickNameText;
    this.titleText = titleText;
    this.userDescText = userDescText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static PersonalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. When attachToParent is true, parent must be
   * non-null, because it is dereferenced to add the root.
   */
  @NonNull
  public static PersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, and bind
    // needs that root as rootView.
    View root = inflater.inflate(R.layout.activity_personal_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalHomePageBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // Any missing view breaks out of this labeled block, so reaching the return at its end means
    // every view was found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only the first missing ID
      // is reported even when several views are absent.
      id = R.id.appBarHead;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnTitleLeft;
      TextView btnTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleLeft == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.igvHeadBg;
      ImageView headBackground = ViewBindings.findChildViewById(rootView, id);
      if (headBackground == null) {
        break missingId;
      }

      id = R.id.igvHeadImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.igv_title_right;
      ImageView titleRightImage = ViewBindings.findChildViewById(rootView, id);
      if (titleRightImage == null) {
        break missingId;
      }

      id = R.id.igvUserType;
      CircleImageView userTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (userTypeImage == null) {
        break missingId;
      }

      id = R.id.llayoutAttention;
      LinearLayout attentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (attentionLayout == null) {
        break missingId;
      }

      id = R.id.llayoutHead;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.llayoutNum;
      LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.magicInicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.scrollView;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txtAttention;
      TextView attentionText = ViewBindings.findChildViewById(rootView, id);
      if (attentionText == null) {
        break missingId;
      }

      id = R.id.txtFansName;
      TextView fansNameText = ViewBindings.findChildViewById(rootView, id);
      if (fansNameText == null) {
        break missingId;
      }

      id = R.id.txtFansNum;
      TextView fansNumText = ViewBindings.findChildViewById(rootView, id);
      if (fansNumText == null) {
        break missingId;
      }

      id = R.id.txtGreateNum;
      TextView greatNumText = ViewBindings.findChildViewById(rootView, id);
      if (greatNumText == null) {
        break missingId;
      }

      id = R.id.txtNickName;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtUserDesc;
      TextView userDescText = ViewBindings.findChildViewById(rootView, id);
      if (userDescText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new PersonalHomePageBinding((RelativeLayout) rootView, appBar, btnTitleLeft,
          coordinatorLayout, headBackground, headImage, titleRightImage, userTypeImage,
          attentionLayout, headLayout, numLayout, magicIndicator, scrollView, titleBar, topView,
          attentionText, fansNameText, fansNumText, greatNumText, nickNameText, titleText,
          userDescText, viewPager);
    }
    // Turns the numeric ID into its resource name of the form package:id/entry, so the message
    // names the view, for example one ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no binding ever has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
