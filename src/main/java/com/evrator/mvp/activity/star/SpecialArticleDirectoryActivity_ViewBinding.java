/*
 * Binds the activity's two required views by id, RecyclerView rclview and SwipeRefreshLayout
 * swipeLayout, looked up in the window's decor view by default, and clears them again on unbind.
 */
package com.evrator.mvp.activity.star;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

public class SpecialArticleDirectoryActivity_ViewBinding implements Unbinder {
  public SpecialArticleDirectoryActivity target;

  @Keep
  public SpecialArticleDirectoryActivity_ViewBinding(SpecialArticleDirectoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public SpecialArticleDirectoryActivity_ViewBinding(SpecialArticleDirectoryActivity target,
      View source) {
    this.target = target;

    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialArticleDirectoryActivity target = this.target;
    // A second unbind fails, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
