/*
 * Shows a fixed-layout dialog with a text line built from a caller-supplied value and a prize
 * button whose click handling the caller provides. The constructor reads the display and calls
 * setupView, which binds the two views and sets the window to 85% of the screen width. setDlzText
 * and setOnGetPrizeClickListener can therefore be used right after construction.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import androidx.annotation.NonNull;
import unnamed.SpanBuilder;

public class OldUserFirstElecDialog  extends Dialog {
    @BindView(R.id.txtGetPrize)
    public TextView txtGetPrize;
    @BindView(R.id.txtDlz)
    public TextView txtDlz;

    public Context context;
    public Display display;


    public OldUserFirstElecDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        setupView();
    }

    /**
     * Binding happens before setContentView, and the root's XML layout params are ignored because
     * the inflate call has a null parent. The width is truncated, e.g. 1080 px gives 918.
     */
    public final void setupView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_old_user_first_elec, null);
        ButterKnife.bind(this, view);

        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (display.getWidth() * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Builds the line with SpanBuilder from a fixed prefix, the value and a fixed suffix, using
     * the white and color_00ffcf resources along the way. The value is joined onto "", so a null
     * argument shows as the text null.
     */
    public void setDlzText(String dlz) {
        SpannableStringBuilder ssb = SpanBuilder.getBuilder("再获得")
                .setForegroundColor(context.getResources().getColor(R.color.white))
                .append("" + dlz)
                .setForegroundColor(context.getResources().getColor(R.color.color_00ffcf))
                .append("电力值即可兑换奖品")
                .setForegroundColor(context.getResources().getColor(R.color.white))
                .create();
        txtDlz.setText(ssb);
    }

    /**
     * Replaces any earlier listener on the prize button.
     */
    public void setOnGetPrizeClickListener(View.OnClickListener l) {
        txtGetPrize.setOnClickListener(l);
    }
}
