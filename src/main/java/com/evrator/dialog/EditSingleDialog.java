/*
 * Single-field edit dialog with a title and cancel and sure buttons, inflated from
 * dialog_edit_nick_name and bound through EditSingleDialog_ViewBinding in the constructor. Most
 * setters return this so they can be chained before show, and getContent reads back the trimmed
 * text. Input starts with a ContentInputFilter; setMaxLength and setMaxLengthNoEmoji replace it
 * with that filter plus a length limit. setNumericInputMode(1) switches to decimal input and adds
 * a watcher that enforces nine integer digits, two decimals, no leading zero before a digit and no
 * leading dot.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import unnamed.KeyboardUtils;
import unnamed.ContentInputFilter;
import androidx.annotation.NonNull;

public class EditSingleDialog extends Dialog {

    @BindView(R.id.edtContent)
    public EditText edtContent;
    @BindView(R.id.txtSure)
    public TextView txtSure;
    @BindView(R.id.txtCancel)
    public TextView txtCancel;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;


    public Context context;
    public Display display;

    /**
     * The default display is kept so initView can size the window from its width.
     */
    public EditSingleDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        initView();
    }

    public EditText getEditText() {
        return edtContent;
    }

    public String getContent(){
        return edtContent.getText().toString().trim();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_nick_name, null);
        ButterKnife.bind(this, view);
        this.setContentView(view);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 85% of the display width, truncated to int: a 1080-pixel-wide display gives 918.
        lp.width = (int) (display.getWidth() * 0.85); // 设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // setFilters replaces the field's filter list, so a later setMaxLength drops this filter
        // and puts a new one back alongside the length limit.
        InputFilter[] filters = new InputFilter[]{new ContentInputFilter()};
        edtContent.setFilters(filters);
    }

    public EditSingleDialog setCancelableOption(boolean cancelableOption) {
        setCancelable(cancelableOption);
        return this;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden while edtContent still belongs to the showing window, then the
        // dialog closes.
        KeyboardUtils.hideKeyboard(edtContent, context);
        super.dismiss();
    }

    public EditSingleDialog setCancelClickListener(View.OnClickListener cancelClickListener) {
        txtCancel.setOnClickListener(cancelClickListener);
        return this;
    }

    public EditSingleDialog setCancelTextColor(int color) {
        txtCancel.setTextColor(color);
        return this;
    }

    public EditSingleDialog setCancelText(String cancelText) {
        if (!TextUtils.isEmpty(cancelText)) {
            txtCancel.setText(cancelText);
        } else {
            // 内容为空时清空按钮文字
            txtCancel.setText("");
        }
        return this;
    }

    public EditSingleDialog setCanceledOnTouchOutsideOption(boolean canceledOnTouchOutside) {
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public EditSingleDialog setCancelVisibility(int visibility) {
        txtCancel.setVisibility(visibility);
        return this;
    }

    /**
     * 设置内容
     *
     * @param content
     */
    public void setContent(String content) {
        edtContent.setText(content);
        // The cursor moves to the end so typing continues after the preset text; for "abc" it
        // lands at 3.
        edtContent.setSelection(edtContent.getText().toString().length());
    }

    /**
     * 设置最大长度，并过滤Emoji
     *
     * @param length
     */
    public void setMaxLength(int length) {
        InputFilter[] filters = new InputFilter[]{new ContentInputFilter(),new InputFilter.LengthFilter(length)};
        edtContent.setFilters(filters);
    }

    /**
     * 设置提示
     *
     * @param hint
     */
    public void setHint(String hint) {
        edtContent.setHint(hint);
    }

    /**
     * 设置数字输入
     *
     * @param inputMode 为 1 时限制为带小数的数字输入
     */
    public void setNumericInputMode(int inputMode) {
        // Only mode 1 does anything, and each call with 1 adds one more watcher on top of any
        // earlier one.
        switch (inputMode) {
            case 1:
                edtContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                edtContent.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // 整数部分最多9位
                        if (s.toString().contains(".")) {
                            // If the dot sits past index 9, the digits before it are cut to nine
                            // and the fraction is kept: "1234567890.5" becomes "123456789.5" with
                            // the cursor at 9, just before the dot.
                            if (s.toString().indexOf(".") > 9) {
                                s = s.toString().subSequence(0,
                                        9) + s.toString().substring(s.toString().indexOf("."));
                                // setText fires this watcher again on the corrected text, which
                                // then passes the checks; the outer call carries on with the
                                // shortened s.
                                edtContent.setText(s);
                                edtContent.setSelection(9);
                            }
                        } else {
                            // Without a dot, more than nine characters are cut to nine:
                            // "1234567890" becomes "123456789".
                            if (s.toString().length() > 9) {
                                s = s.toString().subSequence(0,
                                        9);
                                edtContent.setText(s);
                                edtContent.setSelection(9);
                            }
                        }

                        // 小数点后最多两位
                        if (s.toString().contains(".")) {
                            // Counts the characters after the dot: "3.1415" gives 6 - 1 - 1 = 4,
                            // which is over 2, so the text becomes "3.14" with the cursor at the
                            // end.
                            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                                s = s.toString().subSequence(0,
                                        s.toString().indexOf(".") + 3);
                                edtContent.setText(s);
                                edtContent.setSelection(s.length());
                            }
                        }

                        // A leading zero followed by anything but a dot collapses to "0": "05"
                        // becomes "0", while "0.5" is left alone.
                        if (s.toString().startsWith("0")
                                && s.toString().trim().length() > 1) {
                            if (!s.toString().substring(1, 2).equals(".")) {
                                edtContent
                                        .setText(s.subSequence(0, 1));
                                edtContent.setSelection(1);
                                return;
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Blank text is left as it is. Otherwise a leading dot gets a zero in
                        // front, so ".5" becomes "0.5" with the cursor at 2, right after "0.".
                        if (edtContent.getText().toString().trim() == null
                                || edtContent.getText().toString().trim().equals("")) {
                        } else {
                            if (edtContent.getText().toString().trim().substring(0, 1).equals(".")) {
                                edtContent.setText("0" + edtContent.getText().toString().trim());
                                edtContent.setSelection(2);
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * 设置最大长度，并过滤Emoji
     *
     * @param length
     */
    public void setMaxLengthNoEmoji(int length) {
        // Builds the same filter array as setMaxLength and likewise replaces all earlier filters.
        InputFilter[] filters = new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(length)};
        edtContent.setFilters(filters);
    }

    public EditSingleDialog setSureClickListener(View.OnClickListener sureClickListener) {
        txtSure.setOnClickListener(sureClickListener);
        return this;
    }

    public EditSingleDialog setSureTextColor(int color) {
        txtSure.setTextColor(color);
        return this;
    }

    public EditSingleDialog setSureText(String sureText) {
        if (!TextUtils.isEmpty(sureText)) {
            txtSure.setText(sureText);
        } else {
            // 内容为空时清空按钮文字
            txtSure.setText("");
        }
        return this;
    }

    public EditSingleDialog setSureVisibility(int visibility) {
        txtSure.setVisibility(visibility);
        return this;
    }

    /**
     * A null or empty title leaves the title's text and visibility untouched; non-empty text is
     * shown and the view made VISIBLE.
     */
    public EditSingleDialog setTitleText(String titleText) {
        if (!TextUtils.isEmpty(titleText)) {
            txtTitle.setText(titleText);
            txtTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public EditSingleDialog setTitleTextColor(int color) {
        txtTitle.setTextColor(color);
        return this;
    }
}
