/*
 * Fills the fragment's rclview and swipeLayout fields from views found under the root it is given,
 * and sets both back to null when unbound, so the fragment holds no views after its view is gone.
 */
package com.evrator.mvp.fragment.forum;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SynthesizeFragment_ViewBinding implements Unbinder {
    public SynthesizeFragment target;

    @UiThread
    public SynthesizeFragment_ViewBinding(SynthesizeFragment target, View source) {
        this.target = target;

        target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SynthesizeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes this a one-shot call; a repeat sees null and
        // throws.
        this.target = null;

        target.rclview = null;
        target.swipeLayout = null;
    }
}
