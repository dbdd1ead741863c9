/*
 * Looks up the list, refresh layout and tip text in the fragment's view and assigns them to its
 * fields, then nulls all three in unbind. Each lookup is required: findRequiredViewAsType throws
 * if the id is missing or the view has the wrong type.
 */
package com.evrator.mvp.fragment.star;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ArticleFragment_ViewBinding implements Unbinder {
  public ArticleFragment target;

  @UiThread
  public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
    this.target = target;

    target.reclview = Utils.findRequiredViewAsType(source, R.id.reclview, "field 'reclview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.txtRefreshTip = Utils.findRequiredViewAsType(source, R.id.txtRefreshTip, "field 'txtRefreshTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclview = null;
    target.swipeLayout = null;
    target.txtRefreshTip = null;
  }
}
