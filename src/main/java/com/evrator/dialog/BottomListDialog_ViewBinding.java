/*
 * Binds BottomListDialog's recyclerView by id, by default from the dialog window's decor view;
 * unbind clears it and the target, and throws IllegalStateException if already cleared.
 */
package com.evrator.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import unnamed.MustCallSuper;
import unnamed.UiThreadOnly;

public class BottomListDialog_ViewBinding implements Unbinder {
  public BottomListDialog target;

  @UiThreadOnly
  public BottomListDialog_ViewBinding(BottomListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThreadOnly
  public BottomListDialog_ViewBinding(BottomListDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @MustCallSuper
  public void unbind() {
    BottomListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
