/*
 * Binds the four views of an EditTagialog to its public fields and later clears them. The
 * constructor looks up each view by id under a source view and stores it in the target, and unbind
 * sets those fields back to null. Binding has to happen first, and unbind works only once.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class EditTagialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind runs and is null afterwards, which is how a repeated
   * unbind is detected.
   */
  public com.evrator.dialog.EditTagialog target;

  @Keep
  public EditTagialog_ViewBinding(com.evrator.dialog.EditTagialog target) {
    // Searches from the window's decor view, so the dialog's content must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public EditTagialog_ViewBinding(com.evrator.dialog.EditTagialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change fails here rather than as a later null field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txtSure, "field 'txtSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    com.evrator.dialog.EditTagialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.edtContent = null;
    target.txtCancel = null;
    target.txtSure = null;
  }
}
