/*
 * Binds ImportPersonalInfomationDialog's confirm and cancel texts to its fields by id and nulls
 * them on unbind. Both lookups are required and type-checked, and unbind may run only once.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class ImportPersonalInfomationDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which marks the binding as released.
   */
  public ImportPersonalInfomationDialog target;

  @Keep
  public ImportPersonalInfomationDialog_ViewBinding(ImportPersonalInfomationDialog target) {
    // Uses the decor view as the lookup root, which needs the content to be set.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public ImportPersonalInfomationDialog_ViewBinding(ImportPersonalInfomationDialog target,
      View source) {
    this.target = target;

    // A missing id or a non-TextView view throws here.
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txtSure, "field 'txtSure'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txtCancel, "field 'txtCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportPersonalInfomationDialog target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSure = null;
    target.txtCancel = null;
  }
}
