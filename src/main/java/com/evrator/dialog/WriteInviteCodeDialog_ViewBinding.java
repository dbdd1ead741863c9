/*
 * Assigns the invite-code dialog's description, prize button and input fields from views found by
 * id under a root view, which is the decor view by default, and nulls them on unbind.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

public class WriteInviteCodeDialog_ViewBinding implements Unbinder {
  public WriteInviteCodeDialog target;

  @Keep
  public WriteInviteCodeDialog_ViewBinding(WriteInviteCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public WriteInviteCodeDialog_ViewBinding(WriteInviteCodeDialog target, View source) {
    this.target = target;

    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtGetPrize = Utils.findRequiredViewAsType(source, R.id.txtGetPrize, "field 'txtGetPrize'", TextView.class);
    // A missing id or a wrong view type throws an exception that names the field.
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteInviteCodeDialog target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDesc = null;
    target.txtGetPrize = null;
    target.edtContent = null;
  }
}
