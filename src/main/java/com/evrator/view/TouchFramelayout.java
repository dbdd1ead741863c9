/*
 * A frame layout that takes every touch gesture for itself: by intercepting all events, its
 * children never receive touches, and the layout's own onTouchEvent and click handling get them
 * instead.
 */
package com.evrator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TouchFramelayout extends FrameLayout {
    public TouchFramelayout(@NonNull Context context) {
        super(context);
    }

    public TouchFramelayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchFramelayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchFramelayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning true already for ACTION_DOWN sends the rest of the gesture straight to this view.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
