/*
 * Finds the share dialog's six views by id, stores them in its public fields, and sets them back
 * to null on unbind. Each lookup throws an IllegalStateException naming the field if the layout
 * lacks the id or holds a view of another type. So a renamed id in the layout shows up as soon as
 * the dialog is built.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ShareDialog_ViewBinding implements Unbinder {
  public ShareDialog target;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    target.txtWeixin = Utils.findRequiredViewAsType(source, R.id.txtWeixin, "field 'txtWeixin'", TextView.class);
    target.txtCirle = Utils.findRequiredViewAsType(source, R.id.txtCirle, "field 'txtCirle'", TextView.class);
    target.txtQQ = Utils.findRequiredViewAsType(source, R.id.txtQQ, "field 'txtQQ'", TextView.class);
    target.txtDownLoad = Utils.findRequiredViewAsType(source, R.id.txtDownLoad, "field 'txtDownLoad'", TextView.class);
    target.txtCancle = Utils.findRequiredViewAsType(source, R.id.txtCancle, "field 'txtCancle'", TextView.class);
    target.llayoutRoot = Utils.findRequiredViewAsType(source, R.id.llayoutRoot, "field 'llayoutRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtWeixin = null;
    target.txtCirle = null;
    target.txtQQ = null;
    target.txtDownLoad = null;
    target.txtCancle = null;
    target.llayoutRoot = null;
  }
}
