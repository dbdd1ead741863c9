/*
 * Binds FirstInputElecDialog's description text, prize button, and input field to its fields by
 * id, and nulls them on unbind. Each lookup is required and type-checked, and unbind may run only
 * once.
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

public class FirstInputElecDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null.
   */
  public FirstInputElecDialog target;

  @Keep
  public FirstInputElecDialog_ViewBinding(FirstInputElecDialog target) {
    // Looks up views under the decor view, which needs the content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public FirstInputElecDialog_ViewBinding(FirstInputElecDialog target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws here.
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtGetPrize = Utils.findRequiredViewAsType(source, R.id.txtGetPrize, "field 'txtGetPrize'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstInputElecDialog target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDesc = null;
    target.txtGetPrize = null;
    target.edtContent = null;
  }
}
