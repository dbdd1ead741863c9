/*
 * Connects a MaterialDialog's four text fields to views found under a root view, and clears them
 * again through the Unbinder contract. The constructor fills the fields once, and unbind releases
 * them and may run only once per binding.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class MaterialDialog_ViewBinding implements Unbinder {
  public MaterialDialog target;

  /**
   * Uses the dialog window's decor view as the root, so the dialog's content must already be set
   * or the lookups throw.
   */
  @UiThread
  public MaterialDialog_ViewBinding(MaterialDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialDialog_ViewBinding(MaterialDialog target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txtSure, "field 'txtSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialDialog target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtContent = null;
    target.txtCancel = null;
    target.txtSure = null;
  }
}
