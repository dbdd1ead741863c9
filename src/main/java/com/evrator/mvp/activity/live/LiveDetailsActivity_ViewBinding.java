/*
 * Connects the views of LiveDetailsActivity's layout to the activity's fields, sends clicks on
 * three of them to the activity's onViewClicked, and undoes all of this in unbind. The
 * one-argument constructor uses the window's decor view as the search root and passes it to the
 * two-argument constructor, which does the lookups. Each clickable view is also kept in a field of
 * this binding so that unbind can detach its listener. A binding can be unbound only once, because
 * a second unbind finds target already null and throws.
 */
package com.evrator.mvp.activity.live;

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

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

// butterknife 生成的视图绑定：维护 LiveDetailsActivity 中 @BindView 注解字段与布局 R.id 的对应关系，并统一设置点击监听
public class LiveDetailsActivity_ViewBinding implements Unbinder {
    // 广告图片视图；点击时回调 onViewClicked，解绑时为其移除点击监听。
    public View advertView;

    // 订阅直播按钮视图；点击时回调 onViewClicked，解绑时为其移除点击监听。
    public View subscribeLiveView;

    // 第三方区域的关闭按钮视图；点击时回调 onViewClicked，解绑时为其移除点击监听。
    public View thirdCloseView;

    // 绑定目标 Activity；解绑后置空。
    public LiveDetailsActivity target;

    /**
     * The decor view covers the whole window, so the activity's layout must already be set when
     * this runs, or every required lookup fails.
     */
    @Keep
    public LiveDetailsActivity_ViewBinding(LiveDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Keep
    public LiveDetailsActivity_ViewBinding(LiveDetailsActivity target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type; the quoted text names the field in that error message.
        target.igvLivePic = Utils.findRequiredViewAsType(view, R.id.igvLivePic, "field 'igvLivePic'", ImageView.class);
        target.magicInicator = Utils.findRequiredViewAsType(view, R.id.magicInicator, "field 'magicInicator'", MagicIndicator.class);
        target.appBarHead = Utils.findRequiredViewAsType(view, R.id.appBarHead, "field 'appBarHead'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(view, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // Clickable views are first found as a plain View and then cast, so one reference fills
        // the typed activity field and is also kept for removing the listener in unbind.
        View view2 = Utils.findRequiredView(view, R.id.txtSubscribeLive, "field 'txtSubscribeLive' and method 'onViewClicked'");
        target.txtSubscribeLive = Utils.castView(view2, R.id.txtSubscribeLive, "field 'txtSubscribeLive'", TextView.class);
        this.subscribeLiveView = view2;
        // DebouncingOnClickListener ignores rapid repeat taps. All three clickable views call the
        // same target.onViewClicked, so that method must tell them apart by view id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llayoutSubscribeLive = Utils.findRequiredViewAsType(view, R.id.llayoutSubscribeLive, "field 'llayoutSubscribeLive'", LinearLayout.class);
        View view3 = Utils.findRequiredView(view, R.id.llayoutThirdClose, "field 'llayoutThirdClose' and method 'onViewClicked'");
        target.llayoutThirdClose = Utils.castView(view3, R.id.llayoutThirdClose, "field 'llayoutThirdClose'", LinearLayout.class);
        this.thirdCloseView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llayoutThirdLink = Utils.findRequiredViewAsType(view, R.id.llayoutThirdLink, "field 'llayoutThirdLink'", LinearLayout.class);
        target.txtThirdTip = Utils.findRequiredViewAsType(view, R.id.txtThirdTip, "field 'txtThirdTip'", TextView.class);
        View view4 = Utils.findRequiredView(view, R.id.igvAdvert, "field 'igvAdvert' and method 'onViewClicked'");
        target.igvAdvert = Utils.castView(view4, R.id.igvAdvert, "field 'igvAdvert'", ImageView.class);
        this.advertView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The target is copied to a local and then nulled before any field is cleared, so a second
        // unbind hits the null check and throws instead of running again.
        LiveDetailsActivity liveDetailsActivity = this.target;
        if (liveDetailsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling every bound field drops the activity's references to views of a layout that is
        // being torn down.
        liveDetailsActivity.igvLivePic = null;
        liveDetailsActivity.magicInicator = null;
        liveDetailsActivity.appBarHead = null;
        liveDetailsActivity.viewPager = null;
        liveDetailsActivity.coordinatorLayout = null;
        liveDetailsActivity.txtSubscribeLive = null;
        liveDetailsActivity.llayoutSubscribeLive = null;
        liveDetailsActivity.llayoutThirdClose = null;
        liveDetailsActivity.llayoutThirdLink = null;
        liveDetailsActivity.txtThirdTip = null;
        liveDetailsActivity.igvAdvert = null;
        // The anonymous listeners capture the target activity, so each one is detached and its
        // view reference dropped to stop the views from keeping the activity reachable.
        this.subscribeLiveView.setOnClickListener(null);
        this.subscribeLiveView = null;
        this.thirdCloseView.setOnClickListener(null);
        this.thirdCloseView = null;
        this.advertView.setOnClickListener(null);
        this.advertView = null;
    }
}
