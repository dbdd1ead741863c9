/*
 * Looks up the rclview and swipeLayout views in a tree and assigns them to a MyForumActivity's
 * fields, then nulls both on unbind. Without a source view, the activity's decor view is searched.
 * The binder keeps one target reference, which unbind clears.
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

public class MyForumActivity_ViewBinding implements Unbinder {
  public MyForumActivity target;

  @UiThread
  public MyForumActivity_ViewBinding(MyForumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyForumActivity_ViewBinding(MyForumActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a RecyclerView, naming the field
    // in the error.
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyForumActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
