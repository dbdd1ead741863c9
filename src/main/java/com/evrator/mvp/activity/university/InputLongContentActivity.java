/*
 * Single-field text entry screen whose behaviour comes from the integer "type" intent extra.
 * inItView reads that extra once into contentType and picks title, hint, input filters and
 * maxLength; a text watcher keeps the "length/max" counter current. On the right title button,
 * most types post the text over EventBus with a type-specific code and close the screen. Types
 * 18–21 instead pass ids from the intent to the presenter and stay open. The view methods
 * submitReplyEvent, dispatchSubmitEvent and dispatchCancelEvent post completion events and close
 * the screen, and getContentText exposes the current text.
 */
package com.evrator.mvp.activity.university;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.ContentInputFilter;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.InputLongContentPresenter;
import unnamed.InputLongContentView;
import unnamed.KeyboardUtils;

/**
 * Long text input screen; title, hint, length limit and submit action depend on the "type" extra.
 */
public class InputLongContentActivity extends BaseTitleActivity implements InputLongContentView {

    /**
     * Annotated for injection; inItView calls initInject() before anything else, and the presenter
     * is only used from onRightClick.
     */
    @Inject2
    public InputLongContentPresenter presenter;

    @BindView(R.id.edtClassName)
    public EditText edtClassName;
    @BindView(R.id.txtNumber)
    public TextView txtNumber;

    /**
     * Set once from the "type" extra in inItView and reused by onRightClick and submitReplyEvent,
     * so all three switch on the same value.
     */
    public int contentType;
    /**
     * Denominator of the counter. It stays 0 for a type with no case below (for example the
     * default 1, or 19), so typing 7 characters shows "7/0" and no length filter is set.
     */
    public int maxLength;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_long_content;
    }

    @Override
    public void inItView(View view) {
        // Injection runs first so the presenter is ready before any click can reach onRightClick.
        initInject();
        contentType = getTypeExtra();
        // Default right-button label; cases 18, 20 and 21 overwrite it.
        setRightText("完成");
        // Each case must set the LengthFilter cap and maxLength to the same number so the
        // counter's denominator matches the real limit. Example, type 9: both are 50, and typing
        // 12 characters shows "12/50".
        switch (contentType) {
            case 10://擅长领域
                setTitleText("擅长领域");
                edtClassName.setHint("请填写您的专业或擅长领域");
                // setFilters replaces any filters from the layout; the array runs in order, so
                // ContentInputFilter sees input before the 200-character cap is applied.
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(200)});
                maxLength = 200;
                txtNumber.setText("0/" + maxLength);
                break;
            case 9://职称职位
                setTitleText("职称职位");
                edtClassName.setHint("请填写您的职位职称");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(50)});
                maxLength = 50;
                txtNumber.setText("0/" + maxLength);
                break;
            case 2://课程简介
                // Cases 2 and 5 take the title from a string resource; the other cases pass
                // literal text to setTitleText.
                setTitle(R.string.title_college_desc);
                edtClassName.setHint("输入课程介绍，请限制在600字符以内...");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(600)});
                maxLength = 600;
                txtNumber.setText("0/" + maxLength);
                break;
            case 12://自我介绍
                setTitleText("自我介绍");
                edtClassName.setHint("请简单介绍下自己");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(1000)});
                maxLength = 1000;
                txtNumber.setText("0/" + maxLength);
                break;
            case 15://音频小节文稿
                setTitleText("音频小节文稿");
                edtClassName.setHint("输入文稿，请限制在600字符以内...");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(600)});
                maxLength = 600;
                txtNumber.setText("0/" + maxLength);

                break;
            case 5://小节文稿
                setTitle(R.string.title_video_content);
                edtClassName.setHint("输入小节文稿，请限制在3000字符以内...");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(3000)});
                maxLength = 3000;
                txtNumber.setText("0/" + maxLength);
                break;
            case 18://发表评论
                setTitleText("发表评论");
                setRightText("发表");
                edtClassName.setHint("请输入您的评论...");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(150)});
                maxLength = 150;
                txtNumber.setText("0/" + maxLength);
                break;
            case 17://视频小节文稿
                setTitleText("视频小节文稿");
                edtClassName.setHint("请填写视频小节文稿");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(5000)});
                maxLength = 5000;
                txtNumber.setText("0/" + maxLength);
                break;
            case 21://申请删除
                setTitleText("申请删除");
                setRightText("提交");
                edtClassName.setHint("请输入删除理由...");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(600)});
                maxLength = 600;
                txtNumber.setText("0/" + maxLength);
                break;
            case 20://申请删除
                setTitleText("申请删除");
                setRightText("提交");
                edtClassName.setHint("请输入删除理由...");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(600)});
                maxLength = 600;
                txtNumber.setText("0/" + maxLength);
                break;
        }


        // Registered before the default text is set, so prefilled content also updates the
        // counter.
        edtClassName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence seq, int start, int before, int count) {
                // seq already holds the new text, and maxLength is read when the event fires.
                txtNumber.setText(seq.length() + "/" + maxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Prefills from "defaultContent". setText runs the input filters, so a longer value is cut
        // to the cap: 70 characters with type 9 keep 50 and show "50/50".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("defaultContent"))) {
            edtClassName.setText(getIntent().getStringExtra("defaultContent"));
            // Puts the cursor after the prefilled text.
            edtClassName.setSelection(edtClassName.getText().toString().length());
        }
    }

    @Override
    public void finishActivity() {
        // Hides the soft keyboard before the base class closes the screen.
        KeyboardUtils.hideKeyboard(edtClassName, this);
        super.finishActivity();
    }

    @Override
    public void onRightClick() {
        // Base handling runs before the keyboard is hidden and the type-specific action starts.
        super.onRightClick();
        KeyboardUtils.hideKeyboard(edtClassName, this);
        // Types 12, 15, 5, 17, 10, 9 and 2 post the text with codes 1018, 1038, 1008, 1040, 1015,
        // 1014 and 1005 and finish at once. Types 18–21 use the presenter and leave closing to the
        // callbacks below. Any other type only hides the keyboard.
        switch (contentType) {
            case 12://自我介绍
                EventBus.getDefault().post(new EventMessage<>(1018, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;
            case 15://音频小节文稿
                EventBus.getDefault().post(new EventMessage<>(1038, edtClassName.getText().toString()));

                AppManager.getInstance().finishActivity(this);
                break;
            case 5://小节文稿
                EventBus.getDefault().post(new EventMessage<>(1008, edtClassName.getText().toString()));

                AppManager.getInstance().finishActivity(this);
                break;
            case 17://视频小节文稿
                EventBus.getDefault().post(new EventMessage<>(1040, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;
            case 18://发表评论
                // The comment and article ids come from the intent; the typed text is not passed
                // here and is available through getContentText.
                presenter.replyComment(true, true,
                        getIntent().getStringExtra("comment_id"), getIntent().getStringExtra("art_id"));
                break;
            case 19:
                presenter.replyComment(true, true,
                        getIntent().getStringExtra("comment_id"), getIntent().getStringExtra("art_id"));
                break;
            case 10://擅长领域
                EventBus.getDefault().post(new EventMessage<>(1015, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;
            case 9://职称职位
                EventBus.getDefault().post(new EventMessage<>(1014, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;
            case 2://课程简介
                EventBus.getDefault().post(new EventMessage<>(1005, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;
            case 20://申请删除
                // Types 20 and 21 share a title and hint but call different presenter methods,
                // both with the "id" extra.
                presenter.submitDeleteReason(true, true, getIntent().getStringExtra("id"));
                break;
            case 21://申请删除
                presenter.submitDeleteRequest(true, true, getIntent().getStringExtra("id"));

                break;

        }

    }


    @Override
    public void dispatchSubmitEvent() {
        // Posts code 1085 with no payload, then closes this screen.
        EventBus.getDefault().post(new EventMessage<>(1085));

        AppManager.getInstance().finishActivity(this);
    }

    @Override
    public void dispatchCancelEvent() {
        // Same as the submit callback but posts code 1081.
        EventBus.getDefault().post(new EventMessage<>(1081));

        AppManager.getInstance().finishActivity(this);
    }

    public final int getTypeExtra() {
        // Returns 1 when the extra is absent, and 1 matches no case in either switch.
        return getIntent().getIntExtra("type", 1);
    }

    @Override
    public String getContentText() {
        // Returns the current field text with no trimming or empty check.
        return edtClassName.getText().toString();
    }

    @Override
    public void submitReplyEvent() {
        // Only types 18 and 19 respond: both post code 1068 with the text and close. For any other
        // type this does nothing and the screen stays open.
        switch (contentType) {
            case 18:
                EventBus.getDefault().post(new EventMessage<>(1068, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;
            case 19:
                EventBus.getDefault().post(new EventMessage<>(1068, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;
        }
    }
}
