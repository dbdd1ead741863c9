/*
 * Binds the views of a TeacherCollegeActivity layout into the activity's fields, sends clicks on
 * the two title-bar buttons to the activity's onViewClicked, and undoes all of it in unbind. The
 * constructor must run after the layout is set, since each lookup is required and throws if its id
 * is missing from the source view. The two button views are also kept in this object's own fields
 * so unbind can detach their listeners after the activity's fields are nulled. unbind works once;
 * a second call throws.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class TeacherCollegeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared, which unbind checks before
   * doing anything.
   */
  public TeacherCollegeActivity target;

  /**
   * Kept apart from the activity's typed field so the click listener can still be removed after
   * that field has been nulled.
   */
  public View btnTitleLeftView;

  public View btnTitleRightView;

  @UiThread
  public TeacherCollegeActivity_ViewBinding(TeacherCollegeActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // window and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherCollegeActivity_ViewBinding(final TeacherCollegeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.igvHeadImage = Utils.findRequiredViewAsType(source, R.id.igvHeadImage, "field 'igvHeadImage'", CircleImageView.class);
    target.scrollHeight = Utils.findRequiredView(source, R.id.scrollHeight, "field 'scrollHeight'");
    target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txtNickName, "field 'txtNickName'", TextView.class);
    target.txtLookNum = Utils.findRequiredViewAsType(source, R.id.txtLookNum, "field 'txtLookNum'", TextView.class);
    target.txtAllClass = Utils.findRequiredViewAsType(source, R.id.txtAllClass, "field 'txtAllClass'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // Found as a plain View first so the same reference serves the typed field, the kept view and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btnTitleLeft, "field 'btnTitleLeft' and method 'onViewClicked'");
    target.btnTitleLeft = Utils.castView(view, R.id.btnTitleLeft, "field 'btnTitleLeft'", TextView.class);
    btnTitleLeftView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so a burst of
    // taps reaches onViewClicked once; both buttons share that handler, which tells them apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTitleRight, "field 'btnTitleRight' and method 'onViewClicked'");
    target.btnTitleRight = Utils.castView(view, R.id.btnTitleRight, "field 'btnTitleRight'", ImageView.class);
    btnTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnTitleRightleft = Utils.findRequiredViewAsType(source, R.id.btnTitleRightleft, "field 'btnTitleRightleft'", TextView.class);
    target.txtLine = Utils.findRequiredViewAsType(source, R.id.txtLine, "field 'txtLine'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarHead = Utils.findRequiredViewAsType(source, R.id.appBarHead, "field 'appBarHead'", AppBarLayout.class);
    target.flayoutHead = Utils.findRequiredViewAsType(source, R.id.flayoutHead, "field 'flayoutHead'", FrameLayout.class);
    target.llayoutBottomMargin = Utils.findRequiredViewAsType(source, R.id.llayoutBottomMargin, "field 'llayoutBottomMargin'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be nulled before the views are cleared, making any later
    // call hit the exception.
    TeacherCollegeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvHeadImage = null;
    target.scrollHeight = null;
    target.txtNickName = null;
    target.txtLookNum = null;
    target.txtAllClass = null;
    target.topView = null;
    target.txtTitle = null;
    target.btnTitleLeft = null;
    target.btnTitleRight = null;
    target.btnTitleRightleft = null;
    target.txtLine = null;
    target.titleBar = null;
    target.coordinatorLayout = null;
    target.appBarHead = null;
    target.flayoutHead = null;
    target.llayoutBottomMargin = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    // The listeners are removed as well, because the anonymous listeners hold the activity and
    // would otherwise keep it reachable from the views.
    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
    btnTitleRightView.setOnClickListener(null);
    btnTitleRightView = null;
  }
}
