/*
 * Fills ElecBListActivity's rclview and swipeLayout fields from the layout and nulls them again in
 * unbind. Neither view gets a listener, so unbind only clears the fields and marks the binding as
 * used.
 */
package com.evrator.mvp.activity.liveday;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

public class ElecBListActivity_ViewBinding implements Unbinder {
  public ElecBListActivity target;

  @UiThread
  public ElecBListActivity_ViewBinding(ElecBListActivity target) {
    // Searches from the window's decor view, so the layout must already be attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElecBListActivity_ViewBinding(ElecBListActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or has the wrong view
    // type.
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElecBListActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
