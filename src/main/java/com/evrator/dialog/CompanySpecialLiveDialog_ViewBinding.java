/*
 * Fills and clears CompanySpecialLiveDialog's RecyclerView field by resource id for
 * ButterKnife.bind. findRequiredViewAsType throws if the view is missing or of another type, and
 * unbind may run only once.
 */
package com.evrator.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class CompanySpecialLiveDialog_ViewBinding implements Unbinder {
  public CompanySpecialLiveDialog target;

  @Keep
  public CompanySpecialLiveDialog_ViewBinding(CompanySpecialLiveDialog target) {
    // The decor view holds the content only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public CompanySpecialLiveDialog_ViewBinding(CompanySpecialLiveDialog target, View source) {
    this.target = target;

    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CompanySpecialLiveDialog target = this.target;
    // Calling unbind again throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
  }
}
