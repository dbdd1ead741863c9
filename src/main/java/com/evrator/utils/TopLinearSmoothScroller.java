/*
 * Smooth scroller that ends a vertical scroll with the target item's top aligned to the list's top
 * edge.
 */
package com.evrator.utils;

import android.content.Context;
import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopLinearSmoothScroller extends LinearSmoothScroller{

    public TopLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
