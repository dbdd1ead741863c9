/*
 * Butter Knife view binding for DetailsVideoActivity. It resolves eight required views by id,
 * assigns them to the activity's fields and clears those fields again in unbind, which may run
 * only once. No listeners are attached.
 */
package com.evrator.mvp.activity.university;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DetailsVideoActivity_ViewBinding implements Unbinder {
    public DetailsVideoActivity target;

    @UiThread
    public DetailsVideoActivity_ViewBinding(DetailsVideoActivity target) {
        // Binds against the window's decor view, so lookups cover the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailsVideoActivity_ViewBinding(DetailsVideoActivity target, View source) {
        this.target = target;

        // Any missing id or mismatched type here throws IllegalStateException during construction;
        // the quoted string only serves that error message.
        target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.niceVideoPlayer, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
        target.llayoutScrollContent = Utils.findRequiredViewAsType(source, R.id.llayoutScrollContent, "field 'llayoutScrollContent'", LinearLayout.class);
        // The view with id nestedScrollView must be a HorizontalScrollView (or a subclass) in the
        // layout, otherwise this cast throws.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", HorizontalScrollView.class);
        target.flayoutContent = Utils.findRequiredViewAsType(source, R.id.flayoutContent, "field 'flayoutContent'", FrameLayout.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.llayoutPurchase = Utils.findRequiredViewAsType(source, R.id.llayoutPurchase, "field 'llayoutPurchase'", LinearLayout.class);
        target.txtClassTiltle = Utils.findRequiredViewAsType(source, R.id.txtClassTiltle, "field 'txtClassTiltle'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsVideoActivity target = this.target;
        // A second unbind throws instead of re-nulling fields.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is cleared first; every field bound above is then reset to null.
            this.target = null;
            target.niceVideoPlayer = null;
            target.llayoutScrollContent = null;
            target.nestedScrollView = null;
            target.flayoutContent = null;
            target.txtPrice = null;
            target.llayoutPurchase = null;
            target.txtClassTiltle = null;
            target.txtDesc = null;
        }
    }
}
