/*
 * Wires a SynthesizeAllActivity to its layout. It stores the title button, indicator, title bar
 * and pager found under a root view in the activity's fields, and forwards debounced clicks on the
 * title button to the activity's onClick. The clickable view is kept in titleLeftView so unbind
 * can detach its listener before nulling the fields. unbind works once and throws on any further
 * call.
 */
package com.evrator.mvp.activity.forum;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SynthesizeAllActivity_ViewBinding implements Unbinder {
    public SynthesizeAllActivity target;
    public View titleLeftView;

    @UiThread
    public SynthesizeAllActivity_ViewBinding(SynthesizeAllActivity target) {
        // Views are looked up under the window's decor view, which holds the content only after
        // the layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SynthesizeAllActivity_ViewBinding(final SynthesizeAllActivity target, View source) {
        this.target = target;
        // One lookup serves both the field and the click binding; the description string goes into
        // the exception thrown when the id is absent.
        View view = Utils.findRequiredView(source, R.id.btn_title_left, "field 'btnTitleLeft' and method 'onClick'");
        target.btnTitleLeft = Utils.castView(view, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
        this.titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onClick takes no arguments, so the clicked view is not passed on.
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
        SynthesizeAllActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.btnTitleLeft = null;
            target.magicIndicator = null;
            target.titleBar = null;
            target.viewPager = null;
            this.titleLeftView.setOnClickListener(null);
            this.titleLeftView = null;
            return;
        }
        // Reached when unbind runs again after target was already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
