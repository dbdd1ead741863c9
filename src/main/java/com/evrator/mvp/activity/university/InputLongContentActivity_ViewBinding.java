/*
 * Binds the activity's class-name input and number label from a root view into its fields, and
 * clears both again on unbind. The one-argument constructor uses the window's decor view as that
 * root. A binding can be unbound only once, and a second call throws.
 */
package com.evrator.mvp.activity.university;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import unnamed.SuperCallRequired;
import unnamed.UiThreadOnly;

public class InputLongContentActivity_ViewBinding implements Unbinder {
  public InputLongContentActivity target;

  @UiThreadOnly
  public InputLongContentActivity_ViewBinding(InputLongContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThreadOnly
  public InputLongContentActivity_ViewBinding(InputLongContentActivity target, View source) {
    this.target = target;

    target.edtClassName = Utils.findRequiredViewAsType(source, R.id.edtClassName, "field 'edtClassName'", EditText.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", TextView.class);
  }

  @Override
  @SuperCallRequired
  public void unbind() {
    InputLongContentActivity target = this.target;
    // Reading target into a local and nulling the field first makes any later unbind on this
    // instance fail here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtClassName = null;
    target.txtNumber = null;
  }
}
