/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only
 * what the app's copied OptionsPickerController and its callers use.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/** The settings a picker is built with. */
public class PickerOptions {

    public Context context;
    /**
     * Points at the app's own pickerview_options layout, where the library's options use the
     * layout resource shipped with the library.
     */
    public int layoutRes = com.evrator.R.layout.pickerview_options;
    public CustomListener customLayoutListener;
    public OnOptionsSelectListener onOptionsSelectListener;
    public OnOptionsSelectChangeListener onOptionsSelectChangeListener;
    public View.OnClickListener cancelListener;
    public String submitText;
    public String cancelText;
    public String titleText;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleColor = Color.BLACK;
    public int topbarBackgroundColor = 0xFFF5F5F5;
    public int pickerBackgroundColor = Color.WHITE;
    public int buttonTextSize = 17;
    public int titleTextSize = 18;
    public int contentTextSize = 18;
    public int textGravity = Gravity.CENTER;
    public boolean cyclic;
    public boolean linkage = true;
    public boolean isCenterLabel;
    public boolean alphaGradient;
    public boolean showAll;
    public boolean dividerVisible = true;
    public boolean touchable = true;
    public boolean outSideCancelable = true;
    public int dividerType;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public int itemsVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6f;
    public int initialItem1;
    public int initialItem2;
    public int initialItem3;
    public int selectedOption1;
    public int selectedOption2;
    public int selectedOption3;
    public int textXOffset1;
    public int textXOffset2;
    public int textXOffset3;
    public int textYOffset1;
    public int textYOffset2;
    public int textYOffset3;
}
