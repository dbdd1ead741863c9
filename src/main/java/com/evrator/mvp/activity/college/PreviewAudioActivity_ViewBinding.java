/*
 * Binds thirty-one views of PreviewAudioActivity's layout to its public fields and sets each of
 * those fields back to null in unbind. The lookups are done with ButterKnife's Utils helper. Views
 * are found under the decor view unless the constructor is given another root, and unbind may run
 * only once per binding.
 */
package com.evrator.mvp.activity.college;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PreviewAudioActivity_ViewBinding implements Unbinder {
  public PreviewAudioActivity target;

  @UiThread
  public PreviewAudioActivity_ViewBinding(PreviewAudioActivity target) {
    // The decor view is the default search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required, so the layout passed in must contain all thirty-one ids with
   * the listed view classes, or binding fails on the first one missing.
   */
  @UiThread
  public PreviewAudioActivity_ViewBinding(PreviewAudioActivity target, View source) {
    this.target = target;

    // Two ConvenientBanner views are bound, this one and convenientBanner1 below.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.igvPlay = Utils.findRequiredViewAsType(source, R.id.igvPlay, "field 'igvPlay'", ImageView.class);
    target.txtPlayStartTime = Utils.findRequiredViewAsType(source, R.id.txtPlayStartTime, "field 'txtPlayStartTime'", TextView.class);
    // Two SeekBar views are bound here: seekBar and seekBar1.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.txtRecorderTime1 = Utils.findRequiredViewAsType(source, R.id.txtRecorderTime1, "field 'txtRecorderTime1'", TextView.class);
    target.igvFullScreens = Utils.findRequiredViewAsType(source, R.id.igvFullScreens, "field 'igvFullScreens'", ImageView.class);
    // The ids from here to btn_title_rightleft use underscores, while the fields they fill use
    // camelCase, for example btn_title_left to btnTitleLeft.
    target.btnTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtSlideTitle = Utils.findRequiredViewAsType(source, R.id.txtSlideTitle, "field 'txtSlideTitle'", TextView.class);
    target.btnTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btnTitleRight'", TextView.class);
    target.igvTitleRight = Utils.findRequiredViewAsType(source, R.id.igv_title_right, "field 'igvTitleRight'", ImageView.class);
    target.btnTitleRightleft = Utils.findRequiredViewAsType(source, R.id.btn_title_rightleft, "field 'btnTitleRightleft'", TextView.class);
    target.tvposin = Utils.findRequiredViewAsType(source, R.id.tvposin, "field 'tvposin'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    // Vtical is the only LinearLayout here; the other container views are bound as RelativeLayout.
    target.Vtical = Utils.findRequiredViewAsType(source, R.id.Vtical, "field 'Vtical'", LinearLayout.class);
    target.convenientBanner1 = Utils.findRequiredViewAsType(source, R.id.convenientBanner1, "field 'convenientBanner1'", ConvenientBanner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tvnum, "field 'tvnum'", TextView.class);
    target.tvCorner = Utils.findRequiredViewAsType(source, R.id.tvCorner, "field 'tvCorner'", TextView.class);
    target.CornerMaker = Utils.findRequiredViewAsType(source, R.id.CornerMaker, "field 'CornerMaker'", RelativeLayout.class);
    target.igvPlayer = Utils.findRequiredViewAsType(source, R.id.igvPlayer, "field 'igvPlayer'", ImageView.class);
    target.tvLastOne = Utils.findRequiredViewAsType(source, R.id.tvLastOne, "field 'tvLastOne'", TextView.class);
    target.tvNextOne = Utils.findRequiredViewAsType(source, R.id.tvNextOne, "field 'tvNextOne'", TextView.class);
    target.NextOrLast = Utils.findRequiredViewAsType(source, R.id.NextOrLast, "field 'NextOrLast'", RelativeLayout.class);
    target.tvtimer = Utils.findRequiredViewAsType(source, R.id.tvtimer, "field 'tvtimer'", TextView.class);
    target.txtRecorderTime = Utils.findRequiredViewAsType(source, R.id.txtRecorderTime, "field 'txtRecorderTime'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", RelativeLayout.class);
    target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBar1'", SeekBar.class);
    target.full = Utils.findRequiredViewAsType(source, R.id.full, "field 'full'", RelativeLayout.class);
    target.rlishow = Utils.findRequiredViewAsType(source, R.id.rlishow, "field 'rlishow'", RelativeLayout.class);
    // This is the last lookup, so the fields bound above are filled in this order before the
    // constructor returns.
    target.rllayoutFirst = Utils.findRequiredViewAsType(source, R.id.rllayoutFirst, "field 'rllayoutFirst'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewAudioActivity target = this.target;
    // Throws if bindings were already cleared, which keeps the nulling below from running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, so a field added to the constructor needs
    // a matching line in this list.
    target.convenientBanner = null;
    target.igvPlay = null;
    target.txtPlayStartTime = null;
    target.seekBar = null;
    target.txtRecorderTime1 = null;
    target.igvFullScreens = null;
    target.btnTitleLeft = null;
    target.txtTitle = null;
    target.txtSlideTitle = null;
    target.btnTitleRight = null;
    target.igvTitleRight = null;
    target.btnTitleRightleft = null;
    target.tvposin = null;
    target.tvSum = null;
    target.Vtical = null;
    target.convenientBanner1 = null;
    target.tvTitle = null;
    target.tvnum = null;
    target.tvCorner = null;
    target.CornerMaker = null;
    target.igvPlayer = null;
    target.tvLastOne = null;
    target.tvNextOne = null;
    target.NextOrLast = null;
    target.tvtimer = null;
    target.txtRecorderTime = null;
    target.times = null;
    target.seekBar1 = null;
    target.full = null;
    target.rlishow = null;
    target.rllayoutFirst = null;
  }
}
