/*
 * Shows a report form with four fixed reason checkboxes plus an "other" option whose text box
 * accepts input only while "other" is checked. initViews binds the views, sets the width and wires
 * the "other" checkbox that toggles the text box. The chained with* methods and the label setters
 * configure the buttons and text. Callers read the choices back through getReasons or
 * getReasonsWithContent, which both check the checkboxes and share one reusable list.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeyboardUtils;
import unnamed.ScreenUtils;
import unnamed.StringUtils;

public class ReportDialog extends Dialog {

    public Context context;
    public Display display;
    /**
     * Reused by both reason getters. Each call clears and refills it, so a list returned earlier
     * changes on the next call.
     */
    public List<String> selectedReasons;

    @BindView(R.id.cbxRubbish)
    public CheckBox cbxRubbish;
    @BindView(R.id.cbxHarmful)
    public CheckBox cbxHarmful;
    @BindView(R.id.cbxBad)
    public CheckBox cbxBad;
    @BindView(R.id.cbxTort)
    public CheckBox cbxTort;
    @BindView(R.id.cbxOther)
    public CheckBox cbxOther;
    @BindView(R.id.edtContent)
    public EditText edtContent;
    @BindView(R.id.txtCancel)
    public TextView txtCancel;
    @BindView(R.id.txtSure)
    public TextView txtSure;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtEmpty)
    public TextView txtEmpty;
    @BindView(R.id.llayoutOther)
    public LinearLayout llayoutOther;
    @BindView(R.id.fflayoutContent)
    public FrameLayout fflayoutContent;


    public ReportDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;

        // 获取屏幕宽、高用
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // initViews runs in the constructor, so the bound views exist before any builder method is
        // called.
        initViews();
    }

    //获取数据，“其他”项取输入框内容
    public List<String> getReasonsWithContent() {
        // Reasons are added in a fixed order: rubbish, harmful, bad, tort, other. If nothing is
        // checked the list is empty. For "other" this getter adds whatever was typed into
        // edtContent, possibly blank.
        if (selectedReasons == null) {
            selectedReasons = new ArrayList<>();
        }
        selectedReasons.clear();
        if (cbxRubbish.isChecked()) {
            selectedReasons.add(cbxRubbish.getText().toString());
        }
        if (cbxHarmful.isChecked()) {
            selectedReasons.add(cbxHarmful.getText().toString());
        }
        if (cbxBad.isChecked()) {
            selectedReasons.add(cbxBad.getText().toString());
        }
        if (cbxTort.isChecked()) {
            selectedReasons.add(cbxTort.getText().toString());
        }
        if (cbxOther.isChecked()) {
            selectedReasons.add(edtContent.getText().toString());
        }
        return selectedReasons;
    }
    /**
     * Uses the same order and the same list as getReasonsWithContent, but "other" contributes its
     * checkbox label. Labels set through setOtherLabel and the other label setters are therefore
     * what this returns.
     */
    public List<String> getReasons() {
        if (selectedReasons == null) {
            selectedReasons = new ArrayList<>();
        }
        selectedReasons.clear();
        if (cbxRubbish.isChecked()) {
            selectedReasons.add(cbxRubbish.getText().toString());
        }
        if (cbxHarmful.isChecked()) {
            selectedReasons.add(cbxHarmful.getText().toString());
        }
        if (cbxBad.isChecked()) {
            selectedReasons.add(cbxBad.getText().toString());
        }
        if (cbxTort.isChecked()) {
            selectedReasons.add(cbxTort.getText().toString());
        }
        if (cbxOther.isChecked()) {
            selectedReasons.add(cbxOther.getText().toString());
        }
        return selectedReasons;
    }

    /**
     * Hides the content frame and gives the "other" row a 15 dp bottom margin in its place.
     * llayoutOther's params must be margin params, or the cast fails.
     */
    public void hideContent(){
        fflayoutContent.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llayoutOther.getLayoutParams();
        layoutParams.bottomMargin = ScreenUtils.dp2px(context, 15);
        llayoutOther.setLayoutParams(layoutParams);
    }

    public final void initViews() {
        // 初始化并设置宽高
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_report, null);
        //绑定控件
        ButterKnife.bind(this, view);
        setContentView(view);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The width is 85% of the display width, so a 1080 px display gives 918; the height wraps
        // the content.
        attributes.width = (int) (display.getWidth() * 0.85);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        //设置空 TextView 的触摸事件
        txtEmpty.setOnTouchListener(new View.OnTouchListener() {
            // Returning true consumes every touch that reaches txtEmpty while it is visible, so
            // those touches are not passed on.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // true 为消耗事件, false 为不消耗事件
                return true;
            }
        });

        cbxOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking "other" removes txtEmpty and lets edtContent take focus. Both focus
                // flags are set, because touch mode also needs focusableInTouchMode.
                if (isChecked) {
                    txtEmpty.setVisibility(View.GONE);
                    edtContent.setFocusable(true);
                    edtContent.setFocusableInTouchMode(true);

                    //setFocusable ， setFocusableInTouchMode  这两个属性同时使用
                    //true ： 按键和轨迹球的移动是否可以改变此元素的状态。 如果某个View的Focusable为true ,
                    //则toucnMode下也可获得焦点 ;如果某个View的FocusableInTouchMode为false,
                    //则toucnMode下无法获得焦点。

                } else {
                    // Unchecking restores txtEmpty, discards the typed text, hides the keyboard
                    // and blocks focus again, so earlier text does not come back on the next
                    // check.
                    txtEmpty.setVisibility(View.VISIBLE);
                    edtContent.setText("");
                    KeyboardUtils.hideKeyboard(edtContent, context);
                    edtContent.setFocusable(false);
                    edtContent.setFocusableInTouchMode(false);//禁止获取焦点
                }
            }
        });
    }

    /**
     * 设置取消控件是否显示隐藏
     */
    public ReportDialog withCancelVisibility(int visibility) {
        txtCancel.setVisibility(visibility);
        return this;
    }

    /**
     * 设置确定控件是否显示隐藏
     */
    public ReportDialog withSureVisibility(int visibility) {
        txtSure.setVisibility(visibility);
        return this;
    }

    /**
     * 设置点击空白处是否可以取消显示
     */
    public ReportDialog withOutsideTouchCancel(boolean cancel) {
        this.setCanceledOnTouchOutside(cancel);
        return this;
    }
    /**
     * 设置确定文本内容
     */
    public ReportDialog withSureText(String text) {
        // Null or empty text clears the label instead of leaving the layout's text in place.
        if (!TextUtils.isEmpty(text)) {
            txtSure.setText(text);
        } else {
            txtSure.setText("");
        }
        return this;
    }
    /**
     * 设置取消文本内容
     */
    public ReportDialog withCancelText(String text) {
        if (!TextUtils.isEmpty(text)) {
            txtCancel.setText(text);
        } else {
            txtCancel.setText("");
        }
        return this;
    }

    /**
     * 设置标题内容
     */
    public void setTitleText(String title) {
        // Unlike the with* setters, this returns nothing and cannot be chained.
        txtTitle.setText(title);
    }
    /**
     * 设置Rubbish标签内容
     */
    public void setRubbishLabel(String labelText) {
        // getReasons reads the checkbox labels directly, so the text set here is what it returns
        // for this box.
        cbxRubbish.setText(StringUtils.nullToEmpty(labelText));
    }
    /**
     * 设置Harmful标签内容
     */
    public void setHarmfulLabel(String labelText) {
        cbxHarmful.setText(StringUtils.nullToEmpty(labelText));
    }
    /**
     * 设置Bad标签内容
     */
    public void setBadLabel(String labelText) {
        cbxBad.setText(StringUtils.nullToEmpty(labelText));
    }
    /**
     * 设置Tort标签内容
     */
    public void setTortLabel(String labelText) {
        cbxTort.setText(StringUtils.nullToEmpty(labelText));
    }
    /**
     * 设置Other标签内容
     */
    public void setOtherLabel(String labelText) {
        cbxOther.setText(StringUtils.nullToEmpty(labelText));
    }


    /**
     * 设置确定按钮点击事件
     */
    public ReportDialog withSureListener(View.OnClickListener listener) {
        txtSure.setOnClickListener(listener);
        return this;
    }

    /**
     * Replaces any listener on txtCancel. Nothing here dismisses the dialog, so the listener
     * decides what happens.
     */
    public ReportDialog withCancelListener(View.OnClickListener listener) {
        txtCancel.setOnClickListener(listener);
        return this;
    }


    /**
     * 设置确定文本颜色
     */
    public ReportDialog withSureTextColor(int color) {
        txtSure.setTextColor(color);
        return this;
    }
    /**
     * 设置取消文本颜色
     */
    public ReportDialog withCancelTextColor(int color) {
        txtCancel.setTextColor(color);
        return this;
    }


    /**
     * 设置是否可以取消显示Dialog
     */
    public ReportDialog withCancelable(boolean isCancelable) {
        setCancelable(isCancelable);
        return this;
    }
}
