/*
 * Finds the activity's RecyclerView and SwipeRefreshLayout in a view tree, stores them in its
 * fields, and nulls them again in unbind. The one-argument constructor searches the window's decor
 * view, so the activity's content must already be set.
 */
package com.evrator.mvp.activity.university;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SpecialLiveActivity_ViewBinding implements Unbinder {
  public SpecialLiveActivity target;

  @UiThread
  public SpecialLiveActivity_ViewBinding(SpecialLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialLiveActivity_ViewBinding(SpecialLiveActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent from the tree or if the view found has another type.
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
