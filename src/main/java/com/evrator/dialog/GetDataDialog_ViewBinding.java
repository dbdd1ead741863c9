/*
 * Binds GetDataDialog's eight views, covering both the input panel and the completion panel, to
 * its fields by id, and nulls them on unbind. Because every lookup is required, the layout must
 * contain both panels even though only one is visible at a time. Unbind may run only once per
 * binding.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class GetDataDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind, after which it is null.
   */
  public GetDataDialog target;

  @Keep
  public GetDataDialog_ViewBinding(GetDataDialog target) {
    // Searches from the decor view, so the dialog's content must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public GetDataDialog_ViewBinding(GetDataDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type. The order of lookups
    // does not matter because each one is independent.
    target.igvClose = Utils.findRequiredViewAsType(source, R.id.igvClose, "field 'igvClose'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txtSure, "field 'txtSure'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.scrollViewContent = Utils.findRequiredViewAsType(source, R.id.scrollViewContent, "field 'scrollViewContent'", NestedScrollView.class);
    target.txtKnow = Utils.findRequiredViewAsType(source, R.id.txtKnow, "field 'txtKnow'", TextView.class);
    target.llayoutComplete = Utils.findRequiredViewAsType(source, R.id.llayoutComplete, "field 'llayoutComplete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetDataDialog target = this.target;
    // Prevents a double release; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvClose = null;
    target.txtTitle = null;
    target.edtEmail = null;
    target.txtSure = null;
    target.txtDesc = null;
    target.scrollViewContent = null;
    target.txtKnow = null;
    target.llayoutComplete = null;
  }
}
