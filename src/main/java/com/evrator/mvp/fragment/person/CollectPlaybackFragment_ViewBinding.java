/*
 * Connects CollectPlaybackFragment to its two views. The constructor looks up the RecyclerView and
 * SwipeRefreshLayout by id in the inflated root. unbind nulls them and drops the target, so a
 * repeated unbind fails at once.
 */
package com.evrator.mvp.fragment.person;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class CollectPlaybackFragment_ViewBinding implements Unbinder {
  public CollectPlaybackFragment target;

  @UiThread
  public CollectPlaybackFragment_ViewBinding(CollectPlaybackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type. The quoted
    // field name appears in that error.
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectPlaybackFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
