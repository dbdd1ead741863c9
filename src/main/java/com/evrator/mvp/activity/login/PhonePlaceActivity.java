/*
 * Shows phone area codes in a RecyclerView. It asks the presenter to load them in initData and
 * lets the presenter reach the list through getRecyclerView. When a code is picked, it posts the
 * code as event 1114 and closes; a screen that handles 1114, such as PhoneFindPsdActivity, takes
 * it from there.
 */
package com.evrator.mvp.activity.login;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.PhonePlaceItemBean;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.PhonePlacePresenter;
import unnamed.PhonePlaceView;

public class PhonePlaceActivity extends BaseTitleActivity implements PhonePlaceView {

    @BindView(R.id.rclview)
    public RecyclerView rclview;

    @Inject2
    public PhonePlacePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_place;
    }

    @Override
    public void initData() {
        presenter.loadPhonePlaces(true, false);
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitle(R.string.title_phone_place);
    }


    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    /**
     * The event is posted before this activity is finished and carries only bean.getCode(), not
     * the whole bean.
     */
    @Override
    public void showPhonePlace(PhonePlaceItemBean bean) {
        // 1114: hands the picked area code back to the previous screen
        EventBus.getDefault().post(new EventMessage<>(1114, bean.getCode()));
        AppManager.getInstance().finishActivity(this);
    }


}
