/*
 * Screen that submits a request about the course passed in the intent, together with a typed
 * reason, through an injected presenter. The presenter reads the course and reason back through
 * the ApplyLowerView getters, and it fills the display through setName and loadImage. On success
 * the activity posts an event and closes itself. Views are bound in onCreate right after
 * super.onCreate.
 */
package com.evrator.mvp.activity.college;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.TeacherCoursesItemBean;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.ApplyLowerPresenter;
import unnamed.ApplyLowerView;
import unnamed.EventMessage;
import unnamed.ImageLoader;
import unnamed.Inject2;
import unnamed.StringUtils;

public class ApplyLowerActivity extends BaseTitleActivity implements ApplyLowerView {

    @BindView(R.id.ivPic)
    public ImageView ivPic;
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.etReason)
    public EditText etReason;
    @BindView(R.id.txtApply)
    public TextView txtApply;

    /**
     * Injected presenter. submitApply is the only call this class makes on it.
     */
    @Inject2
    public ApplyLowerPresenter presenter;

    @Override
    public void initData() {

    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("申请下架");
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The apply button is only enabled once a reason has been entered
                if (!TextUtils.isEmpty(etReason.getText().toString())) {
                    txtApply.setEnabled(true);
                } else {
                    txtApply.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onSubmitSuccess() {
        // Posts event code 1061 on the default bus before finishing, so subscribers can react to
        // the completed submission.
        EventBus.getDefault().post(new EventMessage<>(1061));
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_lower;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.txtApply)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtApply:
                presenter.submitApply(true, true);
                break;
        }
    }

    @Override
    public TeacherCoursesItemBean getCourse() {
        // Returns null when the intent has no "course" extra. The cast throws if the extra is some
        // other Serializable type.
        return (TeacherCoursesItemBean) getIntent().getSerializableExtra("course");
    }

    @Override
    public void setName(String name) {
        txtName.setText(StringUtils.nullToEmpty(name));
    }

    @Override
    public String getReason() {
        // Read at the moment the presenter asks and returned untrimmed, so whitespace-only reasons
        // pass through as typed.
        return etReason.getText().toString();
    }

    @Override
    public void loadImage(String url) {
        ImageLoader.load(this, url, ivPic, R.mipmap.icon_placeholder);
    }
}
