/*
 * Binds and releases the three view fields of SpecialColumnFragment, including the refresh tip,
 * and is the Unbinder returned by the fragment's ButterKnife.bind call.
 */
package com.evrator.mvp.fragment.star;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SpecialColumnFragment_ViewBinding implements Unbinder {
  public SpecialColumnFragment target;

  @UiThread
  public SpecialColumnFragment_ViewBinding(SpecialColumnFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the inflated layout or belongs to a view of a
    // different type, so the layout must contain all three views.
    target.reclview = Utils.findRequiredViewAsType(source, R.id.reclview, "field 'reclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.txtRefreshTip = Utils.findRequiredViewAsType(source, R.id.txtRefreshTip, "field 'txtRefreshTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnFragment target = this.target;
    // Unbinding twice throws; this.target is cleared before the fields, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclview = null;
    target.swipeLayout = null;
    // showRefreshTip uses txtRefreshTip directly, so it must not be called between this point and
    // the next bind.
    target.txtRefreshTip = null;
  }
}
