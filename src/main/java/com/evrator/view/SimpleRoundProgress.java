/*
 * Draws a circular progress indicator: a full background circle, then an arc whose sweep is
 * progress as a share of max. The constructor reads the look from XML attributes, setProgress
 * clamps the value and schedules a redraw, and onDraw reads the fields each time it runs.
 */
package com.evrator.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evrator.R;

public class SimpleRoundProgress extends View {
    public Paint paint = new Paint();
    public int bgColor;
    public float bgStrokeWidth;
    public int progressColor;
    public float progressStrokeWidth;
    public int max;
    public int progress;

    public static final int STYLE_STROKE = 0;
    public static final int STYLE_FILL = 1;
    public int startAngle;
    public int style;

    public SimpleRoundProgress(Context context) {
        this(context, null);
    }

    public SimpleRoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each value is read by its position in the styleable array, with a fallback when the
        // attribute is absent; the progress stroke width falls back to the background stroke
        // width.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleRoundProgress);
        bgColor = ta.getColor(3, Color.RED);
        bgStrokeWidth = ta.getDimension(4, 5.0f);
        progressColor = ta.getColor(1, Color.GREEN);
        progressStrokeWidth = ta.getDimension(2, bgStrokeWidth);
        max = ta.getInteger(0, 100);
        style = ta.getInt(6, 0);
        startAngle = ta.getInt(5, 90);
        ta.recycle();
    }

    public synchronized int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The vertical centre also uses the width, so the circle sits in the top square of the
        // view; half the stroke is subtracted so the stroke's outer edge meets the edge: width 200
        // and stroke 10 give centre 100 and radius 95.
        int centre = getWidth() / 2;
        float center = centre;
        int radius = (int) (center - bgStrokeWidth / 2);

        paint.setStrokeWidth(bgStrokeWidth);
        paint.setColor(bgColor);
        paint.setAntiAlias(true);
        // Any other style value keeps the paint's previous style and skips the arc below.
        switch (style) {
            case STYLE_STROKE:
                paint.setStyle(Paint.Style.STROKE);
                break;
            case STYLE_FILL:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                break;
        }

        canvas.drawCircle(center, center, radius, paint);

        paint.setStrokeWidth(progressStrokeWidth);
        paint.setColor(progressColor);
        RectF oval = new RectF(center - radius, center - radius, center + radius, center + radius);
        // Integer degrees: progress 25 of max 100 gives 25 * 360 / 100 = 90; a max of 0 draws no
        // arc.
        int sweep = max == 0 ? 0 : progress * 360 / max;

        switch (style) {
            case STYLE_STROKE:
                // Angles run clockwise from the positive x axis, so the default start of 90 begins
                // at the bottom; fill mode passes useCenter true to draw a wedge.
                canvas.drawArc(oval, startAngle, sweep, false, paint);
                break;
            case STYLE_FILL:
                canvas.drawArc(oval, startAngle, sweep, true, paint);
                break;
        }
    }

    /**
     * Neither re-clamps progress nor redraws; the new max applies at the next setProgress and
     * onDraw.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
        }
        this.progress = progress;
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate();
    }

}
