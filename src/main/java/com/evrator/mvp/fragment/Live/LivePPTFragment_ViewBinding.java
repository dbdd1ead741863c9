/*
 * Fills the RecyclerView and SwipeRefreshLayout fields of a LivePPTFragment from its inflated view
 * and sets them back to null on unbind.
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

public class LivePPTFragment_ViewBinding implements Unbinder {
  public LivePPTFragment target;

  @UiThread
  public LivePPTFragment_ViewBinding(LivePPTFragment target, View source) {
    this.target = target;

    // Throws at bind time if either id is absent from the view or its view has a different type.
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePPTFragment target = this.target;
    // target is set to null first, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
