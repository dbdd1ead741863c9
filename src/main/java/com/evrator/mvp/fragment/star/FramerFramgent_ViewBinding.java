/*
 * Looks up the list and refresh layout in FramerFramgent's view and assigns them to its fields,
 * then nulls both in unbind. Each lookup throws if the id is missing or the view has the wrong
 * type.
 */
package com.evrator.mvp.fragment.star;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class FramerFramgent_ViewBinding implements Unbinder {
  public FramerFramgent target;

  @UiThread
  public FramerFramgent_ViewBinding(FramerFramgent target, View source) {
    this.target = target;

    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FramerFramgent target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
