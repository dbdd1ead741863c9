/*
 * A modal alert with a title, an image, a message and two buttons that the user cannot dismiss by
 * pressing back or touching outside, so the caller's button listeners must close it. The
 * constructor reads the default display. initView then inflates, binds, sizes and locks the
 * dialog. The setters only change content or attach listeners.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

public class DownLoadErrDialog extends Dialog {

    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.igvImage)
    public ImageView igvImage;
    @BindView(R.id.txt_msg)
    public TextView txtMsg;
    @BindView(R.id.btn_neg)
    public Button btnNeg;
    @BindView(R.id.img_line)
    public ImageView imgLine;
    @BindView(R.id.btn_pos)
    public Button btnPos;
    @BindView(R.id.lLayout_bg)
    public LinearLayout lLayoutBg;

    public Context context;
    public Display display;

    public DownLoadErrDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;

        // Read before initView, which needs the display width.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        initView();
    }

    public void initView() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_downloaderr, null);
        ButterKnife.bind(this, v);
        setContentView(v);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 85% of the display width: a 1080-pixel display gives 918 pixels. The attributes are
        // written back so the size takes effect.
        layoutParams.width = (int) (display.getWidth() * 0.85);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        // Back and outside touch both do nothing, so only code such as a button listener calling
        // dismiss closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    public void setNegText(String negText) {
        btnNeg.setText(negText);
    }

    public void setPosText(String posText) {
        btnPos.setText(posText);
    }

    /**
     * Takes a drawable resource id for the image.
     */
    public void setImageRes(int res) {
        igvImage.setImageResource(res);
    }

    public void setMessageText(String message) {
        txtMsg.setText(message);
    }

    public void setTitleText(String title) {
        txtTitle.setText(title);
    }

    /**
     * There is no default listener, so without one this button does nothing and the dialog stays
     * open.
     */
    public void setBtnNegClickListener(View.OnClickListener listener) {
        btnNeg.setOnClickListener(listener);
    }

    public void setBtnPosClickListener(View.OnClickListener listener) {
        btnPos.setOnClickListener(listener);
    }
}
