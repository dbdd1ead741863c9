package com.evrator.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text span in a given colour, without underline, that hands the click to a listener.
 */
public class ListenerClickableSpan extends ClickableSpan {
    public int color;
    public OnSpanClickListener listener;

    public interface OnSpanClickListener {
        void onClick(View view);
    }

    public ListenerClickableSpan(int color, OnSpanClickListener listener) {
        this.color = color;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
