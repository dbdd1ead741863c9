/*
 * Wires a LiveH5Fragment to its layout. The constructor stores the close icon and WebView on the
 * fragment and routes debounced taps on the close icon to onViewClicked. unbind clears both fields
 * and the listener and may run only once per binding.
 */
package com.evrator.mvp.fragment.Live;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LiveH5Fragment_ViewBinding implements Unbinder {
  public LiveH5Fragment target;

  public View igvCloseView;

  @UiThread
  public LiveH5Fragment_ViewBinding(final LiveH5Fragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception that names this field and method if the id is absent. The
    // close view is kept here so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.igvClose, "field 'igvClose' and method 'onViewClicked'");
    target.igvClose = Utils.castView(view, R.id.igvClose, "field 'igvClose'", ImageView.class);
    igvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveH5Fragment target = this.target;
    // Once target has been nulled, a repeated unbind throws instead of clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvClose = null;
    target.webView = null;

    igvCloseView.setOnClickListener(null);
    igvCloseView = null;
  }
}
