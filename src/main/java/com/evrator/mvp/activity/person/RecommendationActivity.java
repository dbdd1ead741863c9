/*
 * Settings page for personalized recommendations. A switch shows and edits the
 * "setting_recommendation" preference, stored as "1" for on and "0" for off. inItView loads the
 * stored value into the switch and remembers it, and the listener writes each toggle straight
 * back. onDestroy posts event 1127 on EventBus only when the final switch state differs from the
 * one loaded.
 */
package com.evrator.mvp.activity.person;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.kyleduo.switchbutton.SwitchButton;

import org.greenrobot.eventbus.EventBus;

import unnamed.EventMessage;
import unnamed.SpUtil;

/**
 * 个性化推荐设置
 */

public class RecommendationActivity extends BaseTitleActivity {

    @BindView(R.id.sbtn)
    public SwitchButton sbtn;

    /**
     * The state when the page opened; onDestroy compares the switch against it.
     */
    public boolean recommendationEnabled = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommendation;
    }

    @Override
    public void initData() {

    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("个性化推荐设置");

        // A missing key defaults to "1", and any value other than "0" counts as on.
        String recommendationStauts = SpUtil.get(this, "setting_recommendation", "1");
        if (TextUtils.equals(recommendationStauts, "0")) {
            sbtn.setChecked(false);
            recommendationEnabled = false;
        } else {
            sbtn.setChecked(true);
            recommendationEnabled = true;
        }

        // The listener is attached after setChecked, so loading the stored state does not write it
        // back.
        sbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SpUtil.put(RecommendationActivity.this, "setting_recommendation", "1");
                } else {
                    SpUtil.put(RecommendationActivity.this, "setting_recommendation", "0");
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        //如果设置发生了变化，就会在退出推荐设置页面的时候发送一条消息
        if (recommendationEnabled != sbtn.isChecked()) {
            EventBus.getDefault().post(new EventMessage<>(1127));
        }
        super.onDestroy();
    }
}
