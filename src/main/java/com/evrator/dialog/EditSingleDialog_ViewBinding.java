/*
 * Binds EditSingleDialog's title, field and two buttons from a source view without any click
 * handlers, so button actions come only from the dialog's setters; unbind clears the four fields,
 * once only.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class EditSingleDialog_ViewBinding implements Unbinder {
  public EditSingleDialog target;

  @UiThread
  public EditSingleDialog_ViewBinding(EditSingleDialog target) {
    // Uses the dialog window's decor view as the place to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSingleDialog_ViewBinding(EditSingleDialog target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txtSure, "field 'txtSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSingleDialog target = this.target;
    // A repeat call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.edtContent = null;
    target.txtCancel = null;
    target.txtSure = null;
  }
}
