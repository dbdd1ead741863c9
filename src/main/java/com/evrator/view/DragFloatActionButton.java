/*
 * Tracks one gesture at a time in screen coordinates, and ACTION_DOWN resets all of that state.
 * Moves count as a drag only after passing the touch slop, and from then on they translate the
 * button by each step's delta through moveBy. An ACTION_UP with no drag becomes a click.
 */
package com.evrator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * Floating button that the finger can drag anywhere inside its parent. A touch that moves less
 * than the touch slop is a click.
 */
public class DragFloatActionButton extends ImageView {
    /**
     * Raw screen coordinates are used because the view moves under the finger, and view-relative
     * coordinates would shift with it.
     */
    public float downRawX;
    public float downRawY;
    public float lastRawX;
    public float lastRawY;
    public boolean dragging;
    /**
     * The platform's slop in pixels, scaled for this display.
     */
    public int touchSlop;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = lastRawX = rawX;
                downRawY = lastRawY = rawY;
                dragging = false;
                setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, with a slop of 8, a down at (100,100) and a move to (105,109)
                // starts a drag, because 9 > 8.
                if (!dragging && (Math.abs(rawX - downRawX) > touchSlop || Math.abs(rawY - downRawY) > touchSlop)) {
                    dragging = true;
                    // The pressed look is cleared so a drag doesn't look like a pending click.
                    setPressed(false);
                }
                if (dragging) {
                    // The delta is taken from the previous event, not from the down point, because
                    // earlier steps already moved the view. The first drag step still covers the
                    // whole slop distance, so the button catches up with the finger.
                    moveBy(rawX - lastRawX, rawY - lastRawY);
                }
                lastRawX = rawX;
                lastRawY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!dragging) {
                    performClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Moves the button by translation, kept inside the parent's bounds.
     */
    public void moveBy(float dx, float dy) {
        // Before the button is attached there is no parent, and the move is then not clamped.
        View parent = (View) getParent();
        float x = getX() + dx;
        float y = getY() + dy;
        if (parent != null) {
            // For example, with a parent 1080 wide and a button 150 wide, x stays within 0..930.
            // If the parent is narrower than the button, the result is 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
