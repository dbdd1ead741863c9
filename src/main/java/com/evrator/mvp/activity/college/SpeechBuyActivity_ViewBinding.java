/*
 * Ties SpeechBuyActivity's @BindView fields to views in its layout and routes its two click
 * handlers. The one-argument constructor searches the activity window's decor view; the
 * two-argument one searches any given root. txtFreeDraw and llayoutPrice get debouncing listeners
 * that pass the tapped view to onViewClicked, whose switch tells them apart by id. unbind clears
 * the activity fields and the listeners, and may run only once.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SpeechBuyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  public SpeechBuyActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's own field has been nulled.
   */
  public View txtFreeDrawView;

  public View llayoutPriceView;

  @UiThread
  public SpeechBuyActivity_ViewBinding(SpeechBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeechBuyActivity_ViewBinding(final SpeechBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong class. The
    // quoted description names the field in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.llayoutPurchase = Utils.findRequiredViewAsType(source, R.id.llayoutPurchase, "field 'llayoutPurchase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtFreeDraw, "field 'txtFreeDraw' and method 'onViewClicked'");
    target.txtFreeDraw = Utils.castView(view, R.id.txtFreeDraw, "field 'txtFreeDraw'", TextView.class);
    txtFreeDrawView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been reset,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llayoutFreeSee = Utils.findRequiredViewAsType(source, R.id.llayoutFreeSee, "field 'llayoutFreeSee'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llayoutPrice, "field 'llayoutPrice' and method 'onViewClicked'");
    target.llayoutPrice = Utils.castView(view, R.id.llayoutPrice, "field 'llayoutPrice'", LinearLayout.class);
    llayoutPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeechBuyActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.txtPrice = null;
    target.llayoutPurchase = null;
    target.txtFreeDraw = null;
    target.llayoutFreeSee = null;
    target.llayoutPrice = null;
    target.view = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    txtFreeDrawView.setOnClickListener(null);
    txtFreeDrawView = null;
    llayoutPriceView.setOnClickListener(null);
    llayoutPriceView = null;
  }
}
