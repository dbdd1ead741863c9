/*
 * Binds TeacherApplyActivity's txtApply field to its layout view and attaches a debouncing click
 * listener that calls the no-argument onViewClicked. unbind nulls the field, removes the listener,
 * and throws if called twice.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class TeacherApplyActivity_ViewBinding implements Unbinder {
  public TeacherApplyActivity target;

  /**
   * Kept so unbind can still remove the listener after target.txtApply is nulled.
   */
  public View txtApplyView;

  @UiThread
  public TeacherApplyActivity_ViewBinding(TeacherApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherApplyActivity_ViewBinding(final TeacherApplyActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, then cast and stored in both the activity field and
    // txtApplyView. A missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.txtApply, "field 'txtApply' and method 'onViewClicked'");
    target.txtApply = Utils.castView(view, R.id.txtApply, "field 'txtApply'", TextView.class);
    txtApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherApplyActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtApply = null;

    txtApplyView.setOnClickListener(null);
    txtApplyView = null;
  }
}
