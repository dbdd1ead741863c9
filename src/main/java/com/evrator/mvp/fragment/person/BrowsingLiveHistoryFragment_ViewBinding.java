/*
 * Looks up reclview and swipeLayout in the root view for the fragment and writes them into its
 * fields; unbind later releases both views and the fragment reference.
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

public class BrowsingLiveHistoryFragment_ViewBinding implements Unbinder {
    public BrowsingLiveHistoryFragment target;

    @UiThread
    public BrowsingLiveHistoryFragment_ViewBinding(BrowsingLiveHistoryFragment target, View source) {
        this.target = target;

        // The id looked up here is reclview, matching the fragment's field name, not the rclview
        // id used by the other list screens.
        target.reclview = Utils.findRequiredViewAsType(source, R.id.reclview, "field 'reclview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrowsingLiveHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reclview = null;
        target.swipeLayout = null;
    }
}
