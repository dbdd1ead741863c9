/*
 * Binds a NewComerRecommendDialog's description and prize text views from a root view. On unbind
 * it nulls both and drops the dialog reference, so it can be unbound only once.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class NewComerRecommendDialog_ViewBinding implements Unbinder {
  public NewComerRecommendDialog target;

  /**
   * The decor view holds these ids only after setContentView, so this form must be used after the
   * content is set.
   */
  @UiThread
  public NewComerRecommendDialog_ViewBinding(NewComerRecommendDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewComerRecommendDialog_ViewBinding(NewComerRecommendDialog target, View source) {
    this.target = target;

    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtGetPrize = Utils.findRequiredViewAsType(source, R.id.txtGetPrize, "field 'txtGetPrize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewComerRecommendDialog target = this.target;
    // Throws on a repeated unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDesc = null;
    target.txtGetPrize = null;
  }
}
