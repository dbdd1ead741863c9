/*
 * Connects ShopListFragment's racyclerView field to the R.id.racyclerView view, and sets it back
 * to null in unbind; ButterKnife.bind returns it as the fragment's Unbinder.
 */
package com.evrator.mvp.fragment.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ShopListFragment_ViewBinding implements Unbinder {
  public ShopListFragment target;

  @UiThread
  public ShopListFragment_ViewBinding(ShopListFragment target, View source) {
    this.target = target;

    target.racyclerView = Utils.findRequiredViewAsType(source, R.id.racyclerView, "field 'racyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListFragment target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.racyclerView = null;
  }
}
