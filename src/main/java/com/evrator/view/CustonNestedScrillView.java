/*
 * Forwards each scroll change to the single OnScrollChangeListener it holds, passing itself as the
 * view, after NestedScrollView has handled the change.
 */
package com.evrator.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that hands each scroll change to one listener set with setScrollChangeListener.
 */
public class CustonNestedScrillView extends NestedScrollView {
    /**
     * While this is null, scroll changes are not forwarded. Setting it replaces any earlier
     * listener.
     */
    public OnScrollChangeListener scrollChangeListener;

    public CustonNestedScrillView(Context context) {
        super(context);
    }

    public CustonNestedScrillView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustonNestedScrillView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollChangeListener(OnScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class handles the change first, and only then is the listener called.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }
}
