/*
 * Binds InputInviteCodeActivity's edtInviteCode and txtNext fields to views found under a source
 * view and routes txtNext clicks to onViewClicked; unbind reverses both.
 */
package com.evrator.mvp.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import unnamed.NeedsSuperCall;
import unnamed.UiThreadOnly;

public class InputInviteCodeActivity_ViewBinding implements Unbinder {
  public InputInviteCodeActivity target;

  public View txtNextView;

  @UiThreadOnly
  public InputInviteCodeActivity_ViewBinding(InputInviteCodeActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set or the
    // required-view lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThreadOnly
  public InputInviteCodeActivity_ViewBinding(final InputInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    target.edtInviteCode = Utils.findRequiredViewAsType(source, R.id.edtInviteCode, "field 'edtInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtNext, "field 'txtNext' and method 'onViewClicked'");
    target.txtNext = Utils.castView(view, R.id.txtNext, "field 'txtNext'", TextView.class);
    // Kept so unbind can still detach the listener after the target's field is cleared.
    txtNextView = view;
    // The debouncing listener drops quick repeat clicks, so one tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @NeedsSuperCall
  public void unbind() {
    InputInviteCodeActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtInviteCode = null;
    target.txtNext = null;

    txtNextView.setOnClickListener(null);
    txtNextView = null;
  }
}
