/*
 * Shows the teacher-application intro screen, whose single button opens TeacherMessageActivity. It
 * listens for bus events and removes itself through AppManager on type 1031.
 * TeacherApplyStateActivity posts that type when a successful submission screen opened with "back"
 * is left.
 */
package com.evrator.mvp.activity.college;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;

import me.jessyan.autosize.internal.CustomAdapt;

import unnamed.AppManager;
import unnamed.EventMessage;

public class TeacherApplyActivity extends BaseTitleActivity implements CustomAdapt {
    @BindView(R.id.txtApply)
    public TextView txtApply;

    @Override
    public void initData() {

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_apply;
    }

    @Override
    public void inItView(View stateView) {
        showRightButton();
        setTitle(R.string.title_teacher_apply);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Opens the message form with no extras. TeacherApplyStateActivity opens the same form with
     * "type" 1.
     */
    @OnClick(R.id.txtApply)
    public void onViewClicked() {

        Intent intent = new Intent(this, TeacherMessageActivity.class);
        startActivity(intent);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getType()){
            // Type 1031 is the event TeacherApplyStateActivity posts.
            case 1031:
                AppManager.getInstance().removeActivity(this);
                break;
        }
    }

    /**
     * For AutoSize, returning 667 with isBaseOnWidth false makes the screen scale to a design
     * height of 667dp rather than a design width.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
