/*
 * Connects LiveNoticeBottomDialog.txtNotice to the R.id.txtNotice view under a source view and
 * clears it again on unbind. The one-argument constructor looks the view up in the dialog window's
 * decor view.
 */
package com.evrator.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

public class LiveNoticeBottomDialog_ViewBinding implements Unbinder {
  public LiveNoticeBottomDialog target;

  @UiThread
  public LiveNoticeBottomDialog_ViewBinding(LiveNoticeBottomDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveNoticeBottomDialog_ViewBinding(LiveNoticeBottomDialog target, View source) {
    this.target = target;

    target.txtNotice = Utils.findRequiredViewAsType(source, R.id.txtNotice, "field 'txtNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNoticeBottomDialog target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNotice = null;
  }
}
