/*
 * Binds PaySucceedActivity's image, status text and two button texts, and routes clicks on txtTop
 * and txtBottom to its onViewClicked. The clickable views are kept in viewTop and viewBottom so
 * unbind can remove their listeners after clearing the activity's fields.
 */
package com.evrator.mvp.activity.starshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class PaySucceedActivity_ViewBinding implements Unbinder {
  public PaySucceedActivity target;

  public View viewTop;

  public View viewBottom;

  @UiThread
  public PaySucceedActivity_ViewBinding(PaySucceedActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySucceedActivity_ViewBinding(final PaySucceedActivity target, View source) {
    this.target = target;

    View view;
    target.igvState = Utils.findRequiredViewAsType(source, R.id.igvState, "field 'igvState'", ImageView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTop, "field 'txtTop' and method 'onViewClicked'");
    target.txtTop = Utils.castView(view, R.id.txtTop, "field 'txtTop'", TextView.class);
    viewTop = view;
    // DebouncingOnClickListener calls doClick, which forwards the tapped view so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtBottom, "field 'txtBottom' and method 'onViewClicked'");
    target.txtBottom = Utils.castView(view, R.id.txtBottom, "field 'txtBottom'", TextView.class);
    viewBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySucceedActivity target = this.target;
    // A second unbind throws rather than working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvState = null;
    target.txtState = null;
    target.txtTop = null;
    target.txtBottom = null;

    // Removing the listeners releases their captured reference to the activity.
    viewTop.setOnClickListener(null);
    viewTop = null;
    viewBottom.setOnClickListener(null);
    viewBottom = null;
  }
}
