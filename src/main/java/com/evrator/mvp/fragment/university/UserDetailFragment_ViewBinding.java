/*
 * Assigns UserDetailFragment's webView from the source view by id and clears it on unbind.
 */
package com.evrator.mvp.fragment.university;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

public class UserDetailFragment_ViewBinding implements Unbinder {
  public UserDetailFragment target;

  @Keep
  public UserDetailFragment_ViewBinding(UserDetailFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the field is cleared, so a second unbind throws instead of
    // running twice.
    this.target = null;

    target.webView = null;
  }
}
