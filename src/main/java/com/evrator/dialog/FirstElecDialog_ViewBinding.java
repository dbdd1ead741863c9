/*
 * Binds the five views of FirstElecDialog to its annotated fields by id and clears them again on
 * unbind. The row container llayoutNew is bound as a LinearLayout, so changing its type in the
 * layout makes binding throw. Unbind may be called only once per binding.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class FirstElecDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which marks the binding as released.
   */
  public FirstElecDialog target;

  @Keep
  public FirstElecDialog_ViewBinding(FirstElecDialog target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public FirstElecDialog_ViewBinding(FirstElecDialog target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here.
    target.txtFirst = Utils.findRequiredViewAsType(source, R.id.txtFirst, "field 'txtFirst'", TextView.class);
    target.txtNew = Utils.findRequiredViewAsType(source, R.id.txtNew, "field 'txtNew'", TextView.class);
    target.llayoutNew = Utils.findRequiredViewAsType(source, R.id.llayoutNew, "field 'llayoutNew'", LinearLayout.class);
    target.txtNeedElec = Utils.findRequiredViewAsType(source, R.id.txtNeedElec, "field 'txtNeedElec'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txtSure, "field 'txtSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstElecDialog target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFirst = null;
    target.txtNew = null;
    target.llayoutNew = null;
    target.txtNeedElec = null;
    target.txtSure = null;
  }
}
