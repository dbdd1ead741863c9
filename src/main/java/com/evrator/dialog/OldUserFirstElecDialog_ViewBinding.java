/*
 * Binds the two TextViews of an OldUserFirstElecDialog by id and clears them again in unbind. It
 * installs no click listeners; the prize button's listener comes from setOnGetPrizeClickListener.
 * ButterKnife.bind in setupView creates it with the inflated view as the source.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class OldUserFirstElecDialog_ViewBinding implements Unbinder {
  public OldUserFirstElecDialog target;

  @UiThread
  public OldUserFirstElecDialog_ViewBinding(OldUserFirstElecDialog target) {
    // Searches the dialog window's decor view, which must already hold the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldUserFirstElecDialog_ViewBinding(OldUserFirstElecDialog target, View source) {
    this.target = target;

    target.txtGetPrize = Utils.findRequiredViewAsType(source, R.id.txtGetPrize, "field 'txtGetPrize'", TextView.class);
    target.txtDlz = Utils.findRequiredViewAsType(source, R.id.txtDlz, "field 'txtDlz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws IllegalStateException; the first drops target and both field
    // references.
    OldUserFirstElecDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGetPrize = null;
    target.txtDlz = null;
  }
}
