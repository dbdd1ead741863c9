/*
 * Binds LiveTeacherFragment's rclview and swipeLayout to the R.id.rclview and R.id.swipeLayout
 * views under the given source view. findRequiredViewAsType throws if either view is absent or has
 * another type. unbind sets both fields to null and rejects a second call.
 */
package com.evrator.mvp.fragment.Live;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

public class LiveTeacherFragment_ViewBinding implements Unbinder {
  public LiveTeacherFragment target;

  @UiThread
  public LiveTeacherFragment_ViewBinding(LiveTeacherFragment target, View source) {
    this.target = target;

    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTeacherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated unbind call hits the check above.
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
