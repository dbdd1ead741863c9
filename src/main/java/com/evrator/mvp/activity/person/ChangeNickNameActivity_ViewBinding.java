/*
 * Connects ChangeNickNameActivity's four view fields to views under a given root and clears them
 * again. The constructors assign the fields, and unbind nulls them and works only once.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ChangeNickNameActivity_ViewBinding implements Unbinder {
  public ChangeNickNameActivity target;

  @UiThread
  public ChangeNickNameActivity_ViewBinding(ChangeNickNameActivity target) {
    // The one-argument form searches the whole window, using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNickNameActivity_ViewBinding(ChangeNickNameActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from the root or the view
    // has another type. titleRightView and presenter are not set here.
    target.edtNickName = Utils.findRequiredViewAsType(source, R.id.edtNickName, "field 'edtNickName'", EditText.class);
    target.txtTipTop = Utils.findRequiredViewAsType(source, R.id.txtTipTop, "field 'txtTipTop'", TextView.class);
    target.txtTipBottom = Utils.findRequiredViewAsType(source, R.id.txtTipBottom, "field 'txtTipBottom'", TextView.class);
    target.igvClose = Utils.findRequiredViewAsType(source, R.id.igvClose, "field 'igvClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNickNameActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNickName = null;
    target.txtTipTop = null;
    target.txtTipBottom = null;
    target.igvClose = null;
  }
}
