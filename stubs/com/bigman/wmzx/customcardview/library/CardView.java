/*
 * Stand-in for CustomCardView (com.bigman.wmzx.customcardview.library), which no registry here
 * serves: the app uses its CardView as a framed container whose size it sets and whose
 * elevation (the view's own, in pixels) it reads, so it is a FrameLayout.
 */
package com.bigman.wmzx.customcardview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getCardElevation() {
        return getElevation();
    }
}
