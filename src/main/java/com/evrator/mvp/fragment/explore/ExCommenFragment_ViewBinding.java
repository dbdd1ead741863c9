/*
 * Binds ExCommenFragment's RecyclerView and SwipeRefreshLayout from an inflated view, and clears
 * them on unbind.
 */
package com.evrator.mvp.fragment.explore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import unnamed.MustCallSuper;
import unnamed.UiThreadOnly;

public class ExCommenFragment_ViewBinding implements Unbinder {
  public ExCommenFragment target;

  @UiThreadOnly
  public ExCommenFragment_ViewBinding(ExCommenFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or holds a view of another type.
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @MustCallSuper
  public void unbind() {
    ExCommenFragment target = this.target;
    // Because target is nulled below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
