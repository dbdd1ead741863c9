/*
 * A bottom-anchored comment box. It inflates its layout, binds the input, the send label and an
 * optional quoted question, and keeps the send label's color in step with whether the input is
 * empty. Callers set text, hint and a send listener, then call show, which focuses the input,
 * moves the caret to the end and raises the keyboard. dismiss lowers the keyboard before closing.
 * The question block is visible only while the stored question text is non-empty.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import unnamed.KeyboardUtils;
import androidx.annotation.NonNull;
import unnamed.StringUtils;

public class StarCommentDialog extends Dialog {

    @BindView(R.id.ediContent)
    public EditText ediContent;

    @BindView(R.id.txtSend)
    public TextView txtSend;

    public Context context;

    /**
     * Question quoted above the input. It stays null when the one-argument constructor is used,
     * and null hides the block.
     */
    public String personQuestion;

    @BindView(R.id.txtAnswerPersonQuestion)
    public TextView txtAnswerPersonQuestion;

    @BindView(R.id.llayoutAnswerPersonQuestion)
    public LinearLayout llayoutAnswerPersonQuestion;

    public StarCommentDialog(@NonNull Context context, String personQuestion) {
        super(context, R.style.MyCustomDialog);
        this.context = context;
        this.personQuestion = personQuestion;
        initView();
    }

    public StarCommentDialog(@NonNull Context context) {
        super(context, R.style.MyCustomDialog);
        this.context = context;
        initView();
    }

    /**
     * Binding comes before setContentView and setPersonQuestion, since setPersonQuestion touches
     * the bound views. The attributes object returned by getWindow is set to full width, wrapped
     * height and bottom gravity.
     */
    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_star_comment, null, false);
        ButterKnife.bind(this, view);
        setContentView(view);
        setPersonQuestion(personQuestion);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;

        ediContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text, even a single space, turns the label purple, and clearing back to zero
                // length restores the hint color. Only the color changes: the send listener stays
                // attached while the input is empty.
                if (s.length() > 0) {
                    txtSend.setTextColor(context.getResources().getColor(R.color.color_purple));
                } else {
                    txtSend.setTextColor(context.getResources().getColor(R.color.edit_hint));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setPersonQuestion(String personQuestion) {
        this.personQuestion = personQuestion;
        // TextUtils.isEmpty treats null and "" alike, so both hide the block with GONE, which also
        // frees its space in the layout.
        if (!TextUtils.isEmpty(personQuestion)) {
            llayoutAnswerPersonQuestion.setVisibility(View.VISIBLE);
            txtAnswerPersonQuestion.setText(personQuestion);
        } else {
            llayoutAnswerPersonQuestion.setVisibility(View.GONE);
        }
    }

    public void setHint(String content) {
        // A null hint becomes an empty one through nullToEmpty; setContent passes its argument
        // straight to the input with no such guard.
        ediContent.setHint(StringUtils.nullToEmpty(content));
    }

    public void setContent(String content) {
        ediContent.setText(content);
    }

    /**
     * 获取输入框内的内容
     */
    public String getContent() {
        return ediContent.getText().toString();
    }

    /***
     * 点击发送回调
     */
    public void setOnSendClickListener(View.OnClickListener onClickListener) {
        txtSend.setOnClickListener(onClickListener);
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show, so the window is already up when the input is made
        // focusable, focused and given the keyboard.
        ediContent.setFocusable(true);
        ediContent.setFocusableInTouchMode(true);
        ediContent.requestFocus();
        // Puts the caret after any preset text: after setContent("nice"), the selection index is
        // 4.
        ediContent.setSelection(ediContent.getText().toString().length());
        KeyboardUtils.showKeyboard(ediContent, context);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden while the input still belongs to a showing window, and only then
        // does the dialog close.
        KeyboardUtils.hideKeyboard(ediContent, context);
        super.dismiss();
    }
}
