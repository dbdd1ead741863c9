/*
 * Binds ArewardFragment's RecyclerView and SwipeRefreshLayout by id in the given root view,
 * failing if either is missing, and unbind sets both back to null.
 */
package com.evrator.mvp.fragment.answer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

public class ArewardFragment_ViewBinding implements Unbinder {
  public ArewardFragment target;

  @UiThread
  public ArewardFragment_ViewBinding(ArewardFragment target, View source) {
    this.target = target;

    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArewardFragment target = this.target;
    // A second unbind throws IllegalStateException because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
