/*
 * Binds PhonePlaceActivity's one RecyclerView field to the view with id rclview, throwing if that
 * view is missing or is not a RecyclerView. No click listeners are set, so unbind only nulls that
 * field and the target reference. A second unbind call throws IllegalStateException.
 */
package com.evrator.mvp.activity.login;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class PhonePlaceActivity_ViewBinding implements Unbinder {
  public PhonePlaceActivity target;

  @UiThread
  public PhonePlaceActivity_ViewBinding(PhonePlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhonePlaceActivity_ViewBinding(PhonePlaceActivity target, View source) {
    this.target = target;

    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhonePlaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
  }
}
