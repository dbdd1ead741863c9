/*
 * Binds the activity_teacher_college layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which resolves each required child by id in a fixed order. The first
 * child it cannot find stops the process with an exception that names that id. The txtLine entry
 * is handled differently from the rest: the view found under that id is handed to
 * DividerBinding.bind, and the resulting nested binding is stored instead of the raw view. The
 * root must be a RelativeLayout, because bind casts it to that type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.view.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTeacherCollegeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarHead;

  @NonNull
  public final TextView btnTitleLeft;

  @NonNull
  public final ImageView btnTitleRight;

  @NonNull
  public final TextView btnTitleRightleft;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flayoutHead;

  @NonNull
  public final CircleImageView igvHeadImage;

  @NonNull
  public final LinearLayout llayoutBottomMargin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View scrollHeight;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtAllClass;

  /**
   * The only field that is not a view. It holds the DividerBinding built from the included layout
   * found under the txtLine id, so the views inside that include are reached through this object.
   */
  @NonNull
  public final DividerBinding txtLine;

  @NonNull
  public final TextView txtLookNum;

  @NonNull
  public final TextView txtNickName;

  @NonNull
  public final TextView txtTitle;

  public ActivityTeacherCollegeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarHead, @NonNull TextView btnTitleLeft,
      @NonNull ImageView btnTitleRight, @NonNull TextView btnTitleRightleft,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flayoutHead,
      @NonNull CircleImageView igvHeadImage, @NonNull LinearLayout llayoutBottomMargin,
      @NonNull RecyclerView recyclerView, @NonNull View scrollHeight,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull RelativeLayout titleBar,
      @NonNull View topView, @NonNull TextView txtAllClass, @NonNull DividerBinding txtLine,
      @NonNull TextView txtLookNum, @NonNull TextView txtNickName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.appBarHead = appBarHead;
    this.btnTitleLeft = btnTitleLeft;
    this.btnTitleRight = btnTitleRight;
    this.btnTitleRightleft = btnTitleRightleft;
    this.coordinatorLayout = coordinatorLayout;
    this.flayoutHead = flayoutHead;
    this.igvHeadImage = igvHeadImage;
    this.llayoutBottomMargin = llayoutBottomMargin;
    this.recyclerView = recyclerView;
    this.scrollHeight = scrollHeight;
    this.swipeLayout = swipeLayout;
    this.titleBar = titleBar;
    this.topView = topView;
    this.txtAllClass = txtAllClass;
    this.txtLine = txtLine;
    this.txtLookNum = txtLookNum;
    this.txtNickName = txtNickName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent to supplying layout parameters only, and the returned view stays
    // the inflated root rather than the parent. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_teacher_college, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller asking to attach must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherCollegeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // id that failed. That id is what the error message reports.
    missingId: {
      id = R.id.appBarHead;
      // Lookups run in the same order as the constructor parameters. The first absent child stops
      // the chain, so later ids are never searched and at most one missing id is reported per
      // call.
      AppBarLayout appBarHead = ViewBindings.findChildViewById(rootView, id);
      if (appBarHead == null) {
        break missingId;
      }

      id = R.id.btnTitleLeft;
      TextView btnTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleLeft == null) {
        break missingId;
      }

      id = R.id.btnTitleRight;
      ImageView btnTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleRight == null) {
        break missingId;
      }

      id = R.id.btnTitleRightleft;
      TextView btnTitleRightleft = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleRightleft == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.flayoutHead;
      FrameLayout flayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (flayoutHead == null) {
        break missingId;
      }

      id = R.id.igvHeadImage;
      CircleImageView igvHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (igvHeadImage == null) {
        break missingId;
      }

      id = R.id.llayoutBottomMargin;
      LinearLayout llayoutBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (llayoutBottomMargin == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollHeight;
      View scrollHeight = ViewBindings.findChildViewById(rootView, id);
      if (scrollHeight == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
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

      id = R.id.txtAllClass;
      TextView txtAllClass = ViewBindings.findChildViewById(rootView, id);
      if (txtAllClass == null) {
        break missingId;
      }

      id = R.id.txtLine;
      // Fetched as a plain View rather than a specific widget, and checked for null before
      // DividerBinding.bind receives it.
      View txtLine = ViewBindings.findChildViewById(rootView, id);
      if (txtLine == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. Whatever DividerBinding.bind
      // does with the included view therefore happens even if a later id turns out to be missing.
      DividerBinding binding_txtLine = DividerBinding.bind(txtLine);

      id = R.id.txtLookNum;
      TextView txtLookNum = ViewBindings.findChildViewById(rootView, id);
      if (txtLookNum == null) {
        break missingId;
      }

      id = R.id.txtNickName;
      TextView txtNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtNickName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. The nested binding, not the
      // raw txtLine view, is passed to the constructor.
      return new ActivityTeacherCollegeBinding((RelativeLayout) rootView, appBarHead, btnTitleLeft,
          btnTitleRight, btnTitleRightleft, coordinatorLayout, flayoutHead, igvHeadImage,
          llayoutBottomMargin, recyclerView, scrollHeight, swipeLayout, titleBar, topView,
          txtAllClass, binding_txtLine, txtLookNum, txtNickName, txtTitle);
    }
    // Reached only through a break from the block above; the numeric id is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
