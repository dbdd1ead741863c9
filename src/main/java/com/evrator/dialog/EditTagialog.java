/*
 * Edit dialog for one line of text, inflated from dialog_edit_tag and bound by ButterKnife in the
 * constructor, with chainable setters for the title and the cancel and sure buttons. A watcher
 * added in initView turns every line break typed or pasted into a space, and getContent returns
 * the text untrimmed. CharExcludeFilter is a nested InputFilter that removes a given set of
 * characters from incoming input and keeps the text between them.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import androidx.annotation.NonNull;

/**
 * 编辑dialog
 */

public class EditTagialog extends Dialog {

    @BindView(R.id.txtSure)
    public TextView txtSure;
    @BindView(R.id.txtCancel)
    public TextView txtCancel;
    @BindView(R.id.edtContent)
    public EditText edtContent;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;


    public Context context;
    public Display display;

    public EditTagialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        // Held so initView can set the window width from the display.
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        initView();
    }

    public EditText getEditText() {
        return edtContent;
    }

    /**
     * Unlike EditSingleDialog.getContent, this does not trim, so leading and trailing spaces are
     * kept, including ones that replaced line breaks.
     */
    public String getContent() {
        return edtContent.getText().toString();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_tag, null);
        ButterKnife.bind(this, view);
        this.setContentView(view);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 85% of the display width, truncated to int; a 720-pixel display gives 612.
        lp.width = (int) (display.getWidth() * 0.85); // 设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each line break becomes a space, so pasting "a\nb" leaves "a b". setText
                // re-enters this watcher, but the new text has no line break, so it stops there;
                // the cursor then moves to the end.
                if (s.toString().contains("\n")) {
                    edtContent.setText(s.toString().replaceAll("\n", " "));
                    edtContent.setSelection(edtContent.getText().toString().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public EditTagialog setCancelableOption(boolean cancelableOption) {
        setCancelable(cancelableOption);
        return this;
    }

    public EditTagialog setCancelClickListener(View.OnClickListener cancelClickListener) {
        txtCancel.setOnClickListener(cancelClickListener);
        return this;
    }

    public EditTagialog setCancelTextColor(int color) {
        txtCancel.setTextColor(color);
        return this;
    }

    public EditTagialog setCancelText(String cancelText) {
        if (!TextUtils.isEmpty(cancelText)) {
            txtCancel.setText(cancelText);
        } else {
            // 内容为空时清空按钮文字
            txtCancel.setText("");
        }
        return this;
    }

    public EditTagialog setCanceledOnTouchOutsideOption(boolean canceledOnTouchOutside) {
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public EditTagialog setCancelVisibility(int visibility) {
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
        // Puts the cursor after the last character of the new content.
        edtContent.setSelection(edtContent.getText().toString().length());
    }

    public EditTagialog setSureClickListener(View.OnClickListener sureClickListener) {
        txtSure.setOnClickListener(sureClickListener);
        return this;
    }

    public EditTagialog setSureTextColor(int color) {
        txtSure.setTextColor(color);
        return this;
    }

    public EditTagialog setSureText(String sureText) {
        if (!TextUtils.isEmpty(sureText)) {
            txtSure.setText(sureText);
        } else {
            // 内容为空时清空按钮文字
            txtSure.setText("");
        }
        return this;
    }

    public EditTagialog setSureVisibility(int visibility) {
        txtSure.setVisibility(visibility);
        return this;
    }

    public EditTagialog setTitleText(String titleText) {
        // A null or empty title changes nothing; otherwise the text is set and the title made
        // VISIBLE.
        if (!TextUtils.isEmpty(titleText)) {
            txtTitle.setText(titleText);
            txtTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public EditTagialog setTitleTextColor(int color) {
        txtTitle.setTextColor(color);
        return this;
    }

    public class CharExcludeFilter implements InputFilter {

        /**
         * Characters that filter removes; never null, because the constructor swaps null for an
         * empty array.
         */
        public final char[] excludedChars;

        /**
         * 过滤任意多个字符的输入
         *
         * @param excludedChars 输入要过滤的字符...
         */
        public CharExcludeFilter(char[] excludedChars) {
            this.excludedChars = (excludedChars == null ? new char[]{} : excludedChars);
        }

        public final boolean containsChar(char input) {
            for (char target : this.excludedChars) {
                if (target == input) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Checks the whole source, not only the range being inserted, and lets filter return null
         * early when nothing matches.
         */
        public final boolean containsAnyChar(CharSequence source) {
            String sourceString = source.toString();
            for (char target : this.excludedChars) {
                if (sourceString.indexOf(target) >= 0) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Each of the four factory methods returns a filter with an empty exclusion list, for
         * which filter always returns null and input passes unchanged.
         */
        public CharExcludeFilter newEmptyFilter() {
            return new CharExcludeFilter(new char[]{});
        }

        public CharExcludeFilter newDefaultFilter() {
            return new CharExcludeFilter(new char[]{});
        }

        public CharExcludeFilter newBlankFilter() {
            return new CharExcludeFilter(new char[]{});
        }

        public CharExcludeFilter newNoCharFilter() {
            return new CharExcludeFilter(new char[]{});
        }

        @Override
        public CharSequence filter(CharSequence source, int beginSourceIndex, int endSourceIndex, Spanned dest, int beginDestIndex, int endDestIndex) {

            // Returning null tells the EditText to accept the source range as it is.
            if (containsAnyChar(source)) {

                SpannableStringBuilder ssb = new SpannableStringBuilder();

                // j marks the start of the current run of kept characters while i scans. Each
                // excluded character flushes the run before it and moves j past itself. With '#'
                // excluded, "a#b#" over 0..4 appends "a", then "b", giving "ab".
                int i = beginSourceIndex;
                int j = beginSourceIndex;

                while (i < endSourceIndex) {
                    if (containsChar(source.charAt(i))) {

                        if (i != j) {
                            ssb.append(source.subSequence(j, i));
                        }
                        j = i + 1;
                    }
                    i++;
                }

                // Appends whatever follows the last excluded character, if anything remains.
                if (j < endSourceIndex) {
                    ssb.append(source.subSequence(j, endSourceIndex));
                }

                return ssb;

            } else {
                return null;
            }

        }
    }

}
