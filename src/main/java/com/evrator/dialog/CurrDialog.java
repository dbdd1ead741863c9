/*
 * A bottom-anchored dialog that shows a course id and a customer-service WeChat id, each with a
 * copy action that puts its text on the clipboard and shows a toast. The one-argument constructor
 * inflates and binds the layout, places and sizes the window, and wires the copy and back clicks.
 * setCurrId fills in the course id afterwards. The two other constructors only pass through to
 * Dialog and skip initView, so with them the views stay unbound and context stays null.
 */
package com.evrator.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import unnamed.ToastUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ScreenUtils;

public class CurrDialog extends Dialog {

    @BindView(R.id.igvDialogback)
    public ImageView igvDialogback;
    @BindView(R.id.tv_ID)
    public TextView tvID;
    @BindView(R.id.tv_CurrID)
    public TextView tvCurrID;
    @BindView(R.id.tv_CopyID)
    public TextView tvCopyID;
    @BindView(R.id.WeChatCopy)
    public TextView WeChatCopy;
    @BindView(R.id.tv_Wechat)
    public TextView tv_Wechat;

    /**
     * Must be an Activity, because initView casts it to read the screen width.
     */
    public Context context;
    public Display display;

    public CurrDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;

        initView();
    }


    public final void initView() {
        View v = LayoutInflater.from(context).inflate(R.layout.dilalog_purchase_layout, null);
        ButterKnife.bind(this, v);
        setContentView(v);
        Window window = this.getWindow();//获得dialog的window窗口
        window.setGravity(Gravity.BOTTOM);//设置dialog在屏幕中的位置为底部
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.8f;//调节灰色背景的透明度[0-1]，0透明度全透明
        layoutParams.y = 20; //设置dialog距离底部的距离
        // Width is 90% of the screen width: 1080 pixels gives 972.
        int widthPixels = ScreenUtils.getScreenWidth((Activity) context);//宽度
        ScreenUtils.getScreenHeight((Activity) context);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = (int) (widthPixels * 0.9);
        this.getWindow().setAttributes(layoutParams);

        tvCopyID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the text ClipboardManager, whose setText copies plain text. The text is
                // read at click time, so the value from the latest setCurrId is what gets copied.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(tvCurrID.getText()); // 复制
                ToastUtils.show("课程ID已复制到剪切板");
            }
        });

        WeChatCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(tv_Wechat.getText()); // 复制
                ToastUtils.show("客服微信已复制到剪切板");
            }
        });

        // Back closes the dialog by default. setBackClickListener replaces this listener, so a
        // custom one must call dismiss itself.
        igvDialogback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /*设置课程ID*/
    public void setCurrId(String currId) {
        // Changes only the shown id; the copy action picks it up on its next click.
        tvCurrID.setText(currId);
    }

    public CurrDialog setBackClickListener(View.OnClickListener listener) {
        igvDialogback.setOnClickListener(listener);
        return this;
    }

    /**
     * Skips initView, so the bound views and context stay null, and setCurrId or
     * setBackClickListener would fail.
     */
    public CurrDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CurrDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
