/*
 * Shows a confirm-or-cancel dialog fixed to a share of the display width. It exposes only listener
 * setters for its two buttons, and neither button dismisses the dialog by itself. The layout is
 * built once in the constructor.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import androidx.annotation.NonNull;

public class ImportPersonalInfomationDialog extends Dialog {

    public Context context;
    public Display display;
    @BindView(R.id.txtSure)
    public TextView txtSure;
    @BindView(R.id.txtCancel)
    public TextView txtCancel;

    public ImportPersonalInfomationDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // Runs in the constructor after display is set, because initView reads it.
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_import_personal_information, null);
        // Binding before setContentView is fine because the lookups run on the inflated view.
        ButterKnife.bind(this,view);
        setContentView(view);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For example, a 720-pixel-wide display gives 720 * 0.85 = 612 pixels.
        lp.width = (int) (display.getWidth() * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Registers the cancel listener; calling it again replaces the earlier one.
     */
    public void onCancelDilogClickListener(View.OnClickListener listener){
        txtCancel.setOnClickListener(listener);
    }

    public void onSureClickListener(View.OnClickListener listener){
        txtSure.setOnClickListener(listener);
    }

}
