/*
 * Looks up the nine layout views that ShopFragment uses by id and stores them in its fields. A
 * missing view or one of the wrong type fails at bind time instead of on first use. unbind nulls
 * those same fields and the target, so a second unbind throws; the presenter and unbinder fields
 * are not touched.
 */
package com.evrator.mvp.fragment.shop;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.R;
import com.evrator.view.MyViewPager;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ShopFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by the first unbind; the null check in unbind relies on
     * this.
     */
    public ShopFragment target;

    @UiThread
    public ShopFragment_ViewBinding(ShopFragment target, View source) {
        this.target = target;

        target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", ConvenientBanner.class);
        target.llayoutTypeEmpty = Utils.findRequiredViewAsType(source, R.id.llayoutTypeEmpty, "field 'llayoutTypeEmpty'", LinearLayout.class);
        target.llayoutAllEmpty = Utils.findRequiredViewAsType(source, R.id.llayoutAllEmpty, "field 'llayoutAllEmpty'", LinearLayout.class);
        target.appBarHead = Utils.findRequiredViewAsType(source, R.id.appBarHead, "field 'appBarHead'", AppBarLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
        target.llayoutScrollContent = Utils.findRequiredViewAsType(source, R.id.llayoutScrollContent, "field 'llayoutScrollContent'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind reports that bindings are already gone.
        this.target = null;

        target.xBanner = null;
        target.llayoutTypeEmpty = null;
        target.llayoutAllEmpty = null;
        target.appBarHead = null;
        target.coordinatorLayout = null;
        target.swipeLayout = null;
        target.horizontalScrollView = null;
        target.viewPager = null;
        target.llayoutScrollContent = null;
    }
}
