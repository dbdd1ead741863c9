/*
 * Connects UserDirectoryActivity's @BindView fields to views found in a source tree. It also
 * routes taps on five views (the directory and detail headers, the back and collect title buttons,
 * and the purchase bar) to the activity's onViewClicked. Each clickable view is looked up once,
 * cast into its field, and also kept in this binding so that unbind can detach its listener.
 * unbind nulls every bound field and then clears the listeners; it works once, and a second call
 * throws.
 */
package com.evrator.mvp.activity.university;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class UserDirectoryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; unbind reads a null here as a repeated
     * call.
     */
    public UserDirectoryActivity target;

    /**
     * The same view objects as the matching clickable fields, typed as View, so their listeners
     * can still be cleared after the target's fields are nulled.
     */
    public View directoryClick, detailClick, backClick, shareClick, purchaseClick;

    @UiThread
    public UserDirectoryActivity_ViewBinding(UserDirectoryActivity target) {
        // Uses the decor view, so the activity's layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserDirectoryActivity_ViewBinding(final UserDirectoryActivity target, View source) {
        this.target = target;

        target.txtDirectory = Utils.findRequiredViewAsType(source, R.id.txtDirectory, "field 'txtDirectory'", TextView.class);
        target.linDirectory = Utils.findRequiredViewAsType(source, R.id.linDirectory, "field 'linDirectory'", TextView.class);
        // findRequiredView throws if the id is missing, and its message names both the field and
        // the onViewClicked method that need the view; castView then checks that the view is a
        // RelativeLayout.
        directoryClick = Utils.findRequiredView(source, R.id.rlayoutDirectory, "field 'rlayoutDirectory' and method 'onViewClicked'");
        target.rlayoutDirectory = Utils.castView(directoryClick, R.id.rlayoutDirectory, "field 'rlayoutDirectory'", RelativeLayout.class);
        // DebouncingOnClickListener drops further clicks until its posted reset runs, so two quick
        // taps reach onViewClicked only once.
        directoryClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txtDetail, "field 'txtDetail'", TextView.class);
        target.linDetail = Utils.findRequiredViewAsType(source, R.id.linDetail, "field 'linDetail'", TextView.class);
        detailClick = Utils.findRequiredView(source, R.id.rlayoutDetail, "field 'rlayoutDetail' and method 'onViewClicked'");
        target.rlayoutDetail = Utils.castView(detailClick, R.id.rlayoutDetail, "field 'rlayoutDetail'", RelativeLayout.class);
        detailClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txtNickName, "field 'txtNickName'", TextView.class);
        target.flayoutHead = Utils.findRequiredViewAsType(source, R.id.flayoutHead, "field 'flayoutHead'", FrameLayout.class);
        target.llayoutSwitch = Utils.findRequiredViewAsType(source, R.id.llayoutSwitch, "field 'llayoutSwitch'", LinearLayout.class);
        target.appBarHead = Utils.findRequiredViewAsType(source, R.id.appBarHead, "field 'appBarHead'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // Bound as a plain View, so no type check is made.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        backClick = Utils.findRequiredView(source, R.id.btnTitleLeft, "field 'btnTitleLeft' and method 'onViewClicked'");
        target.btnTitleLeft = Utils.castView(backClick, R.id.btnTitleLeft, "field 'btnTitleLeft'", TextView.class);
        backClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // shareClick holds btnTitleRight, whose clicks go to the collect branch of onViewClicked.
        shareClick = Utils.findRequiredView(source, R.id.btnTitleRight, "field 'btnTitleRight' and method 'onViewClicked'");
        target.btnTitleRight = Utils.castView(shareClick, R.id.btnTitleRight, "field 'btnTitleRight'", ImageView.class);
        shareClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btnTitleRightleft = Utils.findRequiredViewAsType(source, R.id.btnTitleRightleft, "field 'btnTitleRightleft'", TextView.class);
        target.txtLine = Utils.findRequiredViewAsType(source, R.id.txtLine, "field 'txtLine'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
        target.igvNetHeader = Utils.findRequiredViewAsType(source, R.id.igvNetHeader, "field 'igvNetHeader'", ImageView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        purchaseClick = Utils.findRequiredView(source, R.id.llayoutPurchase, "field 'llayoutPurchase' and method 'onViewClicked'");
        target.llayoutPurchase = Utils.castView(purchaseClick, R.id.llayoutPurchase, "field 'llayoutPurchase'", LinearLayout.class);
        // Taps on the purchase bar reach onViewClicked, which opens the payment screen.
        purchaseClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserDirectoryActivity target = this.target;
        // Reading target and clearing it first makes a second unbind fail here, before it reaches
        // the listener fields below, which were nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, activity code that reads these fields gets null.
        target.txtDirectory = null;
        target.linDirectory = null;
        target.rlayoutDirectory = null;
        target.txtDetail = null;
        target.linDetail = null;
        target.rlayoutDetail = null;
        target.txtNickName = null;
        target.flayoutHead = null;
        target.llayoutSwitch = null;
        target.appBarHead = null;
        target.viewPager = null;
        target.coordinatorLayout = null;
        target.topView = null;
        target.txtTitle = null;
        target.btnTitleLeft = null;
        target.btnTitleRight = null;
        target.btnTitleRightleft = null;
        target.txtLine = null;
        target.titleBar = null;
        target.igvNetHeader = null;
        target.txtPrice = null;
        target.llayoutPurchase = null;

        // Listeners are removed through this binding's own references, which still hold the views
        // after the target fields were nulled. Each anonymous listener holds the target, so
        // detaching them stops the views from keeping the activity reachable.
        directoryClick.setOnClickListener(null);
        directoryClick = null;
        detailClick.setOnClickListener(null);
        detailClick = null;
        backClick.setOnClickListener(null);
        backClick = null;
        shareClick.setOnClickListener(null);
        shareClick = null;
        purchaseClick.setOnClickListener(null);
        purchaseClick = null;
    }
}
