/*
 * Connects FindPsdInputCodeActivity to its layout. Each bound field gets the view with the
 * matching id under a root view. The txtCode and txtNext views both send clicks to the activity's
 * onViewClicked(View), passing the clicked view so one handler serves both. The two clickable
 * views are also kept here so unbind can remove their listeners. Binding happens once, in the
 * constructor. unbind may run once and nulls every bound field.
 */
package com.evrator.mvp.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class FindPsdInputCodeActivity_ViewBinding implements Unbinder {
  public FindPsdInputCodeActivity activity;

  public View txtCodeView;

  public View txtNextView;

  @Keep
  public FindPsdInputCodeActivity_ViewBinding(FindPsdInputCodeActivity activity) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @Keep
  public FindPsdInputCodeActivity_ViewBinding(final FindPsdInputCodeActivity activity,
      View source) {
    this.activity = activity;

    activity.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    View view;
    // findRequiredView throws if the id is absent, and its message names the field and the method.
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.txtCode, "field 'txtCode' and method 'onViewClicked'");
    activity.txtCode = Utils.castView(view, R.id.txtCode, "field 'txtCode'", TextView.class);
    txtCodeView = view;
    // The debouncing listener ignores a second click until the main thread has handled the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtNext, "field 'txtNext' and method 'onViewClicked'");
    activity.txtNext = Utils.castView(view, R.id.txtNext, "field 'txtNext'", TextView.class);
    txtNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.txtSendPhone = Utils.findRequiredViewAsType(source, R.id.txtSendPhone, "field 'txtSendPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPsdInputCodeActivity activity = this.activity;
    // A second call finds activity already null and throws instead of clearing again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.edtCode = null;
    activity.txtCode = null;
    activity.txtNext = null;
    activity.txtSendPhone = null;
    txtCodeView.setOnClickListener(null);
    txtCodeView = null;
    txtNextView.setOnClickListener(null);
    txtNextView = null;

  }
}
