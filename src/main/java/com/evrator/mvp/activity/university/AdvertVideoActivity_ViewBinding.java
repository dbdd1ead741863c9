/*
 * Butter Knife view binding for AdvertVideoActivity. The constructor looks up each view by id in
 * the source hierarchy and stores it in the activity's fields. It also attaches Butter Knife's
 * debouncing click listeners to six views, and each of those forwards to target.onViewClick. Those
 * six views are also kept in this object's own fields, so unbind can remove their listeners later.
 * unbind clears the activity fields and listeners and may only run once per instance.
 */
package com.evrator.mvp.activity.university;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.RoundImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AdvertVideoActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity. It is set to null by unbind, and a null value is how a repeated unbind is
     * detected.
     */
    public AdvertVideoActivity target;
    /**
     * The six View fields hold exactly the views that got a click listener, so unbind can detach
     * each one. A new clickable binding needs a matching field and a matching reset in unbind.
     */
    public View knowView;
    public View connectView;
    public View jumpView;
    public View bottom2View;
    public View bottom3View;
    public View titleRightView;

    @UiThread
    public AdvertVideoActivity_ViewBinding(AdvertVideoActivity target) {
        // Uses the window's decor view as the search root, so every id is resolved anywhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvertVideoActivity_ViewBinding(final AdvertVideoActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is absent or the view is not a NiceVideoPlayer;
        // the quoted description only appears in that error message.
        target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.niceVideoPlayer, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
        target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txtTimer, "field 'txtTimer'", TextView.class);
        target.llayoutTimer = Utils.findRequiredViewAsType(source, R.id.llayoutTimer, "field 'llayoutTimer'", LinearLayout.class);
        target.llayoutJump = Utils.findRequiredViewAsType(source, R.id.llayoutJump, "field 'llayoutJump'", LinearLayout.class);
        // Shared local, reused for each view that needs both a typed field and a click listener.
        View view;
        // Looked up as a plain View first, because the same object is cast for the field, stored
        // for unbind and given a listener; castView throws if it is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.RlayoutKnow, "field 'RlayoutKnow' and method 'onViewClick'");
        target.RlayoutKnow = Utils.castView(view, R.id.RlayoutKnow, "field 'RlayoutKnow'", RelativeLayout.class);
        knowView = view;
        // The debouncing listener drops rapid repeat taps; every tap that passes goes to the
        // single onViewClick handler, which tells the views apart by the View passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llayoutConnect, "field 'llayoutConnect' and method 'onViewClick'");
        target.llayoutConnect = Utils.castView(view, R.id.llayoutConnect, "field 'llayoutConnect'", LinearLayout.class);
        connectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Like the others, but cast to TextView; the click still goes to onViewClick with this
        // view as argument.
        view = Utils.findRequiredView(source, R.id.txtJump, "field 'txtJump' and method 'onViewClick'");
        target.txtJump = Utils.castView(view, R.id.txtJump, "field 'txtJump'", TextView.class);
        jumpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // These three views get typed fields only and no click handling.
        target.igvLogo = Utils.findRequiredViewAsType(source, R.id.igvLogo, "field 'igvLogo'", RoundImageView.class);
        target.txtSampleName = Utils.findRequiredViewAsType(source, R.id.txtSampleName, "field 'txtSampleName'", TextView.class);
        target.llayoutBottom1 = Utils.findRequiredViewAsType(source, R.id.llayoutBottom1, "field 'llayoutBottom1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llayoutBottom2, "field 'llayoutBottom2' and method 'onViewClick'");
        target.llayoutBottom2 = Utils.castView(view, R.id.llayoutBottom2, "field 'llayoutBottom2'", LinearLayout.class);
        bottom2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llayoutBottom3, "field 'llayoutBottom3' and method 'onViewClick'");
        target.llayoutBottom3 = Utils.castView(view, R.id.llayoutBottom3, "field 'llayoutBottom3'", LinearLayout.class);
        bottom3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Only a click listener is bound here, with no activity field, so titleRightView is the
        // sole reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.igv_title_right, "method 'onViewClick'");
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvertVideoActivity target = this.target;
        // A second unbind on the same instance fails fast instead of touching views that were
        // already released.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clears the target before nulling fields, so this binding counts as spent from this
            // point on.
            this.target = null;
            target.niceVideoPlayer = null;
            target.txtTimer = null;
            target.llayoutTimer = null;
            target.llayoutJump = null;
            target.RlayoutKnow = null;
            target.llayoutConnect = null;
            target.txtJump = null;
            target.igvLogo = null;
            target.txtSampleName = null;
            target.llayoutBottom1 = null;
            target.llayoutBottom2 = null;
            target.llayoutBottom3 = null;
            // Each listener is removed before its reference is dropped, so the view no longer
            // holds a listener that captures the activity.
            knowView.setOnClickListener(null);
            knowView = null;
            connectView.setOnClickListener(null);
            connectView = null;
            jumpView.setOnClickListener(null);
            jumpView = null;
            bottom2View.setOnClickListener(null);
            bottom2View = null;
            bottom3View.setOnClickListener(null);
            bottom3View = null;
            titleRightView.setOnClickListener(null);
            titleRightView = null;
        }
    }
}
