/*
 * A full-screen prompt with a title, a subtitle, a complete-information action and a close icon,
 * where the caller handles every click. The constructor inflates and binds the layout and
 * stretches the window to the screen. The setters only change text or attach listeners.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import androidx.annotation.NonNull;

public class CompleteInformationDialog extends Dialog {
    @BindView(R.id.txtCompleteInformation)
    public TextView txtCompleteInformation;

    @BindView(R.id.igvClose)
    public ImageView igvClose;

    @BindView(R.id.txtBg)
    public TextView txtBg;

    @BindView(R.id.txtTiltle)
    public TextView txtTiltle;

    @BindView(R.id.txtSubTitle)
    public TextView txtSubTitle;

    /**
     * Context used only to inflate the layout.
     */
    public Context context;

    public CompleteInformationDialog(@NonNull Context context) {
        super(context, R.style.MyCustomDialog);
        this.context = context;

        initView();
    }

    public final void initView() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_complete_information, null);
        ButterKnife.bind(this, v);
        setContentView(v);

        //noinspection ConstantConditions
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Both dimensions match the parent and are written back with setAttributes, so the window
        // covers the whole screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * No default listeners are set, so neither view closes the dialog unless the caller's listener
     * calls dismiss.
     */
    public void setCompleteInformationClickListener(View.OnClickListener listener) {
        txtCompleteInformation.setOnClickListener(listener);
    }

    public void setCloseClickListener(View.OnClickListener listener) {
        igvClose.setOnClickListener(listener);
    }

    /**
     * Replaces the layout's title text, and null shows nothing.
     */
    public void setTitleText(String title){
        txtTiltle.setText(title);
    }

    public void setSubTitle(String subTitle){
        txtSubTitle.setText(subTitle);
    }

}
