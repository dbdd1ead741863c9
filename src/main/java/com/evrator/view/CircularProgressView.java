/*
 * Sets up two 2dp stroke paints once in the constructor. Each draw recomputes the ring's bounds
 * from the current size and padding, draws the full track, then draws an arc for progress on top
 * of it. setProgress redraws at once, while setProgressNoinvalidate leaves the new value for
 * whatever draw comes next.
 */
package com.evrator.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.evrator.R;

/**
 * Ring that fills clockwise from the top as progress goes from 0 to 100, over a grey track.
 */
public class CircularProgressView extends View {
    public Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The bounds are reused on every draw so that onDraw allocates nothing.
     */
    public RectF rect = new RectF();
    public int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 2dp width is converted to pixels. At density 3 it is 6px.
        float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setColor(getResources().getColor(R.color.views_progress_track));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        // Round caps give the progress arc rounded ends. The track has none because it is a closed
        // oval.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(getResources().getColor(R.color.views_progress));
    }

    /**
     * Sets the progress (0..100) and redraws.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Sets the progress (0..100) without redrawing; the next draw shows it.
     */
    public void setProgressNoinvalidate(int progress) {
        this.progress = progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so the bounds are pulled in by half the stroke
        // to keep the ring inside the view. A 6px stroke gives a 3px inset.
        float inset = backPaint.getStrokeWidth() / 2;
        rect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(rect, backPaint);
        // The sweep starts at -90 degrees, which is 12 o'clock, and runs clockwise. 360f makes the
        // math float, so progress 25 gives 90 degrees and progress 33 gives 118.8.
        canvas.drawArc(rect, -90, 360f * progress / 100, false, progressPaint);
    }
}
