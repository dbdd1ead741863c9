/*
 * Finds the sign-success dialog's background text, title and close container by id, stores them in
 * its fields, and clears them on unbind. Each lookup throws an IllegalStateException naming the
 * field if the id is missing or the view has another type. After unbind has set the fields to
 * null, the dialog's setters would hit those null views.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SignSucceedDialog_ViewBinding implements Unbinder {
  public SignSucceedDialog target;

  @UiThread
  public SignSucceedDialog_ViewBinding(SignSucceedDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignSucceedDialog_ViewBinding(SignSucceedDialog target, View source) {
    this.target = target;

    target.txtBg = Utils.findRequiredViewAsType(source, R.id.txtBg, "field 'txtBg'", TextView.class);
    target.txtTiltle = Utils.findRequiredViewAsType(source, R.id.txtTiltle, "field 'txtTiltle'", TextView.class);
    target.fllayoutClose = Utils.findRequiredViewAsType(source, R.id.fllayoutClose, "field 'fllayoutClose'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignSucceedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBg = null;
    target.txtTiltle = null;
    target.fllayoutClose = null;
  }
}
