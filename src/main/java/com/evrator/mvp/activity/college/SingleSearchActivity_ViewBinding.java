/*
 * Connects SingleSearchActivity's list and swipe-refresh fields to views found under a root view.
 * unbind nulls both fields and throws if the bindings were already cleared.
 */
package com.evrator.mvp.activity.college;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

public class SingleSearchActivity_ViewBinding implements Unbinder {
  public SingleSearchActivity target;

  @UiThread
  public SingleSearchActivity_ViewBinding(SingleSearchActivity target) {
    // Without a root, the views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleSearchActivity_ViewBinding(SingleSearchActivity target, View source) {
    this.target = target;

    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleSearchActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
