/*
 * Draws a filled circle in a stored color as a color swatch, and draws a white check mark over it
 * while selected. The color comes from the roundView styleable or from setBackgroundColor.
 */
package com.evrator.richeditor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.evrator.R;

public class RoundView extends View {
    public int mBackgroundColor;
    public Paint mPaint;
    public boolean mSelected;

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.roundView);

        // Index 0 is the first attribute of the roundView styleable; opaque white is used when the
        // attribute is absent.
        mBackgroundColor = arr.getColor(0, 0xFFFFFFFF);

        arr.recycle();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(4.0f);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
        mPaint.setColor(mBackgroundColor);
        invalidate();
    }

    public String getBackgroundColor(){
        // Alpha is masked off and the result is zero-padded, so 0x80FF8800 gives "#FF8800" and
        // 0xFF0000FF gives "#0000FF".
        return String.format("#%06X", (0xFFFFFF & mBackgroundColor));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBackgroundColor);
        // The radius is half the width, so a view wider than it is tall has the top and bottom of
        // its circle clipped.
        canvas.drawCircle(width / 2, height / 2, width / 2, mPaint);

        if (mSelected) {
            mPaint.setColor(0xFFFFFFFF);

            // On a 64x64 view, integer math gives the strokes (20,32) to (28,40) and (28,40) to
            // (44,24), drawn with the width set in init.
            canvas.drawLine(width * 5/16, height/2, width * 7/16, height * 5/8, mPaint);
            canvas.drawLine(width * 7/16, height * 5/8, width * 11/16, height * 3/8, mPaint);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Only this view's own flag changes, because super is not called.
        mSelected = selected;
        invalidate();
    }

    @Override
    public boolean isSelected() {
        return mSelected;
    }
}
