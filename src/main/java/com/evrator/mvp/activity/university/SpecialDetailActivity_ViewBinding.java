/*
 * Binds SpecialDetailActivity's two layout fields, reclview and llayoutContent, with ButterKnife.
 * The constructor fills them from a root view, and unbind clears them once, throwing on a second
 * call.
 */
package com.evrator.mvp.activity.university;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

public class SpecialDetailActivity_ViewBinding implements Unbinder {
  public SpecialDetailActivity target;

  @Keep
  public SpecialDetailActivity_ViewBinding(SpecialDetailActivity target) {
    // The root is the window's decor view, so both ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public SpecialDetailActivity_ViewBinding(SpecialDetailActivity target, View source) {
    this.target = target;

    // If either id is missing or holds the wrong view type, this throws at once.
    target.reclview = Utils.findRequiredViewAsType(source, R.id.reclview, "field 'reclview'", RecyclerView.class);
    target.llayoutContent = Utils.findRequiredViewAsType(source, R.id.llayoutContent, "field 'llayoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclview = null;
    target.llayoutContent = null;
  }
}
