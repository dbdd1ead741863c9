/*
 * Binds ClassifyDialog's list and title views by id, by default from the dialog window's decor
 * view. unbind nulls both fields and the target; calling it again throws IllegalStateException.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import unnamed.MustCallSuper;
import unnamed.UiThreadOnly;

public class ClassifyDialog_ViewBinding implements Unbinder {
  public ClassifyDialog target;

  @UiThreadOnly
  public ClassifyDialog_ViewBinding(ClassifyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThreadOnly
  public ClassifyDialog_ViewBinding(ClassifyDialog target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the view is missing or of another type.
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  @MustCallSuper
  public void unbind() {
    ClassifyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.txtTitle = null;
  }
}
