/*
 * Finds recyclerView and swipeLayout for RechargeDetailsActivity in a root view and fails if
 * either is missing or has the wrong type. unbind nulls both fields, and it may run only once.
 */
package com.evrator.mvp.activity.person;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import unnamed.OnUiThread;
import unnamed.RequiresSuperCall;

public class RechargeDetailsActivity_ViewBinding implements Unbinder {
  public RechargeDetailsActivity target;

  @OnUiThread
  public RechargeDetailsActivity_ViewBinding(RechargeDetailsActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @OnUiThread
  public RechargeDetailsActivity_ViewBinding(RechargeDetailsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @RequiresSuperCall
  public void unbind() {
    RechargeDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
