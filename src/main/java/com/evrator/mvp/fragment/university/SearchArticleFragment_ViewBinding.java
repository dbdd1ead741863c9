/*
 * Binds the fragment's result list and refresh-layout fields to views under a given root view, and
 * clears them on unbind.
 */
package com.evrator.mvp.fragment.university;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SearchArticleFragment_ViewBinding implements Unbinder {
    public SearchArticleFragment target;

    @UiThread
    public SearchArticleFragment_ViewBinding(SearchArticleFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type throws at bind time, with the field name in the
        // message.
        target.reclview = Utils.findRequiredViewAsType(source, R.id.reclview, "field 'reclview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchArticleFragment target = this.target;
        // target is nulled on the first unbind, so unbinding twice throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reclview = null;
        target.swipeLayout = null;
    }
}
