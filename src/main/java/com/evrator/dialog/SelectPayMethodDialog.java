/*
 * Builds a full-width payment choice sheet at the bottom of the screen with two text options, and
 * the caller plugs in their click handlers. Every setter returns the dialog itself, so calls can
 * be chained before show(). For example: new
 * SelectPayMethodDialog(ctx).setWxClickListener(a).setAliClickListener(b).withCancelable(false).
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import androidx.annotation.NonNull;

public class SelectPayMethodDialog extends Dialog {

    public Context context;
    public Display  display;

    @BindView(R.id.txtWx)
    public TextView txtWx;
    @BindView(R.id.txtAli)
    public TextView txtAli;

    public SelectPayMethodDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        initView();
    }

    /**
     * Runs from the constructor, so txtWx and txtAli are bound before any setter can reach them.
     * The window attributes are edited in place to fill the width and sit at the bottom.
     */
    public final void initView() {
        View         view             = LayoutInflater.from(context).inflate(R.layout.dialog_select_paymethod, null);
        ButterKnife.bind(this,view);
        setContentView(view);
        WindowManager.LayoutParams layoutParams= getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
    }

    /**
     * Replaces any earlier listener on the option, and passing null removes it. The listener does
     * not close the dialog by itself.
     */
    public SelectPayMethodDialog setWxClickListener(View.OnClickListener listener){
        txtWx.setOnClickListener(listener);
        return this;
    }

    public SelectPayMethodDialog setAliClickListener(View.OnClickListener listener){
        txtAli.setOnClickListener(listener);
        return this;
    }

    public SelectPayMethodDialog withCancelable(boolean cancelable) {
       setCancelable(cancelable);
        return this;
    }

    public SelectPayMethodDialog withCanceledOnTouchOutside(boolean canceled) {
        setCanceledOnTouchOutside(canceled);
        return this;
    }
}
