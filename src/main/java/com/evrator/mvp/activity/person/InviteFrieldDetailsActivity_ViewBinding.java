/*
 * Binds InviteFrieldDetailsActivity's list and swipe layout fields to views found in its layout
 * and clears them again on unbind. No click listeners are set, so unbind has only the two fields
 * to reset.
 */
package com.evrator.mvp.activity.person;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

public class InviteFrieldDetailsActivity_ViewBinding implements Unbinder {
  public InviteFrieldDetailsActivity target;

  @UiThread
  public InviteFrieldDetailsActivity_ViewBinding(InviteFrieldDetailsActivity target) {
    // The window's decor view is the search root, so both ids must be in the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFrieldDetailsActivity_ViewBinding(InviteFrieldDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not of
    // the given class.
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFrieldDetailsActivity target = this.target;
    // unbind works once; because target is nulled just after this check, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
