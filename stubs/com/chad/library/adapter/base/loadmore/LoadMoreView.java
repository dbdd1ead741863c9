/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no
 * registry here serves: the footer a BaseQuickAdapter shows while it loads more items. The
 * subclass names its layout and the three child views for "loading", "failed" and "no more".
 */
package com.chad.library.adapter.base.loadmore;

import android.view.View;

public abstract class LoadMoreView {

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    /** Shows the child for the given state (one of BaseQuickAdapter's LOAD_* values). */
    public void convert(View footer, int state) {
        show(footer, getLoadingViewId(), state == 1);
        show(footer, getLoadFailViewId(), state == 2);
        show(footer, getLoadEndViewId(), state == 3);
    }

    private static void show(View footer, int id, boolean visible) {
        View view = id == 0 ? null : footer.findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
