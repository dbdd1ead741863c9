/*
 * Fills SearchSynthesizeFragment's racyclerView and swipeLayout with views found by id in the
 * source view, and clears them again on unbind.
 */
package com.evrator.mvp.fragment.university;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

public class SearchSynthesizeFragment_ViewBinding implements Unbinder {
  public SearchSynthesizeFragment target;

  @Keep
  public SearchSynthesizeFragment_ViewBinding(SearchSynthesizeFragment target, View source) {
    this.target = target;

    target.racyclerView = Utils.findRequiredViewAsType(source, R.id.racyclerView, "field 'racyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSynthesizeFragment target = this.target;
    // Unbinding works once; the target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.racyclerView = null;
    target.swipeLayout = null;
  }
}
