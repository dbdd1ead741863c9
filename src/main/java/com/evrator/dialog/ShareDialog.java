/*
 * Shows a share sheet at the bottom of the screen with several text options. The caller supplies
 * each option's click handler, and hide methods can remove single options from view. initView runs
 * in the constructor and binds the views, so the setters and hide methods can be called right
 * away. Unlike the selection dialogs, it writes the edited attributes back with setAttributes.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import androidx.annotation.NonNull;

public class ShareDialog extends Dialog {

    @BindView(R.id.llayoutRoot)
    public LinearLayout llayoutRoot;
    @BindView(R.id.txtWeixin)
    public TextView txtWeixin;
    @BindView(R.id.txtCirle)
    public TextView txtCirle;
    @BindView(R.id.txtQQ)
    public TextView txtQQ;
    @BindView(R.id.txtDownLoad)
    public TextView txtDownLoad;
    @BindView(R.id.txtCancle)
    public TextView txtCancle;
    /**
     * Used by LayoutInflater in initView.
     */
    public Context context;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        initView();
    }

    public final void initView(){
        View         view             = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        ButterKnife.bind(this,view);
        setContentView(view);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);

    }

    /**
     * Each set*Click method replaces the earlier listener for its option. None of them closes the
     * dialog.
     */
    public void setWeixinClick(View.OnClickListener listener){
        txtWeixin.setOnClickListener(listener);
    }

    public void setCirleClick(View.OnClickListener listener){
        txtCirle.setOnClickListener(listener);
    }

    public void setQQClick(View.OnClickListener listener){
        txtQQ.setOnClickListener(listener);
    }
    public void setDownLoadClick(View.OnClickListener listener){
        txtDownLoad.setOnClickListener(listener);
    }

    public void setCancleClick(View.OnClickListener listener){
        txtCancle.setOnClickListener(listener);
    }
    /**
     * GONE rather than INVISIBLE, so the option takes no space and the other options close up.
     * Nothing here shows a hidden option again.
     */
    public void hideDownLoadView(){
        txtDownLoad.setVisibility(View.GONE);
    }

    public void hideCirleView(){
        txtCirle.setVisibility(View.GONE);
    }

    public void hideQQView(){
        txtQQ.setVisibility(View.GONE);
    }
}
