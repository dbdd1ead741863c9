/*
 * Binds the views of a ForumWebActivity layout into the activity's fields and sends clicks on
 * three image views to its onViewClick method. The constructor finds each view by id under a root
 * view and stores it in the activity. It also keeps its own reference to each clickable view.
 * unbind uses those references to detach the listeners and nulls every field it set, so it can run
 * only once per binding.
 */
package com.evrator.mvp.activity.forum;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;

public class ForumWebActivity_ViewBinding implements Unbinder {
    public ForumWebActivity target;
    public View igvHView;
    public View igvBView;
    public View igvPicView;

    @UiThread
    public ForumWebActivity_ViewBinding(ForumWebActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForumWebActivity_ViewBinding(final ForumWebActivity target, View source) {
        this.target = target;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // findRequiredView throws if no view with this id exists under source; the description
        // string names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.igvH, "field 'igvH' and method 'onViewClick'");
        target.igvH = Utils.castView(view, R.id.igvH, "field 'igvH'", ImageView.class);
        this.igvHView = view;
        // All three image views share onViewClick and pass the clicked view, so the activity must
        // tell them apart by the view itself, such as its id. The debouncing listener ignores
        // further clicks that arrive before it re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.igvB, "field 'igvB' and method 'onViewClick'");
        target.igvB = Utils.castView(view2, R.id.igvB, "field 'igvB'", ImageView.class);
        this.igvBView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.igvPic, "field 'igvPic' and method 'onViewClick'");
        target.igvPic = Utils.castView(view3, R.id.igvPic, "field 'igvPic'", ImageView.class);
        this.igvPicView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Bound as a field only, with no listener, so unbind has nothing to detach for it.
        target.llayoutForumTools = Utils.findRequiredViewAsType(source, R.id.llayoutForumTools, "field 'llayoutForumTools'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForumWebActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.webView = null;
            target.igvH = null;
            target.igvB = null;
            target.igvPic = null;
            target.llayoutForumTools = null;
            this.igvHView.setOnClickListener(null);
            this.igvHView = null;
            this.igvBView.setOnClickListener(null);
            this.igvBView = null;
            this.igvPicView.setOnClickListener(null);
            this.igvPicView = null;
            return;
        }
        // Reached on a second unbind call, because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
