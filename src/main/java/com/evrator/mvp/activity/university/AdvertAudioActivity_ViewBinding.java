/*
 * Connects the advert audio screen's fields to views in its layout, matching each field to a view
 * by resource id, and clears those fields again on unbind. The one-argument constructor searches
 * the activity's window decor view, and the two-argument constructor searches any root view passed
 * in. After construction every listed field on the target refers to a live view. unbind() may be
 * called only once, because the target reference it clears is also the marker that the bindings
 * are still active.
 */
package com.evrator.mvp.activity.university;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

/**
 * Implements ButterKnife's Unbinder, so whoever creates the binding holds this object and calls
 * unbind() when the activity's views should be released.
 */
public class AdvertAudioActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). A null value means the bindings were already cleared,
   * and unbind() checks for exactly that.
   */
  public AdvertAudioActivity target;

  @Keep
  public AdvertAudioActivity_ViewBinding(AdvertAudioActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's content
    // view can be found. The activity's window must already have its content set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public AdvertAudioActivity_ViewBinding(AdvertAudioActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws, with the quoted field description in its message,
    // if the id is missing under source or the view is not of the given class. The layout must
    // therefore contain every id listed here with a matching view type, or construction fails
    // part-way through.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
    target.btnTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btnTitleRight'", TextView.class);
    target.igvTitleRight = Utils.findRequiredViewAsType(source, R.id.igv_title_right, "field 'igvTitleRight'", ImageView.class);
    target.btnTitleRightleft = Utils.findRequiredViewAsType(source, R.id.btn_title_rightleft, "field 'btnTitleRightleft'", TextView.class);
    // Two ConvenientBanner fields are bound here and further down (convenientBanner1), each from
    // its own id. A layout that keeps only one of them fails at the second lookup.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.igvShuiyin = Utils.findRequiredViewAsType(source, R.id.igv_shuiyin, "field 'igvShuiyin'", ImageView.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txtId, "field 'txtId'", TextView.class);
    target.txtShuiyinId = Utils.findRequiredViewAsType(source, R.id.txtShuiyinId, "field 'txtShuiyinId'", TextView.class);
    target.replay = Utils.findRequiredViewAsType(source, R.id.replay, "field 'replay'", TextView.class);
    target.cardView6 = Utils.findRequiredViewAsType(source, R.id.cardView6, "field 'cardView6'", CardView.class);
    target.rllayoutFirst = Utils.findRequiredViewAsType(source, R.id.rllayoutFirst, "field 'rllayoutFirst'", RelativeLayout.class);
    target.tvposin = Utils.findRequiredViewAsType(source, R.id.tvposin, "field 'tvposin'", TextView.class);
    target.lines = Utils.findRequiredViewAsType(source, R.id.lines, "field 'lines'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.igvPlay = Utils.findRequiredViewAsType(source, R.id.igvPlay, "field 'igvPlay'", ImageView.class);
    target.txtPlayStartTime = Utils.findRequiredViewAsType(source, R.id.txtPlayStartTime, "field 'txtPlayStartTime'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtRecorderTime1 = Utils.findRequiredViewAsType(source, R.id.txtRecorderTime1, "field 'txtRecorderTime1'", TextView.class);
    target.igvFullScreens = Utils.findRequiredViewAsType(source, R.id.igvFullScreens, "field 'igvFullScreens'", ImageView.class);
    target.Vtical = Utils.findRequiredViewAsType(source, R.id.Vtical, "field 'Vtical'", LinearLayout.class);
    target.convenientBanner1 = Utils.findRequiredViewAsType(source, R.id.convenientBanner1, "field 'convenientBanner1'", ConvenientBanner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tvnum, "field 'tvnum'", TextView.class);
    target.tvlins = Utils.findRequiredViewAsType(source, R.id.tvlins, "field 'tvlins'", TextView.class);
    target.tvCorner = Utils.findRequiredViewAsType(source, R.id.tvCorner, "field 'tvCorner'", TextView.class);
    target.igvPlayer = Utils.findRequiredViewAsType(source, R.id.igvPlayer, "field 'igvPlayer'", ImageView.class);
    target.tvtimer = Utils.findRequiredViewAsType(source, R.id.tvtimer, "field 'tvtimer'", TextView.class);
    target.tvline = Utils.findRequiredViewAsType(source, R.id.tvline, "field 'tvline'", TextView.class);
    target.txtRecorderTime = Utils.findRequiredViewAsType(source, R.id.txtRecorderTime, "field 'txtRecorderTime'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.full = Utils.findRequiredViewAsType(source, R.id.full, "field 'full'", RelativeLayout.class);
    target.llReplay = Utils.findRequiredViewAsType(source, R.id.llReplay, "field 'llReplay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears the field before nulling the views. A second
    // unbind() then finds null and throws IllegalStateException rather than silently running
    // twice.
    AdvertAudioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, one for one, so the activity stops holding view
    // references after unbinding. Any field added to the constructor needs a matching line here.
    target.txtTitle = null;
    target.btnTitleLeft = null;
    target.btnTitleRight = null;
    target.igvTitleRight = null;
    target.btnTitleRightleft = null;
    target.convenientBanner = null;
    target.igvShuiyin = null;
    target.txtId = null;
    target.txtShuiyinId = null;
    target.replay = null;
    target.cardView6 = null;
    target.rllayoutFirst = null;
    target.tvposin = null;
    target.lines = null;
    target.tvSum = null;
    target.igvPlay = null;
    target.txtPlayStartTime = null;
    target.progressBar = null;
    target.txtRecorderTime1 = null;
    target.igvFullScreens = null;
    target.Vtical = null;
    target.convenientBanner1 = null;
    target.tvTitle = null;
    target.tvnum = null;
    target.tvlins = null;
    target.tvCorner = null;
    target.igvPlayer = null;
    target.tvtimer = null;
    target.tvline = null;
    target.txtRecorderTime = null;
    target.progressBar1 = null;
    target.full = null;
    target.llReplay = null;
  }
}
