/*
 * Binds the four views FailReasonActivity displays to its public fields and clears them again on
 * unbind. The constructor searches the activity's decor view unless it is given another root view.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class FailReasonActivity_ViewBinding implements Unbinder {
  public FailReasonActivity target;

  @UiThread
  public FailReasonActivity_ViewBinding(FailReasonActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FailReasonActivity_ViewBinding(FailReasonActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view is not of
    // the requested class.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FailReasonActivity target = this.target;
    // Unbinding is allowed once: the first call clears target, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.txtName = null;
    target.txtTitle = null;
    target.txtReason = null;
  }
}
