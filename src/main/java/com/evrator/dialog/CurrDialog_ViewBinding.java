/*
 * Fills and clears CurrDialog's six view fields by resource id for ButterKnife.bind. One
 * constructor searches the decor view and the other a given source view. unbind nulls every field
 * and may run only once.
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

public class CurrDialog_ViewBinding implements Unbinder {
  public CurrDialog target;

  @Keep
  public CurrDialog_ViewBinding(CurrDialog target) {
    // The decor view holds the content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public CurrDialog_ViewBinding(CurrDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or is not an ImageView, and each line below does the same for
    // its type.
    target.igvDialogback = Utils.findRequiredViewAsType(source, R.id.igvDialogback, "field 'igvDialogback'", ImageView.class);
    // The ids use underscores and differ from the field names, for example tv_ID for tvID and
    // tv_CurrID for tvCurrID, so a rename must change both sides consistently.
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_ID, "field 'tvID'", TextView.class);
    target.tvCurrID = Utils.findRequiredViewAsType(source, R.id.tv_CurrID, "field 'tvCurrID'", TextView.class);
    target.tvCopyID = Utils.findRequiredViewAsType(source, R.id.tv_CopyID, "field 'tvCopyID'", TextView.class);
    target.WeChatCopy = Utils.findRequiredViewAsType(source, R.id.WeChatCopy, "field 'WeChatCopy'", TextView.class);
    target.tv_Wechat = Utils.findRequiredViewAsType(source, R.id.tv_Wechat, "field 'tv_Wechat'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CurrDialog target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvDialogback = null;
    target.tvID = null;
    target.tvCurrID = null;
    target.tvCopyID = null;
    target.WeChatCopy = null;
    target.tv_Wechat = null;
  }
}
