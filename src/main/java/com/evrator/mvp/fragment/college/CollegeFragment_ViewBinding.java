/*
 * Sets CollegeFragment's recyclerLivePlayBack and swipeLayout from the inflated layout and nulls
 * both again on unbind. The fragment is expected to obtain this object through ButterKnife.bind
 * and call unbind when its view is destroyed.
 */
package com.evrator.mvp.fragment.college;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class CollegeFragment_ViewBinding implements Unbinder {
  public CollegeFragment target;

  @UiThread
  public CollegeFragment_ViewBinding(CollegeFragment target, View source) {
    this.target = target;

    // Throws when the layout lacks the id or holds a view of another class, so the error surfaces
    // at bind time rather than at first use.
    target.recyclerLivePlayBack = Utils.findRequiredViewAsType(source, R.id.recyclerLivePlayBack, "field 'recyclerLivePlayBack'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLivePlayBack = null;
    target.swipeLayout = null;
  }
}
