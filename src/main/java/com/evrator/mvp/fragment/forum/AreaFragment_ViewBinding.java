/*
 * Links AreaFragment's rclview and swipeLayout fields to the views with those ids in the inflated
 * layout, and nulls them again on unbind. The constructor throws if either view is missing or has
 * another type. unbind works only once, and a second call throws IllegalStateException.
 */
package com.evrator.mvp.fragment.forum;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import unnamed.MustCallSuper;
import unnamed.UiThreadOnly;

public class AreaFragment_ViewBinding implements Unbinder {
  public AreaFragment target;

  @UiThreadOnly
  public AreaFragment_ViewBinding(AreaFragment target, View source) {
    this.target = target;

    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @MustCallSuper
  public void unbind() {
    AreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
