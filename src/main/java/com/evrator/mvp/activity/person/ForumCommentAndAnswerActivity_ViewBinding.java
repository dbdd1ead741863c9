/*
 * Connects ForumCommentAndAnswerActivity's annotated fields to views found by id under a root
 * view, and routes the back button's clicks to the activity's onClick. The constructor must run
 * before the activity uses those fields. unbind reverses every assignment, and it may be called
 * only once.
 */
package com.evrator.mvp.activity.person;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ForumCommentAndAnswerActivity_ViewBinding implements Unbinder {

    public ForumCommentAndAnswerActivity target;
    /**
     * Kept so that unbind can remove the click listener installed on this view.
     */
    public View btnTitleLeftView;

    @UiThread
    public ForumCommentAndAnswerActivity_ViewBinding(ForumCommentAndAnswerActivity target) {
        // Without an explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForumCommentAndAnswerActivity_ViewBinding(final ForumCommentAndAnswerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and its message names both the field and
        // the method that need it.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btnTitleLeft' and method 'onClick'");
        target.btnTitleLeft = Utils.castView(view, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
        btnTitleLeftView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap does not
        // call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForumCommentAndAnswerActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing the
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind call fail the check above.
        this.target = null;

        target.btnTitleLeft = null;
        target.magicIndicator = null;
        target.titleBar = null;
        target.viewPager = null;

        btnTitleLeftView.setOnClickListener(null);
        btnTitleLeftView = null;
    }
}
