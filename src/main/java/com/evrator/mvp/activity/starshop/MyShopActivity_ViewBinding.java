/*
 * Binds the content FrameLayout of MyShopActivity, the container that switchFragment fills, and
 * clears it again on unbind.
 */
package com.evrator.mvp.activity.starshop;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MyShopActivity_ViewBinding implements Unbinder {
    public MyShopActivity target;

    @UiThread
    public MyShopActivity_ViewBinding(MyShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyShopActivity_ViewBinding(MyShopActivity target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyShopActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
    }
}
