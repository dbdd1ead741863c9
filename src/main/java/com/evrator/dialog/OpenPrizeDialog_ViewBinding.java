/*
 * Connects OpenPrizeDialog's @BindView fields to views found under a source view, and routes taps
 * on the rule label, the close button and the open button into its onViewClicked. The constructor
 * does every lookup at once and unbind clears them later, so each binding takes a single unbind
 * call.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.stx.xhb.xbanner.XBanner;

public class OpenPrizeDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the binding as cleared.
   */
  public OpenPrizeDialog target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the dialog's own
   * fields are nulled.
   */
  public View ruleView;

  public View closeView;

  public View openView;

  @UiThread
  public OpenPrizeDialog_ViewBinding(OpenPrizeDialog target) {
    // With no explicit source, views are looked up under the dialog window's decor view, which
    // contains them only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenPrizeDialog_ViewBinding(final OpenPrizeDialog target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an exception whose message includes this text.
    // A layout without txtActiveRule therefore breaks the dialog at bind time.
    view = Utils.findRequiredView(source, R.id.txtActiveRule, "field 'txtActiveRule' and method 'onViewClicked'");
    target.txtActiveRule = Utils.castView(view, R.id.txtActiveRule, "field 'txtActiveRule'", TextView.class);
    ruleView = view;
    // All three listeners forward the clicked view to onViewClicked, which tells them apart by id.
    // The debouncing base filters out rapid repeated clicks first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvClose, "field 'igvClose' and method 'onViewClicked'");
    target.igvClose = Utils.castView(view, R.id.igvClose, "field 'igvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.igvOpen, "field 'igvOpen' and method 'onViewClicked'");
    target.igvOpen = Utils.castView(view, R.id.igvOpen, "field 'igvOpen'", ImageView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views have no click handler. Each is found and cast to its field's type, and
    // the lookup fails if the id is missing or the type differs.
    target.rlayoutOpen = Utils.findRequiredViewAsType(source, R.id.rlayoutOpen, "field 'rlayoutOpen'", RelativeLayout.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.rlayoutPrizeContent = Utils.findRequiredViewAsType(source, R.id.rlayoutPrizeContent, "field 'rlayoutPrizeContent'", FrameLayout.class);
    target.llayoutOpen = Utils.findRequiredViewAsType(source, R.id.llayoutOpen, "field 'llayoutOpen'", RelativeLayout.class);
    target.igvPrize = Utils.findRequiredViewAsType(source, R.id.igvPrize, "field 'igvPrize'", ImageView.class);
    target.txtServiceWx = Utils.findRequiredViewAsType(source, R.id.txtServiceWx, "field 'txtServiceWx'", TextView.class);
    target.flayoutPrize = Utils.findRequiredViewAsType(source, R.id.flayoutPrize, "field 'flayoutPrize'", FrameLayout.class);
    target.flayoutNoPrize = Utils.findRequiredViewAsType(source, R.id.flayoutNoPrize, "field 'flayoutNoPrize'", FrameLayout.class);
    target.txtPrizeFailed = Utils.findRequiredViewAsType(source, R.id.txtPrizeFailed, "field 'txtPrizeFailed'", TextView.class);
    target.flayoutActiveRule = Utils.findRequiredViewAsType(source, R.id.flayoutActiveRule, "field 'flayoutActiveRule'", FrameLayout.class);
    target.txtActiveRuleContent = Utils.findRequiredViewAsType(source, R.id.txtActiveRuleContent, "field 'txtActiveRuleContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenPrizeDialog target = this.target;
    // A second unbind throws instead of running, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so calls such as dismiss, showState or
    // showPrize would fail on them.
    target.txtActiveRule = null;
    target.igvClose = null;
    target.igvOpen = null;
    target.rlayoutOpen = null;
    target.xBanner = null;
    target.txtTitle = null;
    target.rlayoutPrizeContent = null;
    target.llayoutOpen = null;
    target.igvPrize = null;
    target.txtServiceWx = null;
    target.flayoutPrize = null;
    target.flayoutNoPrize = null;
    target.txtPrizeFailed = null;
    target.flayoutActiveRule = null;
    target.txtActiveRuleContent = null;

    // Listeners are removed last so these views no longer call back into the dialog once it is
    // unbound.
    ruleView.setOnClickListener(null);
    ruleView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    openView.setOnClickListener(null);
    openView = null;
  }
}
