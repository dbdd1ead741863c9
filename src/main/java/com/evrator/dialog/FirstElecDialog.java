/*
 * Shows a dialog whose width is fixed to a share of the display and fills its text rows from an
 * ElectNewPersonItemBean. The constructor stores the context and bean, reads the default display,
 * and builds the view at once, so the bean must be non-null at construction. Because the views are
 * filled only then, later changes to the bean are not shown. Callers can only attach a listener to
 * the confirm text.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.domain.ElectNewPersonItemBean;

import unnamed.StringUtils;
import androidx.annotation.NonNull;

public class FirstElecDialog extends Dialog {

    public Context context;
    public Display display;
    @BindView(R.id.txtFirst)
    public TextView txtFirst;
    @BindView(R.id.txtNew)
    public TextView txtNew;
    @BindView(R.id.llayoutNew)
    public LinearLayout llayoutNew;
    @BindView(R.id.txtNeedElec)
    public TextView txtNeedElec;
    @BindView(R.id.txtSure)
    public TextView txtSure;

    /**
     * Read once by initView and not read again afterwards.
     */
    public ElectNewPersonItemBean personBean;

    public FirstElecDialog(@NonNull Context context, ElectNewPersonItemBean bean) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        this.personBean = bean;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        // Runs inside the constructor, so personBean and display must already be assigned above
        // this call.
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_first_elec, null);
        // Binding before setContentView works because the lookups run on the inflated view itself,
        // not on the window.
        ButterKnife.bind(this,view);
        setContentView(view);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // For example, a 1080-pixel-wide display gives 1080 * 0.85 = 918 pixels.
        layoutParams.width = (int) (display.getWidth() * 0.85);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        txtFirst.setText(StringUtils.nullToEmpty(personBean.getMeet()));
        // A null or empty value hides the whole row with GONE, so no blank line or gap is left
        // behind.
        if (TextUtils.isEmpty(personBean.getNew_power())){
            llayoutNew.setVisibility(View.GONE);
        }else {
            llayoutNew.setVisibility(View.VISIBLE);
            txtNew.setText(StringUtils.nullToEmpty(personBean.getNew_power()));
        }
        txtNeedElec.setText(StringUtils.nullToEmpty(personBean.getTo()));
    }

    /**
     * Only registers the listener; nothing here dismisses the dialog, so the listener has to do
     * that if it is wanted.
     */
    public void setOnSureClickListener(View.OnClickListener listener){
        txtSure.setOnClickListener(listener);
    }
}
