/*
 * Fills and clears DownLoadErrDialog's seven view fields by resource id for ButterKnife.bind. One
 * constructor searches the decor view and the other a given source view. unbind nulls every field
 * and can run only once per binding.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class DownLoadErrDialog_ViewBinding implements Unbinder {
  public DownLoadErrDialog target;

  @Keep
  public DownLoadErrDialog_ViewBinding(DownLoadErrDialog target) {
    // The decor view holds the content only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public DownLoadErrDialog_ViewBinding(DownLoadErrDialog target, View source) {
    this.target = target;

    // The ids use underscores while the fields use camel case, for example txt_title for txtTitle
    // and lLayout_bg for lLayoutBg. A rename must keep both in step.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.igvImage = Utils.findRequiredViewAsType(source, R.id.igvImage, "field 'igvImage'", ImageView.class);
    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txtMsg'", TextView.class);
    // The two buttons must be Buttons in the layout, since a view of another type throws here.
    target.btnNeg = Utils.findRequiredViewAsType(source, R.id.btn_neg, "field 'btnNeg'", Button.class);
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.btnPos = Utils.findRequiredViewAsType(source, R.id.btn_pos, "field 'btnPos'", Button.class);
    target.lLayoutBg = Utils.findRequiredViewAsType(source, R.id.lLayout_bg, "field 'lLayoutBg'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DownLoadErrDialog target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.igvImage = null;
    target.txtMsg = null;
    target.btnNeg = null;
    target.imgLine = null;
    target.btnPos = null;
    target.lLayoutBg = null;
  }
}
