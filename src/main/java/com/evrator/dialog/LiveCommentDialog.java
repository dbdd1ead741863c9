/*
 * Builds a bottom-anchored comment input dialog whose views ButterKnife binds in initView, which
 * the constructor runs once. Typing switches the send button's background between two drawables.
 * Checking cbAskModel shows a notice panel until txtNotice is tapped, which saves a flag through
 * SpUtil. Callers set hint, filters and send styling, attach their own send, editor-action and
 * question listeners, and read back getContent and isAskModelChecked.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import unnamed.ContentInputFilter;
import unnamed.KeyboardUtils;
import androidx.annotation.NonNull;
import unnamed.SpUtil;

public class LiveCommentDialog extends Dialog {

    public Context context;

    @BindView(R.id.txtSendComment)
    public TextView txtSendComment;
    @BindView(R.id.ediContent)
    public EditText ediContent;
    @BindView(R.id.llayoutAskModel)
    public LinearLayout llayoutAskModel;
    @BindView(R.id.cbAskModel)
    public CheckBox cbAskModel;
    @BindView(R.id.flayoutNotice)
    public FrameLayout flayoutNotice;
    @BindView(R.id.txtNotice)
    public TextView txtNotice;
    @BindView(R.id.txtCancel)
    public TextView txtCancel;
    @BindView(R.id.txtAskQuestionList)
    public TextView txtAskQuestionList;
    @BindView(R.id.rlayoutRrturn)
    public RelativeLayout rlayoutRrturn;

    public LiveCommentDialog(@NonNull Context context) {
        super(context, R.style.MyCustomDialog);
        this.context = context;
        initView();
    }

    public boolean isAskModelChecked() {
        return cbAskModel.isChecked();
    }

    /**
     * Trims surrounding whitespace, so text of only spaces yields an empty string even though the
     * watcher has already switched the send background to its non-empty drawable.
     */
    public String getContent(){
        return ediContent.getText().toString().trim();
    }


    public EditText getContentEditText() {
        return ediContent;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the window goes away, while ediContent is still attached;
        // the cancel button calls this override, so cancelling also closes the keyboard.
        KeyboardUtils.hideKeyboard(ediContent, context);
        super.dismiss();
    }

    public final void initView(){
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_live_comment, null);
        // Binding has to happen before any field is used below, because every bound view field is
        // null until ButterKnife fills it.
        ButterKnife.bind(this, mView);
        Dialog mDialog = this;
        mDialog.setContentView(mView);
        //自定义Diadlog大小 位置
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        ediContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence content, int start, int before, int count) {
                // This runs on every change, including setText, so the clear in
                // clearAndSetSendListener also restores the empty-state background. Example:
                // typing "a" selects the purple drawable, and deleting back to "" selects the ccc
                // one.
                if(!TextUtils.isEmpty(content)){
                    setSendBackground(R.drawable.bg_rect_new_purple_radius_5);
                }else{
                    setSendBackground(R.drawable.bg_rect_ccc_radius_5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cbAskModel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A stored 0, also the default when nothing is saved, means the notice was never
                // dismissed, so its visibility follows the checkbox. Any other value keeps it
                // hidden whatever the checkbox state.
                int showNotice = SpUtil.getInt(getDialogContext(LiveCommentDialog.this),"check_send_msg_notice",0);
                if(showNotice==0){
                    if(isChecked){
                        flayoutNotice.setVisibility(View.VISIBLE);
                    }else{
                        flayoutNotice.setVisibility(View.GONE);
                    }
                }else{
                    flayoutNotice.setVisibility(View.GONE);
                }
            }
        });
        txtNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once 1 is saved, the check above hides the notice on every later toggle for as
                // long as the saved value stays 1.
                SpUtil.putInt(getDialogContext(LiveCommentDialog.this),"check_send_msg_notice",1);
                flayoutNotice.setVisibility(View.GONE);

            }
        });
        //点击取消时
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveCommentDialog.this.dismiss();
            }
        });
    }

    public void setAskModelChecked(boolean checked){
        // CheckBox calls its change listener when the state actually changes, so this can show or
        // hide the notice panel just as a tap would.
        cbAskModel.setChecked(checked);
    }

    public void setSendBackground(int res){
        txtSendComment.setBackgroundResource(res);
    }

    public void setHint(String hint){
        ediContent.setHint(hint);
    }
    public void setMaxLength(int max){
        // Replaces every filter already set, including the pair installed by
        // setMaxLengthWithEmojiFilter.
        InputFilter[] filters = {new InputFilter.LengthFilter(max)};
        ediContent.setFilters(filters);
    }

    public void setMaxLengthWithEmojiFilter(int max){
        // Filters run in array order, so the length limit counts the text left after
        // ContentInputFilter has processed the input.
        InputFilter[] filters = {new ContentInputFilter(), new InputFilter.LengthFilter(max)};
        ediContent.setFilters(filters);
    }
    public void setContent(String content){
        ediContent.setText(content);
    }

    public void setMultiLineInput(){
        ediContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        ediContent.setSingleLine(false);
        ediContent.setImeOptions(EditorInfo.IME_ACTION_SEND);
    }
    public void setSendTextColor(int color){
        txtSendComment.setTextColor(color);
    }
    public void setSendText(String text){
        txtSendComment.setText(text);
    }
    /**
     * The text is cleared first, which fires the watcher and resets the send background. The
     * caller's send handler is then installed, and this is returned for chaining.
     */
    public LiveCommentDialog clearAndSetSendListener(View.OnClickListener listener){
        ediContent.setText("");
        txtSendComment.setOnClickListener(listener);
        return this;
    }
    public void setSendIcon(int icon){
        Drawable drawable = context.getResources().getDrawable(icon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//必须设置图片大小，否则不显示
        txtSendComment.setCompoundDrawables(drawable, null, null, null);
    }
    public void setOnEditorActionListenner(TextView.OnEditorActionListener listener){
        ediContent.setOnEditorActionListener(listener);
    }

    public void setQuestionClickListener(View.OnClickListener listener){
        txtAskQuestionList.setOnClickListener(listener);
    }

    @Override
    public void show() {
        super.show();
        // Focus is taken after super.show so that the window exists. The cursor then goes to the
        // end of the existing text, for example position 3 for "abc", before the keyboard is
        // requested.
        ediContent.setFocusable(true);
        ediContent.setFocusableInTouchMode(true);
        ediContent.requestFocus();
        ediContent.setSelection(ediContent.getText().toString().length());
        KeyboardUtils.showKeyboard(ediContent,context);
    }

    /**
     * Static accessor used by the anonymous listeners to reach the outer dialog's context.
     */
    public static Context getDialogContext(LiveCommentDialog dialog) {
        return dialog.context;
    }
}
