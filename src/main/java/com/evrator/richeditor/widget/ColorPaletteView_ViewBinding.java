/*
 * Binds ColorPaletteView's color container from the layout id ll_color_container and fails if that
 * view is missing or has another type. unbind clears the reference again.
 */
package com.evrator.richeditor.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ColorPaletteView_ViewBinding implements Unbinder {
    public ColorPaletteView target;

    @UiThread
    public ColorPaletteView_ViewBinding(ColorPaletteView target) {
        this(target, target);
    }

    @UiThread
    public ColorPaletteView_ViewBinding(ColorPaletteView target, View source) {
        this.target = target;

        target.llColorContainer = Utils.findRequiredViewAsType(source, R.id.ll_color_container, "field 'llColorContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColorPaletteView target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llColorContainer = null;
    }
}
