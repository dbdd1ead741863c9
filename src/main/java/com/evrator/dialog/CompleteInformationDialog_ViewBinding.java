/*
 * Fills and clears CompleteInformationDialog's five view fields by resource id. ButterKnife.bind
 * uses the two-argument constructor with the dialog's inflated layout. unbind nulls every field
 * and may run only once per binding.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class CompleteInformationDialog_ViewBinding implements Unbinder {
  public CompleteInformationDialog target;

  @Keep
  public CompleteInformationDialog_ViewBinding(CompleteInformationDialog target) {
    // Searches the decor view, which holds the content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public CompleteInformationDialog_ViewBinding(CompleteInformationDialog target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so the layout
    // must contain all five views with these types.
    target.txtCompleteInformation = Utils.findRequiredViewAsType(source, R.id.txtCompleteInformation, "field 'txtCompleteInformation'", TextView.class);
    target.igvClose = Utils.findRequiredViewAsType(source, R.id.igvClose, "field 'igvClose'", ImageView.class);
    target.txtBg = Utils.findRequiredViewAsType(source, R.id.txtBg, "field 'txtBg'", TextView.class);
    // The field and id both use the spelling txtTiltle, so a rename must change the layout id, the
    // dialog field and this line together.
    target.txtTiltle = Utils.findRequiredViewAsType(source, R.id.txtTiltle, "field 'txtTiltle'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CompleteInformationDialog target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCompleteInformation = null;
    target.igvClose = null;
    target.txtBg = null;
    target.txtTiltle = null;
    target.txtSubTitle = null;
  }
}
