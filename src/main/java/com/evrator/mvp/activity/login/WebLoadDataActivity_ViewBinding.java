/*
 * Looks up the required WebView by id in a view hierarchy and assigns it to the activity's webView
 * field, then clears that field in unbind. The one-argument constructor uses the window's decor
 * view as that hierarchy.
 */
package com.evrator.mvp.activity.login;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

public class WebLoadDataActivity_ViewBinding implements Unbinder {
  public WebLoadDataActivity target;

  @UiThread
  public WebLoadDataActivity_ViewBinding(WebLoadDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebLoadDataActivity_ViewBinding(WebLoadDataActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebLoadDataActivity target = this.target;
    // Clearing target first means a second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
