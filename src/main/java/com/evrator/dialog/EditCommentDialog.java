/*
 * Bottom-anchored input dialog for writing a comment. The constructor inflates
 * dialog_edit_comment, lets ButterKnife fill the four view fields, and sets the window to full
 * width at the bottom. Callers set the title, hint, filters, send label or icon and listeners.
 * show then focuses the field, puts the cursor at the end and raises the keyboard. dismiss hides
 * the keyboard before closing, and getContent reads back the trimmed text.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;

import unnamed.KeyboardUtils;
import unnamed.ContentInputFilter;
import androidx.annotation.NonNull;

/**
 * 添加评论，回复编辑框
 */
public class EditCommentDialog extends Dialog {

    public Context context;

    @BindView(R.id.txtSendComment)
    public TextView txtSendComment;
    @BindView(R.id.ediContent)
    public EditText ediContent;
    @BindView(R.id.txtUserNickname)
    public TextView txtUserNickname;
    @BindView(R.id.txtEditTitle)
    public TextView txtEditTitle;

    /**
     * initView runs inside the constructor, so every bound view is non-null once the object exists
     * and all setters may be called before show.
     */
    public EditCommentDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
        initView();
    }

    public String getContent(){
        return ediContent.getText().toString().trim();
    }

    public EditText getContentEditor() {
        return ediContent;
    }

    public TextView getUserNicknameView() {
        return txtUserNickname;
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_comment, null);
        ButterKnife.bind(this, view);
        this.setContentView(view);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden first, while ediContent still belongs to the showing window, and
        // only then does the dialog close.
        KeyboardUtils.hideKeyboard(ediContent, context);
        super.dismiss();
    }

    public void setTitle(String title) {
        txtEditTitle.setText(title);
    }

    public void setHint(String hint) {
        ediContent.setHint(hint);
    }

    public void setMaxLength(int length) {
        // setFilters replaces the whole filter list, so this drops any ContentInputFilter set by
        // setMaxLengthNoEmoji; with a length of 10, input past ten characters is cut off.
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(length)};
        ediContent.setFilters(filters);
    }

    public void setMaxLengthNoEmoji(int length) {
        InputFilter[] filters = new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(length)};
        ediContent.setFilters(filters);
    }

    public void setMultiLine() {
        ediContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        ediContent.setSingleLine(false);
        ediContent.setImeOptions(EditorInfo.IME_ACTION_SEND);
    }

    public void setSendText(String text) {
        txtSendComment.setText(text);
    }

    public EditCommentDialog setSendClickListener(View.OnClickListener sureClickListener) {
        // Earlier text is cleared on every call. A view holds one click listener, so this replaces
        // the debounced one that the binding attached to call onViewClicked.
        ediContent.setText("");
        txtSendComment.setOnClickListener(sureClickListener);
        return this;
    }

    public void setSendIcon(int res) {
        Drawable drawable = context.getResources().getDrawable(res);
        // 左、上偏移为0，宽高取图片固有尺寸
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // setCompoundDrawables draws with the bounds already on the drawable, which is why
        // setBounds must come first; the icon sits left of the send text.
        txtSendComment.setCompoundDrawables(drawable, null, null, null);
    }

    public void setOnEditorActionListenner(TextView.OnEditorActionListener listener) {
        ediContent.setOnEditorActionListener(listener);
    }

    @Override
    public void show() {
        // Focus, cursor and keyboard requests come after super.show so they act on the window now
        // on screen; with "hello" already typed the cursor lands at 5.
        super.show();
        ediContent.setFocusable(true);
        ediContent.setFocusableInTouchMode(true);
        ediContent.requestFocus();
        EditText edtContent = ediContent;
        edtContent.setSelection(edtContent.getText().toString().length());
        KeyboardUtils.showKeyboard(ediContent, context);
    }

    /**
     * Reached through the binding's debounced listener on txtSendComment until
     * setSendClickListener replaces it; the body does nothing.
     */
    @OnClick(R.id.txtSendComment)
    public void onViewClicked() {
    }

}
