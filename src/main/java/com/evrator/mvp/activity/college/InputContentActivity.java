/*
 * Presents a single-line text editor whose title, hint, length limit and live character counter
 * are chosen by the Intent's int "type". inItView stores that type in inputType and the limit in
 * maxLength. The counter watcher and onRightClick read this shared state later. When the right
 * button is tapped, the text is posted on the default EventBus as an EventMessage whose code
 * depends on the type, and the screen is then finished through AppManager. Optional
 * "defaultContent" or "defaultSubContent" extras prefill the field.
 */
package com.evrator.mvp.activity.college;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.KeyboardUtils;
import unnamed.EventMessage;
import unnamed.ContentInputFilter;

public class InputContentActivity extends BaseTitleActivity {

    @BindView(R.id.edtClassName)
    public EditText edtClassName;
    @BindView(R.id.txtNumber)
    public TextView txtNumber;

    /**
     * Holds the character limit for the current type and is shown as the counter's denominator.
     * For a type not handled in inItView it stays 0, and no length filter is set.
     */
    public int maxLength;
    /**
     * Stored once so that onRightClick posts the event code belonging to the screen that was set
     * up.
     */
    public int inputType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_content;
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        // An Intent without "type" gets 1, the title screen.
        inputType = getInputType();
        // Each case must keep its LengthFilter size and maxLength equal. For example, with type 1
        // the filter cuts input at 20 characters, so the counter tops out at "20/20".
        switch (inputType) {
            case 1:
                setTitleText("标题");
                edtClassName.setHint("输入标题，请限制在" + 20 + "字符以内...");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(20)});
                bindEnterKeyHide(edtClassName);
                maxLength = 20;
                // Shows the starting count before anything is typed, for example "0/20" for type
                // 1.
                txtNumber.setText("0/" + maxLength);
                break;

            case 2:
                setTitleText("副标题");
                edtClassName.setHint("输入副标题，请限制在" + 15 + "字符以内...");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(15)});
                bindEnterKeyHide(edtClassName);
                maxLength = 15;
                txtNumber.setText("0/" + maxLength);
                break;

            case 4:
                setTitle(R.string.title_college_name);
                edtClassName.setHint("输入课程名称，请限制在" + 30 + "字符以内...");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(30)});
                bindEnterKeyHide(edtClassName);
                maxLength = 30;
                txtNumber.setText("0/" + maxLength);
                break;

            case 3:
                setTitle(R.string.title_chapter_name);
                edtClassName.setHint("输入章节名称，请限制在" + 30 + "字符以内...");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(30)});
                bindEnterKeyHide(edtClassName);
                maxLength = 30;
                txtNumber.setText("0/" + maxLength);
                break;

            // Types 16 and 17 use hints without the numeric limit, unlike the earlier cases.
            case 16:
                setTitleText("视频小节标题");
                edtClassName.setHint("请填写视频小节标题");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(50)});
                bindEnterKeyHide(edtClassName);
                maxLength = 50;
                txtNumber.setText("0/" + maxLength);
                break;

            case 17:
                setTitleText("其他");
                edtClassName.setHint("请填写其他内容");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(30)});
                bindEnterKeyHide(edtClassName);
                maxLength = 30;
                txtNumber.setText("0/" + maxLength);
                break;

            //邮箱
            case 6:
                setTitleText("邮箱");
                edtClassName.setHint("请填写您的邮箱号码");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(30)});
                bindEnterKeyHide(edtClassName);
                maxLength = 30;
                txtNumber.setText("0/" + maxLength);
                break;

            //电话
            case 7:
                setTitleText("电话");
                edtClassName.setHint("请填写您的联系电话");
                // The phone type caps input at 11 characters, and the identity number type below
                // caps it at 18.
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(11)});
                bindEnterKeyHide(edtClassName);
                maxLength = 11;
                txtNumber.setText("0/" + maxLength);
                break;

            //所在单位
            case 8:
                setTitleText("所在单位");
                edtClassName.setHint("请填写您的单位名称");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(200)});
                bindEnterKeyHide(edtClassName);
                maxLength = 200;
                txtNumber.setText("0/" + maxLength);
                break;

            //真实姓名
            case 13:
                setTitleText("真实姓名");
                edtClassName.setHint("请填写身份证上的姓名");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(30)});
                bindEnterKeyHide(edtClassName);
                maxLength = 30;
                txtNumber.setText("0/" + maxLength);
                break;

            //身份证号
            case 14:
                setTitleText("身份证号");
                edtClassName.setHint("请填写正确的身份证号");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(18)});
                bindEnterKeyHide(edtClassName);
                maxLength = 18;
                txtNumber.setText("0/" + maxLength);
                break;

            //讲师名称
            case 11:
                setTitleText("讲师名称");
                edtClassName.setHint("请输入您的名称");
                edtClassName.setFilters(new InputFilter[]{new ContentInputFilter(), new InputFilter.LengthFilter(30)});
                bindEnterKeyHide(edtClassName);
                maxLength = 30;
                txtNumber.setText("0/" + maxLength);
                break;

        }

        // The right button text is set after the switch, so every type, including an unhandled
        // one, gets it.
        setRightText("完成");

        // The watcher is added before the prefill below, so the setText calls there also refresh
        // the counter.
        edtClassName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter uses the character count of the current text; typing "abc" on the
                // title screen shows "3/20".
                txtNumber.setText(s.length() + "/" + getMaxLength(InputContentActivity.this));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //设置传递过来的值
        String defaultContent1 = getIntent().getStringExtra("defaultContent");
        // An empty or missing extra is skipped, so the counter keeps its initial "0/max" value.
        if (!TextUtils.isEmpty(defaultContent1)) {
            edtClassName.setText(getIntent().getStringExtra("defaultContent"));
            // Moves the cursor to the end of the prefilled text.
            edtClassName.setSelection(edtClassName.getText().toString().length());//光标到末尾
        }

        String defaultSubContent = getIntent().getStringExtra("defaultSubContent");
        // This prefill runs after defaultContent, so when both extras are present the sub-content
        // replaces the first value.
        if (!TextUtils.isEmpty(defaultSubContent)) {
            edtClassName.setText(getIntent().getStringExtra("defaultSubContent"));
            edtClassName.setSelection(edtClassName.getText().toString().length());//光标到末尾
        }

    }

    /**
     * Reads the Intent again on each call; inItView caches the result in inputType.
     */
    public final int getInputType() {
        return getIntent().getIntExtra("type", 1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finishActivity() {
        // Hides the soft keyboard before the base class finishes the screen.
        KeyboardUtils.hideKeyboard(edtClassName, this);
        super.finishActivity();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Hides the keyboard before the event is posted and the activity is finished.
        KeyboardUtils.hideKeyboard(edtClassName, this);
        //按输入类型发送对应事件码和输入内容
        switch (inputType) {
            case 1:
                EventBus.getDefault().post(new EventMessage<>(1004, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;

            case 2:
                EventBus.getDefault().post(new EventMessage<>(1088, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;

            case 4:
                EventBus.getDefault().post(new EventMessage<>(1007, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;

            case 3:
                EventBus.getDefault().post(new EventMessage<>(1006, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;
            case 16:
                EventBus.getDefault().post(new EventMessage<>(1039, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;
            case 17:
                EventBus.getDefault().post(new EventMessage<>(1108, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;
            case 6:
                EventBus.getDefault().post(new EventMessage<>(1011, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;
            case 7:
                EventBus.getDefault().post(new EventMessage<>(1012, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;
            case 8:
                EventBus.getDefault().post(new EventMessage<>(1013, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;
            case 13:
                EventBus.getDefault().post(new EventMessage<>(1020, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;
            case 14:
                EventBus.getDefault().post(new EventMessage<>(1030, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;
            case 11:
                EventBus.getDefault().post(new EventMessage<>(1017, edtClassName.getText().toString()));
                AppManager.getInstance().finishActivity(this);
                break;

        }
    }

    /**
     * Static accessor that the anonymous TextWatcher uses to read the current maxLength.
     */
    public static int getMaxLength(InputContentActivity activity) {
        return activity.maxLength;
    }

    //回车键自动关闭键盘
    public final void bindEnterKeyHide(EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only a real Enter key event is consumed: the keyboard is hidden and true is
                // returned. Editor actions delivered without a KeyEvent return false and keep
                // their default handling.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    KeyboardUtils.hideKeyboard(editText, InputContentActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

}
