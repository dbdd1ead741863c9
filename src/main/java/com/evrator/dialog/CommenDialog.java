/*
 * A reusable confirm-style dialog with a title, a content text, and cancel and confirm buttons,
 * sized as a share of the screen width. The constructor saves the context and default display, and
 * then initView inflates the layout, binds the four text views through ButterKnife and sets the
 * width. Callers then chain the with* methods before calling show; each one changes a single view
 * or dialog setting and returns the same instance. Every setter relies on the views that initView
 * bound, so they work only after the constructor has run it.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import androidx.annotation.NonNull;

public class CommenDialog extends Dialog {

    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtContent)
    public TextView txtContent;
    @BindView(R.id.txtCancel)
    public TextView txtCancel;
    @BindView(R.id.txtSure)
    public TextView txtSure;

    /**
     * Context used to inflate the layout in initView.
     */
    public Context context;
    /**
     * Default display whose width initView and setWidthRatio scale to size the window.
     */
    public Display display;

    public CommenDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);//自定义的样式
        this.context = context;

        // The display is read before initView because initView needs its width for the 85% sizing.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        initView();
    }

    public final void initView() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_commen, null);
        // Binding against the inflated view, not the window, fills the fields before
        // setContentView attaches it.
        ButterKnife.bind(this, v);
        setContentView(v);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is 85% of the display width, truncated to an int: a 1080-pixel-wide display gives
        // 918 pixels. Height follows the content.
        layoutParams.width = (int) (display.getWidth() * 0.85);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public CommenDialog withTitleText(String text) {
        // Null or empty text leaves the title untouched, so its visibility stays whatever the
        // layout gives it. Only real text makes it visible.
        if (!TextUtils.isEmpty(text)) {
            txtTitle.setText(text);
            txtTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public CommenDialog withTitleTextSize(int size) {
        // The size is in raw pixels rather than scaled pixels, so 48 means 48 device pixels
        // whatever the user's font scale.
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public CommenDialog withTitleColor(int color) {
        txtTitle.setTextColor(color);
        return this;
    }

    public CommenDialog withTitleBold() {
        // Switches the title to the bold sans-serif family. withContentBold instead keeps the
        // default family.
        txtTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);// 加粗
        return this;
    }

    public CommenDialog withContentText(String text) {
        // Null or empty text clears the content rather than keeping the old text. The cancel and
        // sure text setters below behave the same way.
        if (!TextUtils.isEmpty(text)) {
            txtContent.setText(text);
        } else {
            txtContent.setText("");
        }
        return this;
    }

    public CommenDialog withContentSpannable(SpannableString text) {
        // Keeps the spans of the given text so styled content shows. Null or empty clears it.
        if (!TextUtils.isEmpty(text)) {
            txtContent.setText(text);
        } else {
            txtContent.setText("");
        }
        return this;
    }

    public CommenDialog withContentTextColor(int color) {
        txtContent.setTextColor(color);
        return this;
    }

    /**
     * Sets the same content colour as withContentTextColor, so either can be chained.
     */
    public CommenDialog withContentColor(int color) {
        txtContent.setTextColor(color);
        return this;
    }

    /**
     * Chooses bold or normal in the default typeface family, so passing false undoes an earlier
     * bold.
     */
    public CommenDialog withContentBold(boolean isBold) {
        if (isBold) {
            txtContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            txtContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        return this;
    }

    public CommenDialog withCancelText(String text) {
        if (!TextUtils.isEmpty(text)) {
            txtCancel.setText(text);
        } else {
            txtCancel.setText("");
        }
        return this;
    }

    public CommenDialog withCancelTextSize(int size) {
        txtCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public CommenDialog withCancelColor(int color) {
        txtCancel.setTextColor(color);
        return this;
    }

    public CommenDialog withSureText(String text) {
        if (!TextUtils.isEmpty(text)) {
            txtSure.setText(text);
        } else {
            txtSure.setText("");
        }
        return this;
    }

    public CommenDialog withSureTextSize(int size) {
        txtSure.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public CommenDialog withSureColor(int color) {
        txtSure.setTextColor(color);
        return this;
    }

    /**
     * The given listener replaces any earlier one on the button. Nothing here dismisses the
     * dialog, so the listener must call dismiss if the dialog should close.
     */
    public CommenDialog withSureClick(View.OnClickListener click) {
        txtSure.setOnClickListener(click);
        return this;
    }

    public CommenDialog withCancelClick(View.OnClickListener click) {
        txtCancel.setOnClickListener(click);
        return this;
    }

    public CommenDialog withCancelable(boolean isCancelable) {
        this.setCancelable(isCancelable);
        return this;
    }

    public CommenDialog withCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        this.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        return this;
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE. GONE also removes the button's space from
     * the layout.
     */
    public CommenDialog withCancelVisibility(int visibility){
        txtCancel.setVisibility(visibility);
        return this;
    }

    public CommenDialog withSureVisibility(int visibility){
        txtSure.setVisibility(visibility);
        return this;
    }

    //设置dialog的宽度
    public void setWidthRatio(float ratio) {
        // Writes a new width into the window's attribute object: a ratio of 0.7 on a 1080-pixel
        // display gives 756 pixels.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (display.getWidth() * ratio);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    //设置dialog的宽度
    public void setNarrowWidth(int width) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Uses 80% of the width the caller passes, not of the display: 1000 gives 800 pixels.
        layoutParams.width = (int) (width *0.80);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

}
