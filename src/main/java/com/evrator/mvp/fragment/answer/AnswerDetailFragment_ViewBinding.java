/*
 * Binds AnswerDetailFragment's rclview by looking up the RecyclerView by id in the given root
 * view, and unbind sets it back to null.
 */
package com.evrator.mvp.fragment.answer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

public class AnswerDetailFragment_ViewBinding implements Unbinder {
  public AnswerDetailFragment target;

  @UiThread
  public AnswerDetailFragment_ViewBinding(AnswerDetailFragment target, View source) {
    this.target = target;

    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerDetailFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
  }
}
