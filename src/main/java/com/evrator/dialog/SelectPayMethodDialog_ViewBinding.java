/*
 * Finds the pay dialog's two option views and stores them in its fields, then clears those fields
 * on unbind. No click listeners are attached here; the dialog's own setters attach them.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SelectPayMethodDialog_ViewBinding implements Unbinder {
  public SelectPayMethodDialog target;

  @UiThread
  public SelectPayMethodDialog_ViewBinding(SelectPayMethodDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPayMethodDialog_ViewBinding(SelectPayMethodDialog target, View source) {
    this.target = target;

    target.txtWx = Utils.findRequiredViewAsType(source, R.id.txtWx, "field 'txtWx'", TextView.class);
    target.txtAli = Utils.findRequiredViewAsType(source, R.id.txtAli, "field 'txtAli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPayMethodDialog target = this.target;
    // Target is set to null on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtWx = null;
    target.txtAli = null;
  }
}
