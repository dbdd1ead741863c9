/*
 * Connects SelectVideoActivity's fields to views found under a root view. It assigns the recycler
 * view and the take-video text, then installs a debounced click listener that calls onViewClicked.
 * unbind clears both fields and the listener and refuses to run twice.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

public class SelectVideoActivity_ViewBinding implements Unbinder {
  public SelectVideoActivity target;

  public View txtTakeVideoView;

  @UiThread
  public SelectVideoActivity_ViewBinding(SelectVideoActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectVideoActivity_ViewBinding(final SelectVideoActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtTakeVideo, "field 'txtTakeVideo' and method 'onViewClicked'");
    target.txtTakeVideo = Utils.castView(view, R.id.txtTakeVideo, "field 'txtTakeVideo'", TextView.class);
    // The clicked view is kept so unbind can remove its listener later.
    txtTakeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectVideoActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtTakeVideo = null;

    txtTakeVideoView.setOnClickListener(null);
    txtTakeVideoView = null;
  }
}
