package com.evrator.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * DrawerLayout that can sit inside a wrap_content parent (the player's control overlay): it takes
 * the size it is offered as exact, which DrawerLayout itself insists on.
 */
public class MyDrawerlayout extends DrawerLayout {

    public MyDrawerlayout(Context context) {
        super(context);
    }

    public MyDrawerlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDrawerlayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
