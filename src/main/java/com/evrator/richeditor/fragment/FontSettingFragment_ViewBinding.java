/*
 * Binds a FontSettingFragment to its layout by storing the rv_container RecyclerView in the
 * fragment; unbind later nulls that field.
 */
package com.evrator.richeditor.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class FontSettingFragment_ViewBinding implements Unbinder {
  public FontSettingFragment target;

  @UiThread
  public FontSettingFragment_ViewBinding(FontSettingFragment target, View source) {
    this.target = target;

    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontSettingFragment target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
  }
}
