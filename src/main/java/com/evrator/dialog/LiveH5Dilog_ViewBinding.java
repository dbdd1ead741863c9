/*
 * Assigns the three bound views of LiveH5Dilog from a source view and clears them in unbind;
 * ButterKnife.bind in initView supplies the inflated layout as that source.
 */
package com.evrator.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LiveH5Dilog_ViewBinding implements Unbinder {
  public LiveH5Dilog target;

  @UiThread
  public LiveH5Dilog_ViewBinding(LiveH5Dilog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveH5Dilog_ViewBinding(LiveH5Dilog target, View source) {
    this.target = target;

    target.igvClose = Utils.findRequiredViewAsType(source, R.id.igvClose, "field 'igvClose'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // positionView is declared as a plain View, so the untyped lookup is enough; it still throws
    // when the id is absent.
    target.positionView = Utils.findRequiredView(source, R.id.positionView, "field 'positionView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveH5Dilog target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvClose = null;
    target.webView = null;
    target.positionView = null;
  }
}
