/*
 * Connects a BindPhoneActivity to its views. The constructor finds each required view by id under
 * a root view, writes it into the matching activity field, and gives txtCode, txtNext, igvColse
 * and txtPhonePlace a debounced listener that calls onViewClicked. Those four views are also kept
 * here so unbind can clear their listeners after it nulls all seven activity fields. unbind may
 * run only once.
 */
package com.evrator.mvp.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity target;

  public View txtCodeView;

  public View txtNextView;

  public View igvColseView;

  public View txtPhonePlaceView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Starts the search at the decor view, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view throws here with the quoted description, so every id below must
    // exist in the layout with the stated type.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtCode, "field 'txtCode' and method 'onViewClicked'");
    target.txtCode = Utils.castView(view, R.id.txtCode, "field 'txtCode'", TextView.class);
    txtCodeView = view;
    // Debounced so rapid repeat taps do not reach onViewClicked several times, for instance
    // requesting two SMS codes at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtNext, "field 'txtNext' and method 'onViewClicked'");
    target.txtNext = Utils.castView(view, R.id.txtNext, "field 'txtNext'", TextView.class);
    txtNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvColse, "field 'igvColse' and method 'onViewClicked'");
    target.igvColse = Utils.castView(view, R.id.igvColse, "field 'igvColse'", ImageView.class);
    igvColseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlayoutPhone = Utils.findRequiredViewAsType(source, R.id.rlayoutPhone, "field 'rlayoutPhone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txtPhonePlace, "field 'txtPhonePlace' and method 'onViewClicked'");
    target.txtPhonePlace = Utils.castView(view, R.id.txtPhonePlace, "field 'txtPhonePlace'", TextView.class);
    txtPhonePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // The target doubles as the bound flag; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtCode = null;
    target.txtCode = null;
    target.txtNext = null;
    target.igvColse = null;
    target.rlayoutPhone = null;
    target.txtPhonePlace = null;

    // The listeners capture target, so removing them releases the activity from these views.
    txtCodeView.setOnClickListener(null);
    txtCodeView = null;
    txtNextView.setOnClickListener(null);
    txtNextView = null;
    igvColseView.setOnClickListener(null);
    igvColseView = null;
    txtPhonePlaceView.setOnClickListener(null);
    txtPhonePlaceView = null;
  }
}
