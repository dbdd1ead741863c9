/*
 * Connects IdentificationActivity's annotated fields to views in its layout and routes taps on the
 * four cards and the commit button to onViewClicked. The constructor looks up each view by id,
 * stores it in the activity's field and, for clickable views, keeps its own reference and attaches
 * a debouncing click listener. unbind reverses this: it clears the activity's view fields,
 * detaches every listener and drops the references, and it can run only once per binding.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Keeps the target and the five clickable views so that unbind can detach the same listeners that
 * the constructor attached.
 */
public class IdentificationActivity_ViewBinding implements Unbinder {
  public IdentificationActivity target;

  public View viewTxtCommit;

  public View viewCardViewTitle;

  public View viewCardViewPosition;

  public View viewCardViewField;

  public View viewCardViewProvince;

  @UiThread
  public IdentificationActivity_ViewBinding(IdentificationActivity target) {
    // Searches from the window's decor view, so any view in the activity's content is reachable by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentificationActivity_ViewBinding(final IdentificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent from the layout or the
    // view is of another type. The messages name the field, so a layout change that drops a view
    // shows up here.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtCompany = Utils.findRequiredViewAsType(source, R.id.edtCompany, "field 'edtCompany'", EditText.class);
    // Clickable views are looked up once, cast into the activity field, stored here, and given a
    // DebouncingOnClickListener. That listener suppresses a rapid repeat click before forwarding
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.cardViewTitle, "field 'cardViewTitle' and method 'onViewClicked'");
    target.cardViewTitle = Utils.castView(view, R.id.cardViewTitle, "field 'cardViewTitle'", CardView.class);
    viewCardViewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtPostion = Utils.findRequiredViewAsType(source, R.id.txtPostion, "field 'txtPostion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cardViewPosition, "field 'cardViewPosition' and method 'onViewClicked'");
    target.cardViewPosition = Utils.castView(view, R.id.cardViewPosition, "field 'cardViewPosition'", CardView.class);
    viewCardViewPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtField = Utils.findRequiredViewAsType(source, R.id.txtField, "field 'txtField'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cardViewField, "field 'cardViewField' and method 'onViewClicked'");
    target.cardViewField = Utils.castView(view, R.id.cardViewField, "field 'cardViewField'", CardView.class);
    viewCardViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtProvince = Utils.findRequiredViewAsType(source, R.id.txtProvince, "field 'txtProvince'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cardViewProvince, "field 'cardViewProvince' and method 'onViewClicked'");
    target.cardViewProvince = Utils.castView(view, R.id.cardViewProvince, "field 'cardViewProvince'", CardView.class);
    viewCardViewProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtCommit, "field 'txtCommit' and method 'onViewClicked'");
    target.txtCommit = Utils.castView(view, R.id.txtCommit, "field 'txtCommit'", TextView.class);
    viewTxtCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup is independent, so the order of these bindings does not matter.
    target.txtJobTitle = Utils.findRequiredViewAsType(source, R.id.txtJobTitle, "field 'txtJobTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentificationActivity target = this.target;
    // target is cleared before the fields are, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases its references to the view tree.
    target.edtName = null;
    target.edtEmail = null;
    target.edtCompany = null;
    target.cardViewTitle = null;
    target.txtPostion = null;
    target.cardViewPosition = null;
    target.txtField = null;
    target.cardViewField = null;
    target.txtProvince = null;
    target.cardViewProvince = null;
    target.edtAddress = null;
    target.txtCommit = null;
    target.txtJobTitle = null;

    // Each listener captured the target, so detaching the listeners also removes the views' path
    // back to the activity.
    viewCardViewTitle.setOnClickListener(null);
    viewCardViewTitle = null;
    viewCardViewPosition.setOnClickListener(null);
    viewCardViewPosition = null;
    viewCardViewField.setOnClickListener(null);
    viewCardViewField = null;
    viewCardViewProvince.setOnClickListener(null);
    viewCardViewProvince = null;
    viewTxtCommit.setOnClickListener(null);
    viewTxtCommit = null;
  }
}
