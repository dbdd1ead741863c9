/*
 * Connects CompanyInputActivity's name field and result list to views under a given root and
 * clears them in unbind, which works only once.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class CompanyInputActivity_ViewBinding implements Unbinder {
  public CompanyInputActivity target;

  @UiThread
  public CompanyInputActivity_ViewBinding(CompanyInputActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInputActivity_ViewBinding(CompanyInputActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the root or the view has a different type.
    target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.edtCompanyName, "field 'edtCompanyName'", EditText.class);
    target.rclView = Utils.findRequiredViewAsType(source, R.id.rclView, "field 'rclView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInputActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCompanyName = null;
    target.rclView = null;
  }
}
