/*
 * Clips the canvas on every draw to a rounded rectangle over the view's full bounds, then lets
 * ImageView draw inside that clip. The canvas is saved before and restored after, so the clip
 * stays within this view's drawing.
 */
package com.evrator.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * ImageView that shows its picture with rounded corners (covers, thumbnails). The corner radius is
 * 5dp.
 */
public class RoundImageView extends ImageView {
    public Path clipPath = new Path();
    public RectF rect = new RectF();
    public float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 5dp in pixels. At density 2 it is 10px.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The rectangle uses the view's bounds and ignores padding, so the corners are rounded at
        // the view's edge.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
