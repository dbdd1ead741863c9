/*
 * Connects InputCodeActivity to its layout. It fills the digit boxes, cursor markers, code input
 * and message labels by id under a root view. Only txtContentBottom gets a click listener, and it
 * calls the activity's no-argument onViewClicked. That view is also kept here so unbind can remove
 * its listener. Binding happens once, in the constructor, and every id must exist. unbind may run
 * once; it nulls each field that was bound and drops the listener.
 */
package com.evrator.mvp.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class InputCodeActivity_ViewBinding implements Unbinder {
  public InputCodeActivity activity;

  public View txtContentBottomView;

  @Keep
  public InputCodeActivity_ViewBinding(InputCodeActivity activity) {
    // Uses the window's decor view as the search root for every id.
    this(activity, activity.getWindow().getDecorView());
  }

  @Keep
  public InputCodeActivity_ViewBinding(final InputCodeActivity activity, View source) {
    this.activity = activity;

    activity.txtSendPhone = Utils.findRequiredViewAsType(source, R.id.txtSendPhone, "field 'txtSendPhone'", TextView.class);
    activity.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    activity.txtCode1 = Utils.findRequiredViewAsType(source, R.id.txtCode1, "field 'txtCode1'", TextView.class);
    activity.txtCode2 = Utils.findRequiredViewAsType(source, R.id.txtCode2, "field 'txtCode2'", TextView.class);
    activity.txtCode3 = Utils.findRequiredViewAsType(source, R.id.txtCode3, "field 'txtCode3'", TextView.class);
    activity.txtCode4 = Utils.findRequiredViewAsType(source, R.id.txtCode4, "field 'txtCode4'", TextView.class);
    activity.txtContentTop = Utils.findRequiredViewAsType(source, R.id.txtContentTop, "field 'txtContentTop'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing, and its message names both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.txtContentBottom, "field 'txtContentBottom' and method 'onViewClicked'");
    activity.txtContentBottom = Utils.castView(view, R.id.txtContentBottom, "field 'txtContentBottom'", TextView.class);
    txtContentBottomView = view;
    // The debouncing listener ignores a second click until the main thread has handled the first
    // one, so a double tap sends at most one resend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
    activity.igvCode1 = Utils.findRequiredViewAsType(source, R.id.igvCode1, "field 'igvCode1'", ImageView.class);
    activity.igvCode2 = Utils.findRequiredViewAsType(source, R.id.igvCode2, "field 'igvCode2'", ImageView.class);
    activity.igvCode3 = Utils.findRequiredViewAsType(source, R.id.igvCode3, "field 'igvCode3'", ImageView.class);
    activity.igvCode4 = Utils.findRequiredViewAsType(source, R.id.igvCode4, "field 'igvCode4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputCodeActivity activity = this.activity;
    // A second call finds activity already null and throws instead of clearing again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.txtSendPhone = null;
    activity.edtCode = null;
    activity.txtCode1 = null;
    activity.txtCode2 = null;
    activity.txtCode3 = null;
    activity.txtCode4 = null;
    activity.txtContentTop = null;
    activity.txtContentBottom = null;
    activity.igvCode1 = null;
    activity.igvCode2 = null;
    activity.igvCode3 = null;
    activity.igvCode4 = null;
    // Removing the listener drops the anonymous listener's reference to the activity.
    txtContentBottomView.setOnClickListener(null);
    txtContentBottomView = null;

  }
}
