/*
 * Assigns the dialog's close icon and list fields by id from a source view, throwing if either is
 * missing or of another type, and nulls them in unbind. The one-argument constructor searches the
 * window decor view, while ButterKnife.bind with an inflated view uses the two-argument form.
 */
package com.evrator.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LiveSpecialBootomSheetDialog_ViewBinding implements Unbinder {
  public LiveSpecialBootomSheetDialog target;

  @UiThread
  public LiveSpecialBootomSheetDialog_ViewBinding(LiveSpecialBootomSheetDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSpecialBootomSheetDialog_ViewBinding(LiveSpecialBootomSheetDialog target, View source) {
    this.target = target;

    target.igvClose = Utils.findRequiredViewAsType(source, R.id.igvClose, "field 'igvClose'", ImageView.class);
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSpecialBootomSheetDialog target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igvClose = null;
    target.rclview = null;
  }
}
