/*
 * Picker for one of two content types, shown as two rows with check boxes. The starting choice
 * comes from the "class_type" extra: 1 checks the classes box, 2 checks the speech box, and any
 * other value checks neither and calls setTitleVisible(false). A tap on a row makes that row the
 * only checked one. The right-hand button posts 1089 for classes or 1090 for speech on the default
 * EventBus and then closes the screen.
 */
package com.evrator.mvp.activity.college;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.EventMessage;

public class ContentTypeActivity extends BaseTitleActivity {
    @BindView(R.id.cbSpeech)
    public CheckBox cbSpeech;
    @BindView(R.id.llayoutSpeech)
    public LinearLayout llayoutSpeech;
    @BindView(R.id.cbClasses)
    public CheckBox cbClasses;
    @BindView(R.id.llayoutClasses)
    public LinearLayout llayoutClasses;


    @Override
    public int getLayoutId() {
        return R.layout.content_type_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void inItView(View view) {
        // The boxes themselves ignore taps, so the only way to change the choice is the row
        // handlers, which always leave exactly one box checked.
        cbClasses.setClickable(false);
        cbSpeech.setClickable(false);
        showRightButton();
        setRightText("完成");
        setTitleText("内容类型");
        int type=getIntent().getIntExtra("class_type",0);
        if (type==1)
        {
            setTitleVisible(true);
            cbClasses.setChecked(true);
            //课程
        }else if (type==2)
        {
            setTitleVisible(true);
            cbSpeech.setChecked(true);
        }else
            {
                setTitleVisible(false);
            }


    }


    @Override
    public void onRightClick() {
        super.onRightClick();
        // Classes wins if both boxes are checked. With neither checked no event is posted, but the
        // screen still closes.
        if (cbClasses.isChecked())
            EventBus.getDefault().post(new EventMessage<>(1089));
        else if (cbSpeech.isChecked())
            EventBus.getDefault().post(new EventMessage<>(1090));
        AppManager.getInstance().finishActivity(ContentTypeActivity.this);
    }

    /**
     * Each row checks its own box, clears the other and calls setTitleVisible(true), which undoes
     * the false set in inItView when the screen opened with no type.
     */
    @OnClick({R.id.llayoutSpeech, R.id.llayoutClasses})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llayoutSpeech:
                cbClasses.setChecked(false);
                cbSpeech.setChecked(true);
                setTitleVisible(true);
                break;
            case R.id.llayoutClasses:
                cbClasses.setChecked(true);
                cbSpeech.setChecked(false);
                setTitleVisible(true);
                break;
        }
    }
}
