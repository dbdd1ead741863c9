/*
 * Assigns the rclview and swipeLayout views from a view tree to a MyLibraryTagActivity, and clears
 * them on unbind. By default the activity's decor view is searched. The binder holds its target
 * only until the first unbind.
 */
package com.evrator.mvp.activity.person;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MyLibraryTagActivity_ViewBinding implements Unbinder {
  public MyLibraryTagActivity target;

  @UiThread
  public MyLibraryTagActivity_ViewBinding(MyLibraryTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLibraryTagActivity_ViewBinding(MyLibraryTagActivity target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes this lookup throw with the field named.
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLibraryTagActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
