/*
 * Fills an UpdataDialog's five view fields from views found by id under a root view, which is the
 * window's decor view by default, and nulls them on unbind.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

public class UpdataDialog_ViewBinding implements Unbinder {
  public UpdataDialog target;

  @Keep
  public UpdataDialog_ViewBinding(UpdataDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public UpdataDialog_ViewBinding(UpdataDialog target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing or the view is
    // not of the declared type, so a layout change surfaces at bind time rather than as a later
    // null.
    target.igvClose = Utils.findRequiredViewAsType(source, R.id.igvClose, "field 'igvClose'", ImageView.class);
    target.txtFindNewVersion = Utils.findRequiredViewAsType(source, R.id.txtFindNewVersion, "field 'txtFindNewVersion'", TextView.class);
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'txtVersion'", TextView.class);
    target.txtUpdateContent = Utils.findRequiredViewAsType(source, R.id.txtUpdateContent, "field 'txtUpdateContent'", TextView.class);
    target.txtUpate = Utils.findRequiredViewAsType(source, R.id.txtUpate, "field 'txtUpate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdataDialog target = this.target;
    // Calling unbind a second time throws, because the reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvClose = null;
    target.txtFindNewVersion = null;
    target.txtVersion = null;
    target.txtUpdateContent = null;
    target.txtUpate = null;
  }
}
