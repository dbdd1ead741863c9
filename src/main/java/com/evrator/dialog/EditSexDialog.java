/*
 * Bottom sheet for choosing between two values stored in sex, 1 or 2. A click on llayoutBoy or
 * llayoutGirl sets sex, restyles both rows through updateSexView and reports the value to an
 * optional OnSexSelectedListener. setSex restyles the rows without notifying anyone. The views are
 * bound by EditSexDialog_ViewBinding during the constructor.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;

import androidx.annotation.NonNull;

/**
 * 编辑性别dialog
 */

public class EditSexDialog extends Dialog {


    /**
     * Starts at 1, but the rows are not styled to match until setSex or a click runs.
     */
    public int sex = 1;

    public OnSexSelectedListener listener;

    public Context context;
    public Display display;

    /**
     * Preselects a value; unlike a click, it does not call the listener.
     */
    public void setSex(int sex) {
        this.sex = sex;
        updateSexView(sex);
    }

    public void setOnSexSelectedListener(OnSexSelectedListener Listener) {
        this.listener = Listener;
    }

    @BindView(R.id.llayoutBoy)
    public LinearLayout llayoutBoy;
    @BindView(R.id.llayoutGirl)
    public LinearLayout llayoutGirl;
    @BindView(R.id.igvBoy)
    public ImageView igvBoy;
    @BindView(R.id.igvGirl)
    public ImageView igvGirl;
    @BindView(R.id.txtGirl)
    public TextView txtGirl;
    @BindView(R.id.txtBoy)
    public TextView txtBoy;


    /**
     * initView binds the views here, so setSex may be called right after construction.
     */
    public EditSexDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_sex, null);
        ButterKnife.bind(this, view);
        this.setContentView(view);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
    }

    /**
     * 更改 性别视图
     *
     * @param sex 1 为男，2 为女
     */
    public void updateSexView(int sex) {
        // Any value other than 1 or 2 leaves icons and colors as they were. For 2, igvGirl shows,
        // igvBoy turns INVISIBLE but keeps its space, txtGirl becomes color_purple and txtBoy
        // becomes black_0.
        switch (sex) {
            case 1:
                igvBoy.setVisibility(View.VISIBLE);
                igvGirl.setVisibility(View.INVISIBLE);
                txtBoy.setTextColor(context.getResources().getColor(R.color.color_purple));
                txtGirl.setTextColor(context.getResources().getColor(R.color.black_0));
                break;
            case 2:
                igvBoy.setVisibility(View.INVISIBLE);
                igvGirl.setVisibility(View.VISIBLE);
                txtBoy.setTextColor(context.getResources().getColor(R.color.black_0));
                txtGirl.setTextColor(context.getResources().getColor(R.color.color_purple));
                break;
        }
    }

    @OnClick({R.id.llayoutBoy, R.id.llayoutGirl})
    public void onViewClicked(View view) {
        // Both rows share this handler: the clicked view's id picks the value, and the listener
        // call is skipped when none was set.
        switch (view.getId()) {
            case R.id.llayoutBoy:
                sex = 1;
                updateSexView(sex);
                if (listener != null) {
                    listener.onSexSelected(sex);
                }
                break;
            case R.id.llayoutGirl:
                sex = 2;
                updateSexView(sex);
                if (listener != null) {
                    listener.onSexSelected(sex);
                }
                break;

        }
    }


    public interface OnSexSelectedListener {
        public void onSexSelected(int sex);
    }

}
