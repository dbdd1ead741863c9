/*
 * Connects AdavertActivity's bound fields and its onViewClicked handler to the views inside a root
 * view, and undoes this in unbind. Each required lookup throws if the ID is missing or the view
 * has the wrong type. The back and share views are kept in fields so unbind can remove their
 * listeners. unbind may run only once.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AdavertActivity_ViewBinding implements Unbinder {
  public AdavertActivity target;

  public View backClickView;

  public View shareClickView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public AdavertActivity_ViewBinding(AdavertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdavertActivity_ViewBinding(final AdavertActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.igvBack, "field 'igvBack' and method 'onViewClicked'");
    target.igvBack = Utils.castView(view, R.id.igvBack, "field 'igvBack'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps; the back and share views both call
    // the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvShare, "field 'igvShare' and method 'onViewClicked'");
    target.igvShare = Utils.castView(view, R.id.igvShare, "field 'igvShare'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlayoutTitle = Utils.findRequiredViewAsType(source, R.id.rlayoutTitle, "field 'rlayoutTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdavertActivity target = this.target;
    // Clearing target first makes a second unbind throw, and removing the listeners stops the
    // views from holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.igvBack = null;
    target.igvShare = null;
    target.rlayoutTitle = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
