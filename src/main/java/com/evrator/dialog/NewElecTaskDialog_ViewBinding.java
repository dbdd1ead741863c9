/*
 * Binds a NewElecTaskDialog's description and prize views from a root view, and clears them along
 * with the dialog reference on a single allowed unbind.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class NewElecTaskDialog_ViewBinding implements Unbinder {
  public NewElecTaskDialog target;

  /**
   * Uses the window's decor view, so the dialog's content must already be set.
   */
  @UiThread
  public NewElecTaskDialog_ViewBinding(NewElecTaskDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewElecTaskDialog_ViewBinding(NewElecTaskDialog target, View source) {
    this.target = target;

    // Throws when an id is absent or the view is not a TextView.
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtGetPrize = Utils.findRequiredViewAsType(source, R.id.txtGetPrize, "field 'txtGetPrize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewElecTaskDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDesc = null;
    target.txtGetPrize = null;
  }
}
