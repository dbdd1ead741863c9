/*
 * Connects the college-method dialog's two rows to its fields and click handler, and undoes this
 * on unbind. ButterKnife.bind calls the two-argument constructor with the inflated view. The
 * one-argument form searches the decor view, so the content view must already be set. Both rows
 * call the same onViewClicked.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SelectCollegeMethodDialog_ViewBinding implements Unbinder {
  public SelectCollegeMethodDialog target;

  /**
   * Kept so that unbind can remove the click listener after the target's field has been cleared.
   */
  public View weiClassView;

  public View videoView;

  @UiThread
  public SelectCollegeMethodDialog_ViewBinding(SelectCollegeMethodDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCollegeMethodDialog_ViewBinding(final SelectCollegeMethodDialog target, View view) {
    this.target = target;

    // Throws an IllegalStateException naming the field and method if the layout has no view with
    // this id. castView fails the same way when the view is not a LinearLayout.
    View view1 = Utils.findRequiredView(view, R.id.llayoutWeiClass, "field 'llayoutWeiClass' and method 'onViewClicked'");
    target.llayoutWeiClass = Utils.castView(view1, R.id.llayoutWeiClass, "field 'llayoutWeiClass'", LinearLayout.class);
    weiClassView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.llayoutVideo, "field 'llayoutVideo' and method 'onViewClicked'");
    target.llayoutVideo = Utils.castView(view2, R.id.llayoutVideo, "field 'llayoutVideo'", LinearLayout.class);
    videoView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCollegeMethodDialog target = this.target;
    // Target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutWeiClass = null;
    target.llayoutVideo = null;

    weiClassView.setOnClickListener(null);
    weiClassView = null;
    videoView.setOnClickListener(null);
    videoView = null;
  }
}
