/*
 * Fills the single RecyclerView field of a LiveRecentlyFragment from its inflated view and sets it
 * back to null on unbind.
 */
package com.evrator.mvp.fragment.Live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

public class LiveRecentlyFragment_ViewBinding implements Unbinder {
  public LiveRecentlyFragment target;

  @UiThread
  public LiveRecentlyFragment_ViewBinding(LiveRecentlyFragment target, View source) {
    this.target = target;

    target.reclview = Utils.findRequiredViewAsType(source, R.id.reclview, "field 'reclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRecentlyFragment target = this.target;
    // target is cleared before the field, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclview = null;
  }
}
