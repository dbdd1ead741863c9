/*
 * Connects the views of LiveEndingActivity's layout to its fields and sends taps on the back and
 * share icons to its onViewClicked. The one-argument constructor searches the window's decor view,
 * and the two-argument one does the lookups and keeps both clickable views for unbind. unbind
 * clears the fields and listeners and throws if it is called a second time.
 */
package com.evrator.mvp.activity.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

// butterknife 生成的视图绑定：维护 LiveEndingActivity 中 @BindView 注解字段与布局 R.id 的对应关系，并统一设置点击监听
public class LiveEndingActivity_ViewBinding implements Unbinder {
    // 分享按钮视图；点击时回调 onViewClicked，解绑时为其移除点击监听。
    public View shareView;

    // 返回按钮视图；点击时回调 onViewClicked，解绑时为其移除点击监听。
    public View backView;

    // 绑定目标 Activity；解绑后置空。
    public LiveEndingActivity target;

    @Keep
    public LiveEndingActivity_ViewBinding(LiveEndingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Keep
    public LiveEndingActivity_ViewBinding(LiveEndingActivity target, View view) {
        this.target = target;

        // topView is bound as a plain View with no cast. Like every lookup here, it throws if the
        // id is absent from the layout.
        target.topView = Utils.findRequiredView(view, R.id.topView, "field 'topView'");
        View view2 = Utils.findRequiredView(view, R.id.igvBack, "field 'igvBack' and method 'onViewClicked'");
        target.igvBack = Utils.castView(view2, R.id.igvBack, "field 'igvBack'", ImageView.class);
        this.backView = view2;
        // Both icons share onViewClicked behind a debouncing listener, so rapid double taps do
        // not, for example, open the share dialog twice or finish the activity twice.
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
        target.txtLiveTime = Utils.findRequiredViewAsType(view, R.id.txtLiveTime, "field 'txtLiveTime'", TextView.class);
        target.rlayoutBackground = Utils.findRequiredViewAsType(view, R.id.rlayoutBackground, "field 'rlayoutBackground'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Nulling target before clearing the fields makes the binding single-use: a repeated
        // unbind fails the null check and throws IllegalStateException.
        LiveEndingActivity liveEndingActivity = target;
        if (liveEndingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        liveEndingActivity.topView = null;
        liveEndingActivity.igvBack = null;
        liveEndingActivity.igvShare = null;
        liveEndingActivity.txtLiveTime = null;
        liveEndingActivity.rlayoutBackground = null;
        // The listeners capture the activity, so they are removed from the views before the stored
        // view references are dropped.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
