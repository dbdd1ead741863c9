/*
 * Shows a fixed success screen with a title and one text button; tapping the button finishes the
 * activity and returns to the screen beneath it.
 */
package com.evrator.mvp.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;

public class JoinActiveSucceedActivity extends BaseTitleActivity {
    @BindView(R.id.txtKonw)
    public TextView txtKonw;


    @Override
    public int getLayoutId() {
        return R.layout.activity_join_active_scucceed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Nothing is loaded; the screen content comes entirely from the layout.
     */
    @Override
    public void initData() {

    }

    @Override
    public void inItView(View savedInstanceState) {
        showRightButton();
        setTitleText("活动详情");
    }


    @OnClick(R.id.txtKonw)
    public void onClick() {
        finish();
    }
}
