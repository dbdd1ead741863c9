/*
 * Wires PermissionActivity's annotated fields and its click handler. The constructor finds each
 * view under the given root, assigns it to the activity and routes both buttons' clicks to the
 * activity's onClick. unbind undoes these assignments and listeners.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import unnamed.SuperCallRequired;
import unnamed.UiThreadOnly;

public class PermissionActivity_ViewBinding implements Unbinder {
  public PermissionActivity target;

  public View viewTxtDisagree;

  public View viewTxtAgree;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  @UiThreadOnly
  public PermissionActivity_ViewBinding(PermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThreadOnly
  public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field in the given text, when the
    // id is absent from the layout.
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtDisagree, "field 'txtDisagree' and method 'onClick'");
    target.txtDisagree = Utils.castView(view, R.id.txtDisagree, "field 'txtDisagree'", TextView.class);
    viewTxtDisagree = view;
    // A DebouncingOnClickListener ignores further clicks that arrive before the pending one has
    // been handled, which stops a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAgree, "field 'txtAgree' and method 'onClick'");
    target.txtAgree = Utils.castView(view, R.id.txtAgree, "field 'txtAgree'", TextView.class);
    viewTxtAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cbxSelector = Utils.findRequiredViewAsType(source, R.id.cbxSelector, "field 'cbxSelector'", CheckBox.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  /**
   * A second call throws because target is already null. Listeners are removed so the views no
   * longer hold references that capture the activity.
   */
  @Override
  @SuperCallRequired
  public void unbind() {
    PermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.txtDisagree = null;
    target.txtAgree = null;
    target.cbxSelector = null;
    target.txtTitle = null;

    viewTxtDisagree.setOnClickListener(null);
    viewTxtDisagree = null;
    viewTxtAgree.setOnClickListener(null);
    viewTxtAgree = null;
  }
}
