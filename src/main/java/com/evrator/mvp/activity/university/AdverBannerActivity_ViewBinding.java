/*
 * Binds the views of AdverBannerActivity. The constructor finds each required view by id in the
 * source view, casts it and stores it in the target's public fields. It also forwards clicks on
 * the collect, know-more and draw views to target.onViewClicked through debouncing listeners.
 * unbind reverses this: it nulls every field, removes the three listeners, and may run only once.
 */
package com.evrator.mvp.activity.university;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AdverBannerActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind. A null value marks the bindings as already
     * cleared.
     */
    public AdverBannerActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    public View collectView;
    public View knowMoreView;
    public View drawView;

    @UiThread
    public AdverBannerActivity_ViewBinding(AdverBannerActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdverBannerActivity_ViewBinding(final AdverBannerActivity target, View source) {
        this.target = target;

        View view;
        // A view that is missing or of the wrong type fails here with an exception, and the quoted
        // text names the field in that message.
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        target.txtLearn = Utils.findRequiredViewAsType(source, R.id.txtLearn, "field 'txtLearn'", TextView.class);
        // Clickable views are found first, then cast, so the same View can hold the listener and
        // be stored for unbind.
        view = Utils.findRequiredView(source, R.id.igvCollect, "field 'igvCollect' and method 'onViewClicked'");
        target.igvCollect = Utils.castView(view, R.id.igvCollect, "field 'igvCollect'", ImageView.class);
        collectView = view;
        // Clicks are debounced before reaching onViewClicked, which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtKnowMore, "field 'txtKnowMore' and method 'onViewClicked'");
        target.txtKnowMore = Utils.castView(view, R.id.txtKnowMore, "field 'txtKnowMore'", TextView.class);
        knowMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llayoutStatus1 = Utils.findRequiredViewAsType(source, R.id.llayoutStatus1, "field 'llayoutStatus1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txtDraw, "field 'txtDraw' and method 'onViewClicked'");
        target.txtDraw = Utils.castView(view, R.id.txtDraw, "field 'txtDraw'", TextView.class);
        drawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.igvOne = Utils.findRequiredViewAsType(source, R.id.igvOne, "field 'igvOne'", ImageView.class);
        target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txtTimer, "field 'txtTimer'", TextView.class);
        target.llayoutTimer = Utils.findRequiredViewAsType(source, R.id.llayoutTimer, "field 'llayoutTimer'", LinearLayout.class);
        target.llOnePic = Utils.findRequiredViewAsType(source, R.id.llOnePic, "field 'llOnePic'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdverBannerActivity target = this.target;
        if (target == null) {
            // A second unbind call fails here, because target was set to null on the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any later unbind call is rejected.
        this.target = null;

        target.convenientBanner = null;
        target.txtLearn = null;
        target.igvCollect = null;
        target.txtKnowMore = null;
        target.llayoutStatus1 = null;
        target.txtDraw = null;
        target.igvOne = null;
        target.txtTimer = null;
        target.llayoutTimer = null;
        target.llOnePic = null;

        // Removing the listeners stops the views from holding callbacks into the released
        // activity.
        collectView.setOnClickListener(null);
        collectView = null;
        knowMoreView.setOnClickListener(null);
        knowMoreView = null;
        drawView.setOnClickListener(null);
        drawView = null;
    }
}
