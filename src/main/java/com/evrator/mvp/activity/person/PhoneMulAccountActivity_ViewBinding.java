/*
 * Connects PhoneMulAccountActivity to its layout. The constructor finds llayoutAcount, txtSure and
 * txtTipMobile in the given root and fails if any is missing or has the wrong type. It sends
 * txtSure clicks through a debouncing listener to the activity's onClick. unbind clears those
 * fields and the listener, and it may run only once.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import unnamed.OnUiThread;
import unnamed.RequiresSuperCall;

public class PhoneMulAccountActivity_ViewBinding implements Unbinder {
  public PhoneMulAccountActivity target;

  public View txtSureView;

  @OnUiThread
  public PhoneMulAccountActivity_ViewBinding(PhoneMulAccountActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @OnUiThread
  public PhoneMulAccountActivity_ViewBinding(final PhoneMulAccountActivity target, View source) {
    this.target = target;

    View view;
    target.llayoutAcount = Utils.findRequiredViewAsType(source, R.id.llayoutAcount, "field 'llayoutAcount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtSure, "field 'txtSure' and method 'onClick'");
    target.txtSure = Utils.castView(view, R.id.txtSure, "field 'txtSure'", TextView.class);
    // Keeps the button so that unbind can remove its listener after the target's fields have been
    // nulled.
    txtSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtTipMobile = Utils.findRequiredViewAsType(source, R.id.txtTipMobile, "field 'txtTipMobile'", TextView.class);
  }

  @Override
  @RequiresSuperCall
  public void unbind() {
    PhoneMulAccountActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than act on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutAcount = null;
    target.txtSure = null;
    target.txtTipMobile = null;

    txtSureView.setOnClickListener(null);
    txtSureView = null;
  }
}
