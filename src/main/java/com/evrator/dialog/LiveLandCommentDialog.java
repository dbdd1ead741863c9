/*
 * Builds a bottom-anchored comment input dialog for the landscape layout, with an icon send button
 * and an ask toggle stored as the String tag of igvAsk. Typing flips the send icon between
 * selected and unselected images, and tapping llayoutContent dismisses the dialog. Callers install
 * the send and editor-action listeners and read getContent and getAskTag. show and dismiss wrap
 * the platform calls to focus the field and to open or close the keyboard.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;

import unnamed.ContentInputFilter;
import unnamed.KeyboardUtils;
import androidx.annotation.NonNull;

public class LiveLandCommentDialog extends Dialog {

    public Context context;

    @BindView(R.id.igvAsk)
    public ImageView igvAsk;
    @BindView(R.id.ediContent)
    public EditText ediContent;
    @BindView(R.id.igvSend)
    public ImageView igvSend;
    @BindView(R.id.llayoutContent)
    public LinearLayout llayoutContent;

    public LiveLandCommentDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle2);
        this.context = context;
        initView();
    }

    /**
     * Returns "1" or "2" after any click or resetAskState; before that it returns whatever tag was
     * set earlier, possibly null. A tag that is not a String would fail the cast.
     */
    public String getAskTag() {
        Object object = igvAsk.getTag();
        return  (String) object;
    }

    public String getContent(){
        return ediContent.getText().toString().trim();
    }


    public EditText getContentEditText() {
        return ediContent;
    }

    public final void initView(){
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_live_land_comment, null);
        ButterKnife.bind(this, mView);
        Dialog mDialog = this;
        mDialog.setContentView(mView);

        //自定义Diadlog大小 位置
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        // Writes the changed attributes back so that full width, wrap-content height and bottom
        // gravity apply to the window.
        dialogWindow.setAttributes(params);

        ediContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This also fires for setText, so clearContent resets the send icon to the
                // unselected image.
                if(!TextUtils.isEmpty(s)){
                    igvSend.setImageResource(R.mipmap.icon_chat_lan_top_select);
                }else{
                    igvSend.setImageResource(R.mipmap.icon_chat_lan_top_no_select);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        igvAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag =(String) igvAsk.getTag();
                // Toggles the tag: "1" becomes "2" with the selected image, and any other value,
                // including null, becomes "1" with the unselected image.
                if(TextUtils.equals("1",tag)){
                    igvAsk.setTag("2");
                    igvAsk.setImageResource(R.mipmap.icon_chat_lan_ask_select);
                }else{
                    igvAsk.setTag("1");
                    igvAsk.setImageResource(R.mipmap.icon_chat_lan_ask_no_select);
                }
            }
        });

        // tapping the area around the input closes the dialog
        llayoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveLandCommentDialog.this.dismiss();
            }
        });
    }

    public void resetAskState(){
        // Restores the state a click produces on "2": tag "1" and the unselected image.
        igvAsk.setTag("1");
        igvAsk.setImageResource(R.mipmap.icon_chat_lan_ask_no_select);
    }

    public void setHint(String hint){
        ediContent.setHint(hint);
    }
    public void setMaxLength(int max){
        InputFilter[] filters = {new InputFilter.LengthFilter(max)};
        ediContent.setFilters(filters);
    }

    public void setMaxLengthWithEmojiFilter(int max){
        // Order matters here, because the length cap applies to the text left after
        // ContentInputFilter runs; both filter setters replace any earlier filters.
        InputFilter[] filters = {new ContentInputFilter(), new InputFilter.LengthFilter(max)};
        ediContent.setFilters(filters);
    }
    public void setContent(String content){
        ediContent.setText(content);
    }

    public void setMultiLineInput(){
        ediContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        ediContent.setSingleLine(false);
        // IME_FLAG_NO_EXTRACT_UI stops the keyboard from switching to its fullscreen extract
        // editor, which it tends to use in landscape.
        ediContent.setImeOptions(EditorInfo.IME_ACTION_SEND| EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }
    public LiveLandCommentDialog clearContent(View.OnClickListener listener){
        // Clears the text and returns this for chaining; the send handler comes from
        // setSendClickListener.
        ediContent.setText("");
        return this;
    }
    public void setOnEditorActionListenner(TextView.OnEditorActionListener listener){
        ediContent.setOnEditorActionListener(listener);
    }

    public void setSendClickListener(View.OnClickListener listener){
        igvSend.setOnClickListener(listener);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the window closes, so a tap on llayoutContent also closes
        // the keyboard.
        KeyboardUtils.hideKeyboard(ediContent, context);
        super.dismiss();
    }

    @Override
    public void show() {
        // Focus follows super.show so that the window exists. The cursor then goes to the end of
        // the current text, for example position 5 for "hello", before the keyboard is requested.
        super.show();
        ediContent.setFocusable(true);
        ediContent.setFocusableInTouchMode(true);
        ediContent.requestFocus();
        ediContent.setSelection(ediContent.getText().toString().length());
        KeyboardUtils.showKeyboard(ediContent,context);
    }
}
