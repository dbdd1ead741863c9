/*
 * Fills the RecyclerView and SwipeRefreshLayout fields of a LiveHomePlayBackFragment from its
 * inflated view and sets them back to null on unbind.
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

public class LiveHomePlayBackFragment_ViewBinding implements Unbinder {
  public LiveHomePlayBackFragment target;

  @UiThread
  public LiveHomePlayBackFragment_ViewBinding(LiveHomePlayBackFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the view or the view has another type, so a mismatched
    // layout fails at bind time.
    target.reclview = Utils.findRequiredViewAsType(source, R.id.reclview, "field 'reclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveHomePlayBackFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclview = null;
    target.swipeLayout = null;
  }
}
