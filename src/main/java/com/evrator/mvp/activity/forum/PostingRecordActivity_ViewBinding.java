/*
 * Finds four views of a PostingRecordActivity by id under a root view and stores them in the
 * activity's fields, then clears them in unbind. No click listeners are attached, so unbind has
 * only fields to null.
 */
package com.evrator.mvp.activity.forum;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PostingRecordActivity_ViewBinding implements Unbinder {
    public PostingRecordActivity target;

    @UiThread
    public PostingRecordActivity_ViewBinding(PostingRecordActivity target) {
        // The decor view is the lookup root, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostingRecordActivity_ViewBinding(PostingRecordActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, so a layout
        // without one of these ids fails here.
        target.btnTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostingRecordActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.btnTitleLeft = null;
            target.magicIndicator = null;
            target.titleBar = null;
            target.viewPager = null;
            return;
        }
        // Thrown on a second unbind, after the first one nulled target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
