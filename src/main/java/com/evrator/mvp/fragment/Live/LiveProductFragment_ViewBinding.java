/*
 * Fills the RecyclerView and SwipeRefreshLayout fields of a LiveProductFragment from its inflated
 * view and sets them back to null on unbind.
 */
package com.evrator.mvp.fragment.Live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

public class LiveProductFragment_ViewBinding implements Unbinder {
  public LiveProductFragment target;

  @UiThread
  public LiveProductFragment_ViewBinding(LiveProductFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, when the view is bound.
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveProductFragment target = this.target;
    // Setting target to null before clearing the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
