/*
 * Binds WelfareActivity's views ButterKnife style. The constructor looks up each required view by
 * id, stores it in the activity's public fields and wires the back button to the activity's
 * onClick. unbind reverses this once by clearing the fields and the listener.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

public class WelfareActivity_ViewBinding implements Unbinder {
  public WelfareActivity target;

  public View btnTitleLeftView;

  @Keep
  public WelfareActivity_ViewBinding(WelfareActivity target) {
    // Uses the window's decor view as root, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public WelfareActivity_ViewBinding(final WelfareActivity target, View source) {
    this.target = target;

    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click method; the raw view is kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btnTitleLeft' and method 'onClick'");
    target.btnTitleLeft = Utils.castView(view, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    btnTitleLeftView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so finish is not
    // triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.topView = null;
    target.txtTitle = null;
    target.btnTitleLeft = null;

    btnTitleLeftView.setOnClickListener(null);
    btnTitleLeftView = null;
  }
}
