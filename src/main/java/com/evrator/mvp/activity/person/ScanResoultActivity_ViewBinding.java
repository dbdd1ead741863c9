/*
 * Connects ScanResoultActivity to its layout. It finds the top spacer, the back icon and the
 * content container in a root view and stores them in the activity's fields. It sends taps on the
 * back icon to the activity's onClick, which finishes the screen. unbind clears every field and
 * the listener and can run only once.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import unnamed.SuperCallRequired;
import unnamed.UiThreadOnly;

public class ScanResoultActivity_ViewBinding implements Unbinder {
  public ScanResoultActivity target;

  public View backView;

  @UiThreadOnly
  public ScanResoultActivity_ViewBinding(ScanResoultActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThreadOnly
  public ScanResoultActivity_ViewBinding(final ScanResoultActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View because the activity only needs it as a status-bar spacer.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.igvBack, "field 'igvBack' and method 'onClick'");
    target.igvBack = Utils.castView(view, R.id.igvBack, "field 'igvBack'", ImageView.class);
    // Kept so unbind can detach the click listener.
    backView = view;
    // The debouncing listener ignores a repeat tap that comes before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.llayoutContent = Utils.findRequiredViewAsType(source, R.id.llayoutContent, "field 'llayoutContent'", LinearLayout.class);
  }

  @Override
  @SuperCallRequired
  public void unbind() {
    ScanResoultActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.igvBack = null;
    target.llayoutContent = null;

    // Detaching the listener stops the back icon from keeping a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
