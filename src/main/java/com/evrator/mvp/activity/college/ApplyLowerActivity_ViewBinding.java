/*
 * Binds the four views of the request screen into ApplyLowerActivity and forwards clicks on the
 * apply button to its onViewClicked. Only the button gets a listener, so only it is kept in a
 * field here for unbind to detach. unbind nulls the activity's fields and may run only once.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ApplyLowerActivity_ViewBinding implements Unbinder {
  public ApplyLowerActivity target;

  public View txtApplyView;

  @UiThread
  public ApplyLowerActivity_ViewBinding(ApplyLowerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyLowerActivity_ViewBinding(final ApplyLowerActivity target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.etReason, "field 'etReason'", EditText.class);
    // Fetched untyped first, so the same reference receives both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.txtApply, "field 'txtApply' and method 'onViewClicked'");
    target.txtApply = Utils.castView(view, R.id.txtApply, "field 'txtApply'", TextView.class);
    txtApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyLowerActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.txtName = null;
    target.etReason = null;
    target.txtApply = null;

    txtApplyView.setOnClickListener(null);
    txtApplyView = null;
  }
}
