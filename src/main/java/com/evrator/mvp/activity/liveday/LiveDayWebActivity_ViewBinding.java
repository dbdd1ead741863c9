/*
 * Binds LiveDayWebActivity's view fields to views looked up by id under a source view, wires the
 * title-left button to onClick, and undoes both in unbind. The one-argument constructor uses the
 * window's decor view as the source. Each lookup is required: a missing id or a wrong view type
 * throws, naming the quoted field. unbind nulls every bound field and detaches the click listener;
 * a second call throws.
 */
package com.evrator.mvp.activity.liveday;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

public class LiveDayWebActivity_ViewBinding implements Unbinder {
  public LiveDayWebActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  public View btnTitleLeftView;

  @UiThread
  public LiveDayWebActivity_ViewBinding(LiveDayWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDayWebActivity_ViewBinding(final LiveDayWebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btnTitleLeft' and method 'onClick'");
    target.btnTitleLeft = Utils.castView(view, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    btnTitleLeftView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession before calling
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.txtClose = Utils.findRequiredViewAsType(source, R.id.txtClose, "field 'txtClose'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.rlayoutTitle = Utils.findRequiredViewAsType(source, R.id.rlayoutTitle, "field 'rlayoutTitle'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.flayoutAddPower = Utils.findRequiredViewAsType(source, R.id.flayoutAddPower, "field 'flayoutAddPower'", FrameLayout.class);
    target.txtAddPowerTip = Utils.findRequiredViewAsType(source, R.id.txtAddPowerTip, "field 'txtAddPowerTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDayWebActivity target = this.target;
    // Clearing target on the first call makes any later unbind fail here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.btnTitleLeft = null;
    target.txtClose = null;
    target.txtTitle = null;
    target.rlayoutTitle = null;
    target.progressBar = null;
    target.flayoutAddPower = null;
    target.txtAddPowerTip = null;

    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
  }
}
