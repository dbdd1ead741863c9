/*
 * Connects CourseActivity's list and swipe-refresh layout to the views with the matching ids.
 * unbind sets both fields back to null and may run only once.
 */
package com.evrator.mvp.activity.college;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import unnamed.MustCallSuper;
import unnamed.UiThreadOnly;

public class CourseActivity_ViewBinding implements Unbinder {
  public CourseActivity target;

  @UiThreadOnly
  public CourseActivity_ViewBinding(CourseActivity target) {
    // Searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThreadOnly
  public CourseActivity_ViewBinding(CourseActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException when either id is missing or the view has another type.
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @MustCallSuper
  public void unbind() {
    CourseActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
