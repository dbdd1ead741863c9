/*
 * Shows a centered confirm dialog with a title, a content text, and cancel and sure buttons, sized
 * to 85 percent of the screen width. The constructor inflates and binds the layout, so the
 * chaining setters, each returning the dialog, can be used before show(). Null or empty text
 * clears the content and both button labels, while the title is set and made visible only for
 * non-empty text.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import androidx.annotation.NonNull;

public class MaterialDialog extends Dialog {
    public Context context;
    public Display display;

    @BindView(R.id.txtCancel)
    public TextView txtCancel;

    @BindView(R.id.txtTitle)
    public TextView txtTitle;

    @BindView(R.id.txtContent)
    public TextView txtContent;

    @BindView(R.id.txtSure)
    public TextView txtSure;

    /**
     * Uses the AlertDialogStyle theme; initView runs here, so the bound fields are ready after
     * construction.
     */
    public MaterialDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        display = ((WindowManager) context.getSystemService(Context
                .WINDOW_SERVICE)).getDefaultDisplay();
        initView();
    }


    public final void initView() {
        // Inflated with no parent; the width comes from the window attributes instead of the
        // root's XML params.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_tiepian_tool, null);
        ButterKnife.bind(this, v);
        setContentView(v);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // For example, 1080 px wide gives (int)(918.0) = 918 px.
        params.width = (int) (display.getWidth() * 0.85);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public MaterialDialog cancelable(boolean cancel) {
        setCancelable(cancel);
        return this;
    }

    /**
     * No dismiss is wired to the cancel button here, so the listener must close the dialog if that
     * is wanted.
     */
    public MaterialDialog setCancelClickListener(View.OnClickListener listener) {
        txtCancel.setOnClickListener(listener);
        return this;
    }


    public MaterialDialog setCancelTextColor(int color) {
        txtCancel.setTextColor(color);
        return this;
    }

    /**
     * Null or empty text clears the label.
     */
    public MaterialDialog setCancelText(String text) {
        if (!TextUtils.isEmpty(text)) {
            txtCancel.setText(text);
        } else {
            txtCancel.setText("");
        }
        return this;
    }

    public MaterialDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;

    }

    public MaterialDialog setCancelVisibility(int visibility) {
        txtCancel.setVisibility(visibility);
        return this;
    }

    public MaterialDialog setContentTextColor(int color) {
        txtContent.setTextColor(color);
        return this;
    }


    public MaterialDialog setContentSpanned(SpannableString text) {
        if (!TextUtils.isEmpty(text)) {
            txtContent.setText(text);
        } else {
            txtContent.setText("");
        }
        return this;
    }

    public MaterialDialog setContentText(String text) {
        if (!TextUtils.isEmpty(text)) {
            txtContent.setText(text);
        } else {
            txtContent.setText("");
        }
        return this;
    }

    /**
     * Uses the default typeface in bold or normal style, replacing any other font family on the
     * view.
     */
    public MaterialDialog setContentBold(boolean bold) {
        if (bold) {
            txtContent.setTypeface(Typeface.defaultFromStyle(Typeface
                    .BOLD));
        } else {
            txtContent.setTypeface(Typeface.defaultFromStyle(Typeface
                    .NORMAL));
        }
        return this;
    }

    /**
     * Same effect as setContentTextColor.
     */
    public MaterialDialog setContentColor(int color) {
        txtContent.setTextColor(color);
        return this;
    }

    public MaterialDialog setSureClickListener(View.OnClickListener listener) {
        txtSure.setOnClickListener(listener);
        return this;
    }

    public MaterialDialog setSureTextColor(int color) {
        txtSure.setTextColor(color);
        return this;
    }

    /**
     * Null or empty text clears the label.
     */
    public MaterialDialog setSureText(String text) {
        if (!TextUtils.isEmpty(text)) {
            txtSure.setText(text);
        } else {
            txtSure.setText("");
        }
        return this;
    }

    public MaterialDialog setSureVisibility(int visibility) {
        txtSure.setVisibility(visibility);
        return this;
    }

    /**
     * Empty or null leaves the title untouched, so its layout visibility decides whether it shows.
     */
    public MaterialDialog setTitleText(String text) {
        if (!TextUtils.isEmpty(text)) {
            txtTitle.setText(text);
            txtTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public MaterialDialog setTitleTextColor(int color) {
        txtTitle.setTextColor(color);
        return this;
    }

}
