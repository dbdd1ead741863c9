/*
 * Wires a StarCommentDialog's four view fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor searches the dialog window's decor view,
 * while the two-argument one accepts any root.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

public class StarCommentDialog_ViewBinding implements Unbinder {
  public StarCommentDialog target;

  @Keep
  public StarCommentDialog_ViewBinding(StarCommentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public StarCommentDialog_ViewBinding(StarCommentDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the dialog never gets a null or mis-typed field.
    target.ediContent = Utils.findRequiredViewAsType(source, R.id.ediContent, "field 'ediContent'", EditText.class);
    target.txtSend = Utils.findRequiredViewAsType(source, R.id.txtSend, "field 'txtSend'", TextView.class);
    target.txtAnswerPersonQuestion = Utils.findRequiredViewAsType(source, R.id.txtAnswerPersonQuestion, "field 'txtAnswerPersonQuestion'", TextView.class);
    target.llayoutAnswerPersonQuestion = Utils.findRequiredViewAsType(source, R.id.llayoutAnswerPersonQuestion, "field 'llayoutAnswerPersonQuestion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarCommentDialog target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ediContent = null;
    target.txtSend = null;
    target.txtAnswerPersonQuestion = null;
    target.llayoutAnswerPersonQuestion = null;
  }
}
