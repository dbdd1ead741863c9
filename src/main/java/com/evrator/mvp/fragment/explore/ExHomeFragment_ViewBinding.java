/*
 * Finds the recycler view and swipe layout in the given view tree, stores them on the fragment,
 * and unbind nulls both so they are no longer held after the view is gone.
 */
package com.evrator.mvp.fragment.explore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ExHomeFragment_ViewBinding implements Unbinder {
  public ExHomeFragment target;

  @UiThread
  public ExHomeFragment_ViewBinding(ExHomeFragment target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes the lookup fail here.
    target.racyclerView = Utils.findRequiredViewAsType(source, R.id.racyclerView, "field 'racyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExHomeFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.racyclerView = null;
    target.swipeLayout = null;
  }
}
