/*
 * An update prompt that shows version text and update notes, and hands clicks on the close icon
 * and the update button to listeners the caller supplies. The constructor reads the default
 * display because initView sizes the window from it. No listener is set by default, so neither
 * button closes the dialog unless the caller's listener does so.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import androidx.annotation.NonNull;

public class UpdataDialog extends Dialog {

    public Context context;

    public Display display;

    @BindView(R.id.igvClose)
    public ImageView igvClose;

    @BindView(R.id.txtFindNewVersion)
    public TextView txtFindNewVersion;

    @BindView(R.id.txtVersion)
    public TextView txtVersion;

    @BindView(R.id.txtUpdateContent)
    public TextView txtUpdateContent;

    @BindView(R.id.txtUpate)
    public TextView txtUpate;

    public UpdataDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_updata, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is 85% of the display width, truncated to an int: a 1080-pixel display gives 918.
        lp.width = (int) (display.getWidth() * 0.85);
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    public void setUpdateContent(String content) {
        txtUpdateContent.setText(content);
    }

    public void setVersion(String version) {
        txtVersion.setText(version);
    }

    /**
     * 关闭弹框监听
     */
    public void setCloseListener(View.OnClickListener onClickListener) {
        igvClose.setOnClickListener(onClickListener);
    }

    /**
     * 点击升级监听
     */
    public void setUpdateClickListener(View.OnClickListener onClickListener) {
        txtUpate.setOnClickListener(onClickListener);
    }
}
