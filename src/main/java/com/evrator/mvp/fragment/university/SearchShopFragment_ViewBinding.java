/*
 * Generated-style view binding for SearchShopFragment that ButterKnife.bind uses to fill its
 * rclview and swipeLayout fields from the inflated view. unbind() nulls those fields again and may
 * be called once.
 */
package com.evrator.mvp.fragment.university;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import unnamed.RunsOnUiThread;
import unnamed.RequiresSuperCall;

public class SearchShopFragment_ViewBinding implements Unbinder {
  public SearchShopFragment target;

  @RunsOnUiThread
  public SearchShopFragment_ViewBinding(SearchShopFragment target, View source) {
    this.target = target;

    // A missing id or a mismatched view class throws IllegalStateException during onCreateView.
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @RequiresSuperCall
  public void unbind() {
    SearchShopFragment target = this.target;
    // Clearing target makes a repeated unbind() fail here instead of silently nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
