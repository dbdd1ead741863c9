/*
 * Fills UserChapterFragment's recycler view, swipe layout, purchase button and bottom button bar
 * with views found by id in the source view, and clears all four on unbind.
 */
package com.evrator.mvp.fragment.university;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

public class UserChapterFragment_ViewBinding implements Unbinder {
  public UserChapterFragment target;

  @Keep
  public UserChapterFragment_ViewBinding(UserChapterFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type; if it doesn't, binding fails here
    // with the field name in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.btnPurchase = Utils.findRequiredViewAsType(source, R.id.btnPurchase, "field 'btnPurchase'", TextView.class);
    target.llayoutBottomButton = Utils.findRequiredViewAsType(source, R.id.llayoutBottomButton, "field 'llayoutBottomButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserChapterFragment target = this.target;
    // Unbinding works once; the target is nulled first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
    target.btnPurchase = null;
    target.llayoutBottomButton = null;
  }
}
