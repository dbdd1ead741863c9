/*
 * Finds RecommendationActivity's sbtn switch in a root view and fails if it is missing or is not a
 * SwitchButton. unbind clears the field and may run only once.
 */
package com.evrator.mvp.activity.person;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;
import com.kyleduo.switchbutton.SwitchButton;

import unnamed.OnUiThread;
import unnamed.RequiresSuperCall;

public class RecommendationActivity_ViewBinding implements Unbinder {
  public RecommendationActivity target;

  @OnUiThread
  public RecommendationActivity_ViewBinding(RecommendationActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @OnUiThread
  public RecommendationActivity_ViewBinding(RecommendationActivity target, View source) {
    this.target = target;

    target.sbtn = Utils.findRequiredViewAsType(source, R.id.sbtn, "field 'sbtn'", SwitchButton.class);
  }

  @Override
  @RequiresSuperCall
  public void unbind() {
    RecommendationActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing sbtn again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbtn = null;
  }
}
