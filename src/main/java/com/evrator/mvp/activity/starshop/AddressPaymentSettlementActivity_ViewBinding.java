/*
 * Binds the views of AddressPaymentSettlementActivity to its fields and routes clicks on three of
 * them to its onViewClicked handler. The two-argument constructor looks each view up in the given
 * root, stores it on the activity, and keeps the clickable ones in its own fields. unbind later
 * clears both sides and may run only once.
 */
package com.evrator.mvp.activity.starshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AddressPaymentSettlementActivity_ViewBinding implements Unbinder {
  public AddressPaymentSettlementActivity target;

  /**
   * viewWx, viewAli and viewBuy hold the three clickable views so unbind can still detach their
   * listeners after the activity's fields are nulled.
   */
  public View viewWx;

  public View viewAli;

  public View viewBuy;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public AddressPaymentSettlementActivity_ViewBinding(AddressPaymentSettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressPaymentSettlementActivity_ViewBinding(final AddressPaymentSettlementActivity target,
      View source) {
    this.target = target;

    View view;
    target.igvWx = Utils.findRequiredViewAsType(source, R.id.igvWx, "field 'igvWx'", ImageView.class);
    // findRequiredView fails with this description if source has no such id; the found view is
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.llayoutWx, "field 'llayoutWx' and method 'onViewClicked'");
    target.llayoutWx = Utils.castView(view, R.id.llayoutWx, "field 'llayoutWx'", LinearLayout.class);
    viewWx = view;
    // All three listeners call the same onViewClicked, which has to tell the sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.igvAli = Utils.findRequiredViewAsType(source, R.id.igvAli, "field 'igvAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayoutAli, "field 'llayoutAli' and method 'onViewClicked'");
    target.llayoutAli = Utils.castView(view, R.id.llayoutAli, "field 'llayoutAli'", LinearLayout.class);
    viewAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtBuy, "field 'txtBuy' and method 'onViewClicked'");
    target.txtBuy = Utils.castView(view, R.id.txtBuy, "field 'txtBuy'", TextView.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtProductPrice = Utils.findRequiredViewAsType(source, R.id.txtProductPrice, "field 'txtProductPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressPaymentSettlementActivity target = this.target;
    // A second call throws instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvWx = null;
    target.llayoutWx = null;
    target.igvAli = null;
    target.llayoutAli = null;
    target.txtBuy = null;
    target.txtProductPrice = null;

    // The anonymous listeners capture target, so detaching them lets go of the activity even if
    // these views live on.
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewAli.setOnClickListener(null);
    viewAli = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
