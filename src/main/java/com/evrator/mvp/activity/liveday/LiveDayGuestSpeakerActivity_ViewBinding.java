/*
 * Fills the activity's view fields by id from a view tree and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view. Each lookup throws if its id
 * is missing or the view has another type, and the error names the field. unbind clears the target
 * reference first, so only the first call succeeds.
 */
package com.evrator.mvp.activity.liveday;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

public class LiveDayGuestSpeakerActivity_ViewBinding implements Unbinder {
	public LiveDayGuestSpeakerActivity target;

	@Keep
	public LiveDayGuestSpeakerActivity_ViewBinding(LiveDayGuestSpeakerActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@Keep
	public LiveDayGuestSpeakerActivity_ViewBinding(LiveDayGuestSpeakerActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view cannot be cast, so a
		// layout without one of these four ids fails here at bind time, not later at first use.
		target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
		target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
		target.appBarHead = Utils.findRequiredViewAsType(source, R.id.appBarHead, "field 'appBarHead'", AppBarLayout.class);
		target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LiveDayGuestSpeakerActivity target = this.target;
		// A second unbind sees the target already nulled and throws instead of silently doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rclview = null;
		target.swipeLayout = null;
		target.appBarHead = null;
		target.coordinatorLayout = null;
	}
}
