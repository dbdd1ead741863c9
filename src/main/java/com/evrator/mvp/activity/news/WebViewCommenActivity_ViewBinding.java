/*
 * Connects WebViewCommenActivity's bound view fields and its onViewClicked handler to a view
 * hierarchy. The one-argument constructor uses the window's decor view as the lookup root. The
 * two-argument constructor finds each required view by id and casts it into the matching field.
 * For the four clickable controls it installs a debouncing listener that forwards to onViewClicked
 * and keeps the view so unbind can detach it, and unbind then nulls every field and listener once.
 */
package com.evrator.mvp.activity.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

public class WebViewCommenActivity_ViewBinding implements Unbinder {
  public WebViewCommenActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  public View btnTitleLeftView;

  public View txtCloseView;

  public View txtBuyView;

  public View igvTitleRightView;

  @UiThread
  public WebViewCommenActivity_ViewBinding(WebViewCommenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewCommenActivity_ViewBinding(final WebViewCommenActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Each clickable view is looked up once, cast into the activity's field and saved here; the
    // debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btnTitleLeft' and method 'onViewClicked'");
    target.btnTitleLeft = Utils.castView(view, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    btnTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtClose, "field 'txtClose' and method 'onViewClicked'");
    target.txtClose = Utils.castView(view, R.id.txtClose, "field 'txtClose'", TextView.class);
    txtCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title view gets no click listener, so it is bound with a single typed lookup.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtBuy, "field 'txtBuy' and method 'onViewClicked'");
    target.txtBuy = Utils.castView(view, R.id.txtBuy, "field 'txtBuy'", TextView.class);
    txtBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.igv_title_right, "field 'igvTitleRight' and method 'onViewClicked'");
    target.igvTitleRight = Utils.castView(view, R.id.igv_title_right, "field 'igvTitleRight'", ImageView.class);
    igvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewCommenActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.btnTitleLeft = null;
    target.txtClose = null;
    target.txtTitle = null;
    target.txtBuy = null;
    target.igvTitleRight = null;

    // Listeners are removed through the views saved here, because the activity's fields were just
    // set to null.
    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
    txtCloseView.setOnClickListener(null);
    txtCloseView = null;
    txtBuyView.setOnClickListener(null);
    txtBuyView = null;
    igvTitleRightView.setOnClickListener(null);
    igvTitleRightView = null;
  }
}
