/*
 * Binds an EditTableFragment to its layout: the row and column inputs go into the fragment's
 * fields, and the back and OK views forward debounced clicks to onClickBack and onClickOK. unbind
 * reverses this and may run only once per binding.
 */
package com.evrator.richeditor.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class EditTableFragment_ViewBinding implements Unbinder {
  public EditTableFragment target;

  public View backView;

  public View okView;

  @UiThread
  public EditTableFragment_ViewBinding(final EditTableFragment target, View source) {
    this.target = target;

    View view;
    // Both inputs are required; a missing or wrongly typed view makes this constructor throw
    // before any listener is attached.
    target.etRows = Utils.findRequiredViewAsType(source, R.id.et_rows, "field 'etRows'", EditText.class);
    target.etCols = Utils.findRequiredViewAsType(source, R.id.et_cols, "field 'etCols'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // The same view variable is reused, so backView must be saved before this reassignment.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClickOK'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOK();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is caught by the null check above.
    this.target = null;

    target.etRows = null;
    target.etCols = null;

    // Detaching the listener stops the view from keeping the fragment reachable.
    backView.setOnClickListener(null);
    backView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
