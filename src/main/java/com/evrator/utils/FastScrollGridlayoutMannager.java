/*
 * A grid layout manager whose smoothScrollToPosition uses a LinearSmoothScroller fixed at 0.03 ms
 * per pixel. The speed does not depend on the screen density, and span handling is unchanged.
 */
package com.evrator.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager whose smoothScrollToPosition runs fast (0.03 ms per pixel), like
 * {@link FastScrollLinearlayoutMannager}.
 */
public class FastScrollGridlayoutMannager extends GridLayoutManager {

    public FastScrollGridlayoutMannager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: a jump of 10,000 pixels takes about 300 ms of scrolling.
                return 0.03f;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
