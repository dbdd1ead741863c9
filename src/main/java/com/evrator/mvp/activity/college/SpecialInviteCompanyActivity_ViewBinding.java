/*
 * Connects SpecialInviteCompanyActivity's list field to a view under a root view. unbind nulls
 * that field and throws if the bindings were already cleared.
 */
package com.evrator.mvp.activity.college;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

public class SpecialInviteCompanyActivity_ViewBinding implements Unbinder {
  public SpecialInviteCompanyActivity target;

  @UiThread
  public SpecialInviteCompanyActivity_ViewBinding(SpecialInviteCompanyActivity target) {
    // Without a root, the view is searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialInviteCompanyActivity_ViewBinding(SpecialInviteCompanyActivity target, View source) {
    this.target = target;

    target.reclview = Utils.findRequiredViewAsType(source, R.id.reclview, "field 'reclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialInviteCompanyActivity target = this.target;
    // Clearing target on the first unbind makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclview = null;
  }
}
