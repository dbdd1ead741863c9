/*
 * Fills ReportDialog's bound fields from views found under a source view and clears them again in
 * unbind. It registers no click handlers; ReportDialog wires its own listeners after binding.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

public class ReportDialog_ViewBinding implements Unbinder {
  public ReportDialog target;

  @UiThread
  public ReportDialog_ViewBinding(ReportDialog target) {
    // Without a source, the dialog window's decor view is searched, and it holds these ids only
    // once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDialog_ViewBinding(ReportDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type, so the layout must provide every one of them.
    target.cbxRubbish = Utils.findRequiredViewAsType(source, R.id.cbxRubbish, "field 'cbxRubbish'", CheckBox.class);
    target.cbxHarmful = Utils.findRequiredViewAsType(source, R.id.cbxHarmful, "field 'cbxHarmful'", CheckBox.class);
    target.cbxBad = Utils.findRequiredViewAsType(source, R.id.cbxBad, "field 'cbxBad'", CheckBox.class);
    target.cbxTort = Utils.findRequiredViewAsType(source, R.id.cbxTort, "field 'cbxTort'", CheckBox.class);
    target.cbxOther = Utils.findRequiredViewAsType(source, R.id.cbxOther, "field 'cbxOther'", CheckBox.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txtSure, "field 'txtSure'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    target.llayoutOther = Utils.findRequiredViewAsType(source, R.id.llayoutOther, "field 'llayoutOther'", LinearLayout.class);
    target.fflayoutContent = Utils.findRequiredViewAsType(source, R.id.fflayoutContent, "field 'fflayoutContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDialog target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so getReasons, the builder methods and the checkbox
    // listener's view calls would fail.
    target.cbxRubbish = null;
    target.cbxHarmful = null;
    target.cbxBad = null;
    target.cbxTort = null;
    target.cbxOther = null;
    target.edtContent = null;
    target.txtCancel = null;
    target.txtSure = null;
    target.txtTitle = null;
    target.txtEmpty = null;
    target.llayoutOther = null;
    target.fflayoutContent = null;
  }
}
