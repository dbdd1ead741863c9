/*
 * Connects CommitOrCancelAuditActivity's annotated fields to the views with the matching ids and
 * sends taps on the price field and the commit button to onViewClicked. The constructor fills the
 * fields from a root view. unbind clears them and removes the two click listeners, and it may be
 * called only once per binding.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import unnamed.MustCallSuper;
import unnamed.UiThreadOnly;

public class CommitOrCancelAuditActivity_ViewBinding implements Unbinder {
  public CommitOrCancelAuditActivity target;

  /**
   * Holds the same view as the price field, so unbind can still remove its listener after the
   * field itself is set to null.
   */
  public View viewEtExpectedPrice;

  /**
   * Same purpose as viewEtExpectedPrice, for the commit button.
   */
  public View viewTxtCommit;

  @UiThreadOnly
  public CommitOrCancelAuditActivity_ViewBinding(CommitOrCancelAuditActivity target) {
    // The one-argument form searches from the window's decor view, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThreadOnly
  public CommitOrCancelAuditActivity_ViewBinding(final CommitOrCancelAuditActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, and the quoted field description goes into that message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etExpectedPrice, "field 'etExpectedPrice' and method 'onViewClicked'");
    target.etExpectedPrice = Utils.castView(view, R.id.etExpectedPrice, "field 'etExpectedPrice'", EditText.class);
    viewEtExpectedPrice = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after another, so a quick
    // double tap on commit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llUpper = Utils.findRequiredViewAsType(source, R.id.llUpper, "field 'llUpper'", LinearLayout.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtCommit, "field 'txtCommit' and method 'onViewClicked'");
    target.txtCommit = Utils.castView(view, R.id.txtCommit, "field 'txtCommit'", TextView.class);
    viewTxtCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtLower = Utils.findRequiredViewAsType(source, R.id.txtLower, "field 'txtLower'", TextView.class);
    target.llayout_price = Utils.findRequiredViewAsType(source, R.id.llayout_price, "field 'llayout_price'", LinearLayout.class);
  }

  @Override
  @MustCallSuper
  public void unbind() {
    CommitOrCancelAuditActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.txtName = null;
    target.txtReason = null;
    target.etExpectedPrice = null;
    target.llUpper = null;
    target.txtCancel = null;
    target.txtCommit = null;
    target.txtLower = null;
    target.llayout_price = null;

    // Removing the listeners stops the views from calling onViewClicked on an activity whose
    // fields are now null.
    viewEtExpectedPrice.setOnClickListener(null);
    viewEtExpectedPrice = null;
    viewTxtCommit.setOnClickListener(null);
    viewTxtCommit = null;
  }
}
