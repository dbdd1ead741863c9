/*
 * Connects an OfferArewardDialog to its layout. The two-argument constructor looks up each
 * required view by id, stores it in the dialog's public fields and routes clicks on nine of them
 * to onViewClicked; unbind undoes all of this. ButterKnife.bind(dialog, view) in setupViews builds
 * it with the inflated view as the source, while the one-argument constructor searches the
 * window's decor view instead. The dialog is held in target, and each clickable view is kept here
 * only so unbind can detach its listener.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class OfferArewardDialog_ViewBinding implements Unbinder {
  public OfferArewardDialog target;

  public View viewTxtNo;

  public View viewTxtType1000;

  public View viewTxtType1500;

  public View viewTxtType2000;

  public View viewTxtType2500;

  public View viewTxtTypeSelf;

  public View viewEdtTypeSelf;

  public View viewTxtCancel;

  public View viewTxtSure;

  /**
   * Uses the decor view as the search root, so the dialog's content must already be set or the
   * lookups fail.
   */
  @UiThread
  public OfferArewardDialog_ViewBinding(OfferArewardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferArewardDialog_ViewBinding(final OfferArewardDialog target, View source) {
    this.target = target;

    // Each block finds the view and throws IllegalStateException naming the field and method if
    // the id is absent, then checks the view's type. It then installs a DebouncingOnClickListener,
    // which ignores further clicks until a re-enable posted after the last accepted click has run.
    View view;
    view = Utils.findRequiredView(source, R.id.txtNo, "field 'txtNo' and method 'onViewClicked'");
    target.txtNo = Utils.castView(view, R.id.txtNo, "field 'txtNo'", TextView.class);
    viewTxtNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtType1000, "field 'txtType1000' and method 'onViewClicked'");
    target.txtType1000 = Utils.castView(view, R.id.txtType1000, "field 'txtType1000'", TextView.class);
    viewTxtType1000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtType1500, "field 'txtType1500' and method 'onViewClicked'");
    target.txtType1500 = Utils.castView(view, R.id.txtType1500, "field 'txtType1500'", TextView.class);
    viewTxtType1500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtType2000, "field 'txtType2000' and method 'onViewClicked'");
    target.txtType2000 = Utils.castView(view, R.id.txtType2000, "field 'txtType2000'", TextView.class);
    viewTxtType2000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtType2500, "field 'txtType2500' and method 'onViewClicked'");
    target.txtType2500 = Utils.castView(view, R.id.txtType2500, "field 'txtType2500'", TextView.class);
    viewTxtType2500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTypeSelf, "field 'txtTypeSelf' and method 'onViewClicked'");
    target.txtTypeSelf = Utils.castView(view, R.id.txtTypeSelf, "field 'txtTypeSelf'", TextView.class);
    viewTxtTypeSelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtTypeSelf, "field 'edtTypeSelf' and method 'onViewClicked'");
    target.edtTypeSelf = Utils.castView(view, R.id.edtTypeSelf, "field 'edtTypeSelf'", EditText.class);
    viewEdtTypeSelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    viewTxtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSure, "field 'txtSure' and method 'onViewClicked'");
    target.txtSure = Utils.castView(view, R.id.txtSure, "field 'txtSure'", TextView.class);
    viewTxtSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // txtStarB only displays text, so it is bound without a click listener and without a kept view
    // reference.
    target.txtStarB = Utils.findRequiredViewAsType(source, R.id.txtStarB, "field 'txtStarB'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException. Otherwise it clears target first, nulls every
   * bound field in the dialog and removes each click listener so the views stop referring to the
   * dialog. After this, the dialog's setters and click handling would hit null fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    OfferArewardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNo = null;
    target.txtType1000 = null;
    target.txtType1500 = null;
    target.txtType2000 = null;
    target.txtType2500 = null;
    target.txtTypeSelf = null;
    target.edtTypeSelf = null;
    target.txtCancel = null;
    target.txtSure = null;
    target.txtStarB = null;

    viewTxtNo.setOnClickListener(null);
    viewTxtNo = null;
    viewTxtType1000.setOnClickListener(null);
    viewTxtType1000 = null;
    viewTxtType1500.setOnClickListener(null);
    viewTxtType1500 = null;
    viewTxtType2000.setOnClickListener(null);
    viewTxtType2000 = null;
    viewTxtType2500.setOnClickListener(null);
    viewTxtType2500 = null;
    viewTxtTypeSelf.setOnClickListener(null);
    viewTxtTypeSelf = null;
    viewEdtTypeSelf.setOnClickListener(null);
    viewEdtTypeSelf = null;
    viewTxtCancel.setOnClickListener(null);
    viewTxtCancel = null;
    viewTxtSure.setOnClickListener(null);
    viewTxtSure = null;
  }
}
