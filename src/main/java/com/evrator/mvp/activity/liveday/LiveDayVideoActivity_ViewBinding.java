/*
 * Fills the video activity's five view fields by id from a view tree and clears them on unbind.
 * The one-argument constructor searches the activity window's decor view. A missing id or wrong
 * view type throws an exception naming the field. unbind nulls its target reference before
 * clearing the fields, so only the first call succeeds.
 */
package com.evrator.mvp.activity.liveday;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

public class LiveDayVideoActivity_ViewBinding implements Unbinder {
	public LiveDayVideoActivity target;

	@Keep
	public LiveDayVideoActivity_ViewBinding(LiveDayVideoActivity target) {
		// Searches the whole window, so the activity's layout must already be set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	@Keep
	public LiveDayVideoActivity_ViewBinding(LiveDayVideoActivity target, View source) {
		this.target = target;

		// Each lookup fails immediately if the layout lacks the id or holds another view type,
		// naming the field in the error.
		target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.niceVideoPlayer, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
		target.flayoutAddPower = Utils.findRequiredViewAsType(source, R.id.flayoutAddPower, "field 'flayoutAddPower'", FrameLayout.class);
		target.txtAddPowerTip = Utils.findRequiredViewAsType(source, R.id.txtAddPowerTip, "field 'txtAddPowerTip'", TextView.class);
		target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LiveDayVideoActivity target = this.target;
		// A repeated unbind throws because the first call already cleared the target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.niceVideoPlayer = null;
		target.progressBar = null;
		target.flayoutAddPower = null;
		target.txtAddPowerTip = null;
		target.txtTitle = null;
	}
}
