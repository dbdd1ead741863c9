/*
 * Fills and clears CommenDialog's four text view fields by resource id; ButterKnife.bind looks up
 * this class for that dialog. One constructor searches the dialog's decor view and the other
 * searches a given source view. unbind nulls the fields and may run only once.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class CommenDialog_ViewBinding implements Unbinder {
  public CommenDialog target;

  @Keep
  public CommenDialog_ViewBinding(CommenDialog target) {
    // The decor view holds the dialog's content only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public CommenDialog_ViewBinding(CommenDialog target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txtSure, "field 'txtSure'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommenDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtContent = null;
    target.txtCancel = null;
    target.txtSure = null;
  }
}
