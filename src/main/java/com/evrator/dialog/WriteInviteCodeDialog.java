/*
 * A dialog for typing an invite code. Callers can preset the text, read back what was typed and
 * react to the prize button. The window width is derived from the default display, which is read
 * in the constructor before initView runs.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import androidx.annotation.NonNull;
import unnamed.StringUtils;

public class WriteInviteCodeDialog extends Dialog {

    public Context context;

    public Display display;

    @BindView(R.id.txtDesc)
    public TextView txtDesc;

    @BindView(R.id.txtGetPrize)
    public TextView txtGetPrize;

    @BindView(R.id.edtContent)
    public EditText edtContent;

    public WriteInviteCodeDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_write_invite_code, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is 85% of the display width, so a 720-pixel display gives 612.
        lp.width = (int) (display.getWidth() * 0.85);
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    public void setContent(String content) {
        // Preset text passes through StringUtils.nullToEmpty before it reaches the input.
        edtContent.setText(StringUtils.nullToEmpty(content));
    }

    public String getContent() {
        // Returns the text exactly as typed, without trimming; an empty input yields an empty
        // string.
        return edtContent.getText().toString();
    }

    /**
     * 领取奖品回调
     */
    public void setOnGetPrizeClickListener(View.OnClickListener onClickListener) {
        // Only the prize button gets a listener, so reading the code with getContent is left to
        // that listener.
        txtGetPrize.setOnClickListener(onClickListener);
    }
}
