/*
 * Binds the list dialog's RecyclerView field to the view with id rclview under a root view, which
 * is the window's decor view by default, and clears it on unbind.
 */
package com.evrator.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

public class UnSubscribeLiveDialog_ViewBinding implements Unbinder {
  public UnSubscribeLiveDialog target;

  @Keep
  public UnSubscribeLiveDialog_ViewBinding(UnSubscribeLiveDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public UnSubscribeLiveDialog_ViewBinding(UnSubscribeLiveDialog target, View source) {
    this.target = target;

    // Throws if rclview is missing or is not a RecyclerView.
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnSubscribeLiveDialog target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
  }
}
