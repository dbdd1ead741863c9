/*
 * Connects the views of LivePlaybackActivity's layout to its fields: the video player, back and
 * share icons, not-watched and pay areas, price text and the content frame. Taps on four of them
 * go to the activity's onViewClicked. The one-argument constructor uses the window's decor view as
 * the root for the two-argument constructor, which keeps the four clickable views in fields so
 * that unbind can detach their listeners. unbind clears everything once, and a second call throws.
 */
package com.evrator.mvp.activity.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

// butterknife 生成的视图绑定：维护 LivePlaybackActivity 中 @BindView 注解字段与布局 R.id 的对应关系，并统一设置点击监听
public class LivePlaybackActivity_ViewBinding implements Unbinder {
    // “未观看”区域视图；点击时回调 onViewClicked，解绑时为其移除点击监听。
    public View notLookView;

    // 返回按钮视图；点击时回调 onViewClicked，解绑时为其移除点击监听。
    public View backView;

    // 支付区域视图；点击时回调 onViewClicked，解绑时为其移除点击监听。
    public View payView;

    // 分享按钮视图；点击时回调 onViewClicked，解绑时为其移除点击监听。
    public View shareView;

    // 绑定目标 Activity；解绑后置空。
    public LivePlaybackActivity target;

    @Keep
    public LivePlaybackActivity_ViewBinding(LivePlaybackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Keep
    public LivePlaybackActivity_ViewBinding(LivePlaybackActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is missing or the view is not
        // the expected class, so the layout must contain every one of these ids.
        target.niceVideoPlayer = Utils.findRequiredViewAsType(view, R.id.niceVideoPlayer, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
        View view2 = Utils.findRequiredView(view, R.id.igvBack, "field 'igvBack' and method 'onViewClicked'");
        target.igvBack = Utils.castView(view2, R.id.igvBack, "field 'igvBack'", ImageView.class);
        this.backView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.igvShare, "field 'igvShare' and method 'onViewClicked'");
        target.igvShare = Utils.castView(view3, R.id.igvShare, "field 'igvShare'", ImageView.class);
        this.shareView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtNotLook = Utils.findRequiredViewAsType(view, R.id.txtNotLook, "field 'txtNotLook'", TextView.class);
        // The not-watched area is clickable, but the text inside it, txtNotLook, is bound only as
        // a field and gets no listener of its own.
        View view4 = Utils.findRequiredView(view, R.id.llayoutNotLook, "field 'llayoutNotLook' and method 'onViewClicked'");
        target.llayoutNotLook = Utils.castView(view4, R.id.llayoutNotLook, "field 'llayoutNotLook'", LinearLayout.class);
        this.notLookView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each clickable view is looked up as a View, cast into the typed field and stored here,
        // so one instance serves both the activity and unbind.
        View view5 = Utils.findRequiredView(view, R.id.llayoutPay, "field 'llayoutPay' and method 'onViewClicked'");
        target.llayoutPay = Utils.castView(view5, R.id.llayoutPay, "field 'llayoutPay'", LinearLayout.class);
        this.payView = view5;
        // All four debounced listeners call the same onViewClicked, which has to tell back, share,
        // not-watched and pay apart by view id.
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtPrice = Utils.findRequiredViewAsType(view, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        // The FrameLayout under R.id.content is bound into the field named content.
        target.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", FrameLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling it first means a second unbind throws instead of
        // clearing fields on an activity that was already released.
        LivePlaybackActivity livePlaybackActivity = target;
        if (livePlaybackActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        livePlaybackActivity.niceVideoPlayer = null;
        livePlaybackActivity.igvBack = null;
        livePlaybackActivity.igvShare = null;
        livePlaybackActivity.txtNotLook = null;
        livePlaybackActivity.llayoutNotLook = null;
        livePlaybackActivity.llayoutPay = null;
        livePlaybackActivity.txtPrice = null;
        livePlaybackActivity.content = null;
        // Each of the four listeners is removed before its view reference is dropped, because the
        // anonymous listeners hold the activity.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        notLookView.setOnClickListener(null);
        notLookView = null;
        payView.setOnClickListener(null);
        payView = null;
    }
}
