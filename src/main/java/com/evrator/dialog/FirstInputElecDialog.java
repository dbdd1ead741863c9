/*
 * Shows a dialog with a styled description line and a text field, fixed to a share of the display
 * width. The caller can pre-fill the field, read it back, and react to the prize button. initView
 * is called from the constructor: it inflates and binds the layout, sizes the window, and builds
 * the description from three appended segments. Nothing here dismisses the dialog, so the button
 * listener has to decide that.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import unnamed.StringUtils;
import unnamed.SpanBuilder;
import androidx.annotation.NonNull;

public class FirstInputElecDialog extends Dialog {

    public Context context;
    public Display display;

    @BindView(R.id.txtDesc)
    public TextView txtDesc;
    @BindView(R.id.txtGetPrize)
    public TextView txtGetPrize;
    @BindView(R.id.edtContent)
    public EditText edtContent;

    public FirstInputElecDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        initView();
    }

    /**
     * Returns the text as typed, untrimmed; an empty field gives an empty string.
     */
    public String getInputText(){
        return edtContent.getText().toString();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_first_input_elec, null);
        ButterKnife.bind(this,view);
        setContentView(view);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For example, a 720-pixel-wide display gives 720 * 0.85 = 612 pixels.
        lp.width = (int) (display.getWidth() * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Assembles the description from three appended segments, each followed by its own
        // foreground colour call. The middle figure uses color_00ffcf and the surrounding text
        // uses white, so changing the wording means keeping that pairing intact.
        SpannableStringBuilder spannableStringBuilder = SpanBuilder.from("* 填写推荐人邀请码可额外获得")
                .setForegroundColor(context.getResources().getColor(R.color.white))
                .append("20").setForegroundColor(context.getResources().getColor(R.color.color_00ffcf))
                .append("电力值").setForegroundColor(context.getResources().getColor(R.color.white))
                .create();
        txtDesc.setText(spannableStringBuilder);
    }

    public void setInputText(String text){
        // The text goes through StringUtils.nullToEmpty before it reaches the field.
        edtContent.setText(StringUtils.nullToEmpty(text));
    }

    /**
     * Calling this again replaces the previous listener on the same view.
     */
    public void setOnGetPrizeClickListener(View.OnClickListener listener){
        txtGetPrize.setOnClickListener(listener);
    }

}
