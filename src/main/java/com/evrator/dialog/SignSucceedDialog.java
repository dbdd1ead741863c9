/*
 * Shows a full-screen dialog whose title text and close-area click handler come from the caller.
 * initView binds three views, stretches the window to fill the screen in both directions, and
 * writes the attributes back with setAttributes. The close handler does not dismiss anything by
 * itself, so closing is up to the listener.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import androidx.annotation.NonNull;

public class SignSucceedDialog extends Dialog {
    public Context context;

    @BindView(R.id.txtBg)
    public TextView txtBg;
    @BindView(R.id.txtTiltle)
    public TextView txtTiltle;
    @BindView(R.id.fllayoutClose)
    public FrameLayout fllayoutClose;

    public SignSucceedDialog(@NonNull Context context) {
        super(context, R.style.MyCustomDialog);
        this.context = context;
        initView();
    }

    public final void initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_succeed,null);
        ButterKnife.bind(this,view);
        setContentView(view);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * txtTiltle is bound in the constructor, so this can be called before show().
     */
    public void setTitleText(String text){
        txtTiltle.setText(text);
    }

    public void setCloseClickListener(View.OnClickListener listener){
        fllayoutClose.setOnClickListener(listener);
    }
}
