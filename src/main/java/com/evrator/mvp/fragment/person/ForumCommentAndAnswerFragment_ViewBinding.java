/*
 * Connects ForumCommentAndAnswerFragment to its RecyclerView and SwipeRefreshLayout. The
 * constructor looks both up by id in the root view. unbind nulls them and drops the target, so a
 * repeated unbind throws.
 */
package com.evrator.mvp.fragment.person;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ForumCommentAndAnswerFragment_ViewBinding implements Unbinder {
  public ForumCommentAndAnswerFragment target;

  @UiThread
  public ForumCommentAndAnswerFragment_ViewBinding(ForumCommentAndAnswerFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type. The field name
    // string is used in that error.
    target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumCommentAndAnswerFragment target = this.target;
    // With target already cleared by a first call, any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclview = null;
    target.swipeLayout = null;
  }
}
