/*
 * Binds SetPsdActivity's views and clicks. The constructor looks up each required view by id,
 * stores it in the activity's fields and attaches debouncing listeners to the four clickable
 * views, each forwarding to onViewClicked. unbind reverses this by nulling the fields and removing
 * the listeners.
 */
package com.evrator.mvp.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

public class SetPsdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
   */
  public SetPsdActivity target;

  /**
   * These four references exist only so unbind can remove the click listeners it attached.
   */
  public View igvColseView;

  public View igvPsdColseView;

  public View igvConfirmLookView;

  public View txtFinishView;

  @UiThread
  public SetPsdActivity_ViewBinding(SetPsdActivity target) {
    // With no explicit source, the views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPsdActivity_ViewBinding(final SetPsdActivity target, View source) {
    this.target = target;

    // findRequiredView throws if an id is missing from the layout, and the cast helper throws on a
    // wrong view type. The description string names the field in that error.
    target.edtPsd = Utils.findRequiredViewAsType(source, R.id.edtPsd, "field 'edtPsd'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.igvColse, "field 'igvColse' and method 'onViewClicked'");
    target.igvColse = Utils.castView(view, R.id.igvColse, "field 'igvColse'", ImageView.class);
    igvColseView = view;
    // Every click on this view goes to target.onViewClicked, which tells the views apart by id.
    // DebouncingOnClickListener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlayoutPhone = Utils.findRequiredViewAsType(source, R.id.rlayoutPhone, "field 'rlayoutPhone'", RelativeLayout.class);
    target.edtConfirmPsd = Utils.findRequiredViewAsType(source, R.id.edtConfirmPsd, "field 'edtConfirmPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.igvPsdColse, "field 'igvPsdColse' and method 'onViewClicked'");
    target.igvPsdColse = Utils.castView(view, R.id.igvPsdColse, "field 'igvPsdColse'", ImageView.class);
    igvPsdColseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvConfirmLook, "field 'igvConfirmLook' and method 'onViewClicked'");
    target.igvConfirmLook = Utils.castView(view, R.id.igvConfirmLook, "field 'igvConfirmLook'", ImageView.class);
    igvConfirmLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlayoutPsdBlock = Utils.findRequiredViewAsType(source, R.id.rlayoutPsdBlock, "field 'rlayoutPsdBlock'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txtFinish, "field 'txtFinish' and method 'onViewClicked'");
    target.txtFinish = Utils.castView(view, R.id.txtFinish, "field 'txtFinish'", TextView.class);
    txtFinishView = view;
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
    SetPsdActivity target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the null check above catches any repeat call.
    this.target = null;

    target.edtPsd = null;
    target.igvColse = null;
    target.rlayoutPhone = null;
    target.edtConfirmPsd = null;
    target.igvPsdColse = null;
    target.igvConfirmLook = null;
    target.rlayoutPsdBlock = null;
    target.txtFinish = null;

    // Removing the listeners stops a later click from calling into an activity whose fields are
    // now null.
    igvColseView.setOnClickListener(null);
    igvColseView = null;
    igvPsdColseView.setOnClickListener(null);
    igvPsdColseView = null;
    igvConfirmLookView.setOnClickListener(null);
    igvConfirmLookView = null;
    txtFinishView.setOnClickListener(null);
    txtFinishView = null;
  }
}
