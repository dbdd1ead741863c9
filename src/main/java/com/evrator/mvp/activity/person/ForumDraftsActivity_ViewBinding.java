/*
 * Looks up ForumDraftsActivity's list and refresh views by id under a root view and assigns them
 * to its fields. unbind sets those fields back to null and throws if it is called a second time.
 */
package com.evrator.mvp.activity.person;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ForumDraftsActivity_ViewBinding implements Unbinder {
    public ForumDraftsActivity target;

    @UiThread
    public ForumDraftsActivity_ViewBinding(ForumDraftsActivity target) {
        // Without an explicit root, views are searched for in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForumDraftsActivity_ViewBinding(ForumDraftsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or if the view found is not of the requested
        // class.
        target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForumDraftsActivity target = this.target;
        // A null target means the bindings were already cleared, so the repeated call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rclview = null;
        target.swipeLayout = null;
    }
}
