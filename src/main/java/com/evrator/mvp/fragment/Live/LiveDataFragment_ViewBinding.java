/*
 * Fills the data fragment's RecyclerView and SwipeRefreshLayout from its layout and nulls them
 * again in `unbind`. No click listeners are installed. `unbind` throws `IllegalStateException` if
 * called after the bindings are already cleared.
 */
package com.evrator.mvp.fragment.Live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class LiveDataFragment_ViewBinding implements Unbinder {
  public LiveDataFragment target;

  @UiThread
  public LiveDataFragment_ViewBinding(LiveDataFragment target, View source) {
    this.target = target;

    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDataFragment target = this.target;
    // Once `target` is null, the bindings have been cleared, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
