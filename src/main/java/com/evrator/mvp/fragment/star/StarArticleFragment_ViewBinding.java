/*
 * Connects a StarArticleFragment to its inflated layout. The constructor looks up each view in
 * source by id, stores it in the fragment's matching field, and installs click listeners that
 * route to the fragment's handlers. unbind reverses this by nulling those fields and removing both
 * listeners, and it may run only once.
 */
package com.evrator.mvp.fragment.star;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class StarArticleFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null target marks the binding as already released.
     */
    public StarArticleFragment target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the fragment's
     * fields are nulled.
     */
    public View viewTitleBarBg;

    public View viewClassify;

    @UiThread
    public StarArticleFragment_ViewBinding(final StarArticleFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or, for the typed variants, if the
        // view has another class. The quoted text names the field in that error.
        target.magicInicator = Utils.findRequiredViewAsType(source, R.id.magicInicator, "field 'magicInicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llayoutTitleBarBg, "field 'llayoutTitleBarBg' and method 'onViewClicked'");
        target.llayoutTitleBarBg = Utils.castView(view, R.id.llayoutTitleBarBg, "field 'llayoutTitleBarBg'", LinearLayout.class);
        viewTitleBarBg = view;
        // The debouncing listener suppresses rapid repeat taps before passing the view to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.igvSearchClose = Utils.findRequiredViewAsType(source, R.id.igvSearchClose, "field 'igvSearchClose'", ImageView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.igvClassify, "field 'igvClassify', method 'onViewClicked', and method 'onClick'");
        target.igvClassify = Utils.castView(view, R.id.igvClassify, "field 'igvClassify'", ImageView.class);
        viewClassify = view;
        // One tap on the classify icon runs both handlers, onViewClicked first and then onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StarArticleFragment target = this.target;
        // A second call fails fast instead of nulling the fields and listeners again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicInicator = null;
        target.viewPager = null;
        target.topView = null;
        target.edtSearch = null;
        target.llayoutTitleBarBg = null;
        target.igvSearchClose = null;
        target.coordinatorLayout = null;
        target.appBarLayout = null;
        target.igvClassify = null;

        viewTitleBarBg.setOnClickListener(null);
        viewTitleBarBg = null;
        viewClassify.setOnClickListener(null);
        viewClassify = null;
    }
}
