/*
 * A dialog from the dialog_new_task_elec layout with a two-part coloured description and a prize
 * button. The constructor records the context and default display, then initView inflates, binds,
 * sets the content, sizes the window to 85% of the display width and builds the text. The listener
 * setter needs the button bound there.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import unnamed.SpanBuilder;
import androidx.annotation.NonNull;

public class NewElecTaskDialog extends Dialog {

    @BindView(R.id.txtDesc)
    public TextView txtDesc;

    @BindView(R.id.txtGetPrize)
    public TextView txtGetPrize;

    public Display display;
    public Context context;

    public NewElecTaskDialog(@NonNull Context context) {

        super(context, R.style.AlertDialogStyle);

        this.context = context;

        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        initView();
    }

    /**
     * Final because it runs from the constructor, before any subclass fields are initialized.
     */
    public final void initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_new_task_elec, null);

        ButterKnife.bind(this, view);

        setContentView(view);

        WindowManager.LayoutParams params = getWindow().getAttributes();

        // Truncated to int: a 720-pixel display gives 612.
        params.width = (int) (display.getWidth() * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Each text segment is followed by the color applied to it
        SpannableStringBuilder builder = SpanBuilder
                .getBuilder("恭喜您解锁隐藏福利，完成“新手任务专区”的任务即可")
                .setForegroundColor(context.getResources().getColor(R.color.white))
                .append("兑换新人专享红包")
                .setForegroundColor(context.getResources().getColor(R.color.color_00ffcf))
                .create();

        // The first segment is white and the second is color_00ffcf.
        txtDesc.setText(builder);
    }

    /**
     * Replaces any listener set earlier on the prize button.
     */
    public void setOnGetPrizeClickListener(View.OnClickListener listener) {
        txtGetPrize.setOnClickListener(listener);
    }
}
