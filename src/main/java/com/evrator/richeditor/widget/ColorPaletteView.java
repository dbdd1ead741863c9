/*
 * A row of colour swatches built in the constructor, one RoundView per COLORS entry. Each swatch
 * is 28 dp square with 6 dp margins and is filled with its colour. A tap first marks that swatch
 * selected through setSelectedColor and then tells the listener. setSelectedColor can also be
 * called from outside, e.g. for the editor's reports, and then no listener is called.
 */
package com.evrator.richeditor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evrator.R;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A row of colour swatches (RoundView) for the rich editor's text and highlight colours. The
 * chosen swatch shows a check; choosing one tells the listener its colour as "#RRGGBB".
 */
public class ColorPaletteView extends FrameLayout {

    public interface OnColorChangeListener {
        void onColorChange(String color);
    }

    /**
     * Each string is parsed once to fill its swatch and is passed unchanged to the listener when
     * chosen.
     */
    public static final List<String> COLORS = Arrays.asList("#000000", "#616161", "#E53935",
            "#FB8C00", "#FDD835", "#43A047", "#1E88E5", "#8E24AA");

    @BindView(R.id.ll_color_container)
    public LinearLayout llColorContainer;
    public OnColorChangeListener listener;
    public String selectedColor;

    public ColorPaletteView(Context context) {
        this(context, null);
    }

    public ColorPaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_color_palette, this, true);
        ButterKnife.bind(this);
        // dp are turned into pixels by the screen density and truncated: at density 3.0, 28 dp is
        // 84 px and 6 dp is 18 px; at 1.5 they are 42 and 9.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        int margin = (int) (6 * getResources().getDisplayMetrics().density);
        for (final String color : COLORS) {
            RoundView swatch = new RoundView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            swatch.setLayoutParams(params);
            swatch.setBackgroundColor(Color.parseColor(color));
            swatch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is set before the listener runs, so getSelectedColor already
                    // returns the new colour inside the callback.
                    setSelectedColor(color);
                    if (listener != null) {
                        listener.onColorChange(color);
                    }
                }
            });
            llColorContainer.addView(swatch);
        }
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    /**
     * Stores the colour and checks only the swatches whose background colour string equals it,
     * ignoring case. A colour that matches no swatch, or null, unchecks every swatch but is still
     * stored.
     */
    public void setSelectedColor(String color) {
        selectedColor = color;
        for (int i = 0; i < llColorContainer.getChildCount(); i++) {
            RoundView swatch = (RoundView) llColorContainer.getChildAt(i);
            swatch.setSelected(swatch.getBackgroundColor().equalsIgnoreCase(color));
        }
    }
}
