/*
 * Bottom-anchored dialog that shows one text notice. The constructor inflates dialog_live_notice,
 * binds txtNotice to it, and sizes the window to full width and half the display height; setNotice
 * then only sets the text. All of this runs in the constructor, so txtNotice can be used as soon
 * as the object exists.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

public class LiveNoticeBottomDialog extends Dialog {

    @BindView(R.id.txtNotice)
    public TextView txtNotice;


    public Context context;
    public Display display;


    public LiveNoticeBottomDialog(@NonNull Context context) {
        super(context, R.style.LiveNoticeDialog);
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // display must be assigned before setupWindow runs, because the window height below is
        // read from it.
        display = windowManager.getDefaultDisplay();
        setupWindow();
    }

    private void setupWindow() {

        // With a null root the layout's own size attributes are not applied, so the window's width
        // and height are set explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_live_notice, null);
        ButterKnife.bind(this, view);
        setContentView(view);

        //设置弹窗的宽高
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half the display height in pixels; for example, 1920 becomes 960.
        params.height = display.getHeight() * 1 / 2;
        params.gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.LiveNoticeDialog);
    }

    public void setNotice(String notice) {
        txtNotice.setText(notice);
    }
}
