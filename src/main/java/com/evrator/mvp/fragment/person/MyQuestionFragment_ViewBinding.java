package com.evrator.mvp.fragment.person;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

/**
 * Fills rclview and swipeLayout from the inflated view. findRequiredViewAsType fails fast if an id
 * is absent or the view has another type.
 */
public class MyQuestionFragment_ViewBinding implements Unbinder {

    public MyQuestionFragment target;

    @UiThread
    public MyQuestionFragment_ViewBinding(MyQuestionFragment target, View source) {
        this.target = target;

        target.rclview = Utils.findRequiredViewAsType(source, R.id.rclview, "field 'rclview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyQuestionFragment target = this.target;
        // Clearing target first makes unbind single-use: a second call throws instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rclview = null;
        target.swipeLayout = null;
    }
}
