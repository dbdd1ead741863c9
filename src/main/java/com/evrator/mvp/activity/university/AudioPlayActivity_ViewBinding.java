/*
 * Butter Knife view binding for AudioPlayActivity, with field lookups only. The constructor
 * resolves each id in the source hierarchy, casts it to the declared widget type and assigns it to
 * the matching activity field. No click listeners are attached here, so unbind has only the
 * activity's fields to clear.
 */
package com.evrator.mvp.activity.university;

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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AudioPlayActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity. unbind sets it to null, which also marks this binding as used up.
     */
    public AudioPlayActivity target;

    @UiThread
    public AudioPlayActivity_ViewBinding(AudioPlayActivity target) {
        // Convenience form that binds against the window's decor view, so ids are searched across
        // the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioPlayActivity_ViewBinding(AudioPlayActivity target, View source) {
        // The target is stored before any lookup. If a required lookup throws, the half-bound
        // object still points at the activity, though the caller normally never receives it.
        this.target = target;

        // Every findRequiredViewAsType call throws IllegalStateException when the id is missing or
        // the view has another type; the quoted text appears in that message. Example: a layout
        // without R.id.seekBar fails construction at that line.
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        target.igvPlay = Utils.findRequiredViewAsType(source, R.id.igvPlay, "field 'igvPlay'", ImageView.class);
        target.txtPlayStartTime = Utils.findRequiredViewAsType(source, R.id.txtPlayStartTime, "field 'txtPlayStartTime'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.txtRecorderTime1 = Utils.findRequiredViewAsType(source, R.id.txtRecorderTime1, "field 'txtRecorderTime1'", TextView.class);
        target.igvFullScreens = Utils.findRequiredViewAsType(source, R.id.igvFullScreens, "field 'igvFullScreens'", ImageView.class);
        // Ids written with underscores are assigned to camel-case fields, for example
        // R.id.txt_title to txtTitle and R.id.igv_title_right to igvTitleRight; the field name
        // comes from the activity, not from the id.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.btnTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
        target.btnTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btnTitleRight'", TextView.class);
        target.igvTitleRight = Utils.findRequiredViewAsType(source, R.id.igv_title_right, "field 'igvTitleRight'", ImageView.class);
        target.btnTitleRightleft = Utils.findRequiredViewAsType(source, R.id.btn_title_rightleft, "field 'btnTitleRightleft'", TextView.class);
        target.Vtical = Utils.findRequiredViewAsType(source, R.id.Vtical, "field 'Vtical'", LinearLayout.class);
        // A second ConvenientBanner and, further down, a second SeekBar are bound under separate
        // ids. Each field maps to exactly one id, so swapping ids swaps which widget the activity
        // drives.
        target.convenientBanner1 = Utils.findRequiredViewAsType(source, R.id.convenientBanner1, "field 'convenientBanner1'", ConvenientBanner.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvnum = Utils.findRequiredViewAsType(source, R.id.tvnum, "field 'tvnum'", TextView.class);
        target.tvCorner = Utils.findRequiredViewAsType(source, R.id.tvCorner, "field 'tvCorner'", TextView.class);
        target.igvPlayer = Utils.findRequiredViewAsType(source, R.id.igvPlayer, "field 'igvPlayer'", ImageView.class);
        target.tvtimer = Utils.findRequiredViewAsType(source, R.id.tvtimer, "field 'tvtimer'", TextView.class);
        target.txtRecorderTime = Utils.findRequiredViewAsType(source, R.id.txtRecorderTime, "field 'txtRecorderTime'", TextView.class);
        target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBar1'", SeekBar.class);
        target.full = Utils.findRequiredViewAsType(source, R.id.full, "field 'full'", RelativeLayout.class);
        target.tvLastOne = Utils.findRequiredViewAsType(source, R.id.tvLastOne, "field 'tvLastOne'", TextView.class);
        target.tvNextOne = Utils.findRequiredViewAsType(source, R.id.tvNextOne, "field 'tvNextOne'", TextView.class);
        target.tvposin = Utils.findRequiredViewAsType(source, R.id.tvposin, "field 'tvposin'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
        target.rllayoutFirst = Utils.findRequiredViewAsType(source, R.id.rllayoutFirst, "field 'rllayoutFirst'", RelativeLayout.class);
        // The only optional lookup in this binding: a missing R.id.llspeed leaves the field null
        // instead of throwing. Any activity code using llspeed therefore needs a null check, while
        // a wrong view type still fails.
        target.llspeed = Utils.findOptionalViewAsType(source, R.id.llspeed, "field 'llspeed'", RelativeLayout.class);
        target.txtdianba = Utils.findRequiredViewAsType(source, R.id.txtdianba, "field 'txtdianba'", TextView.class);
        target.txtyi = Utils.findRequiredViewAsType(source, R.id.txtyi, "field 'txtyi'", TextView.class);
        target.txtyidianerwu = Utils.findRequiredViewAsType(source, R.id.txtyidianerwu, "field 'txtyidianerwu'", TextView.class);
        target.txtyidianwu = Utils.findRequiredViewAsType(source, R.id.txtyidianwu, "field 'txtyidianwu'", TextView.class);
        target.txter = Utils.findRequiredViewAsType(source, R.id.txter, "field 'txter'", TextView.class);
        target.txtShuiyinId = Utils.findRequiredViewAsType(source, R.id.txtShuiyinId, "field 'txtShuiyinId'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioPlayActivity target = this.target;
        // Calling unbind twice throws rather than silently doing nothing.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is dropped first; the local copy is then used to null each
            // field.
            this.target = null;
            // Each field assigned in the constructor is reset here, so a new binding needs a
            // matching null line to keep the activity from holding views after unbind.
            target.convenientBanner = null;
            target.igvPlay = null;
            target.txtPlayStartTime = null;
            target.seekBar = null;
            target.txtRecorderTime1 = null;
            target.igvFullScreens = null;
            target.txtTitle = null;
            target.btnTitleLeft = null;
            target.btnTitleRight = null;
            target.igvTitleRight = null;
            target.btnTitleRightleft = null;
            target.Vtical = null;
            target.convenientBanner1 = null;
            target.tvTitle = null;
            target.tvnum = null;
            target.tvCorner = null;
            target.igvPlayer = null;
            target.tvtimer = null;
            target.txtRecorderTime = null;
            target.seekBar1 = null;
            target.full = null;
            target.tvLastOne = null;
            target.tvNextOne = null;
            target.tvposin = null;
            target.tvSum = null;
            target.rllayoutFirst = null;
            // Nulling llspeed is harmless even when the optional lookup left it null.
            target.llspeed = null;
            target.txtdianba = null;
            target.txtyi = null;
            target.txtyidianerwu = null;
            target.txtyidianwu = null;
            target.txter = null;
            target.txtShuiyinId = null;
        }
    }
}
