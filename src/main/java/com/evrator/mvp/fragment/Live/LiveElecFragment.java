/*
 * Shows a live event's power tasks and lets the user claim a power value. loadData asks the
 * presenter for data, both on load and whenever the fragment is unhidden. The presenter answers
 * through the LiveElecPageView callbacks, which restyle the four task rows and the claim button.
 * Task one's countdown runs from onCountdownStart until completion, and while it runs,
 * EventMessage code 1128 updates the remaining time as mm:ss. Clicks on the claim button and on
 * task four go back to the presenter, and the close icon pops the host's back stack.
 */
package com.evrator.mvp.fragment.Live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.liveday.CompaniesBoothActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

import unnamed.BaseFragment;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.LiveElecPresenter;
import unnamed.LiveElecPageView;
import unnamed.StringUtils;

public class LiveElecFragment extends BaseFragment implements LiveElecPageView {
    @BindView(R.id.igvClose)
    public ImageView igvClose;
    @BindView(R.id.txtGetPower)
    public TextView txtGetPower;
    public Unbinder unbinder;
    @Inject2
    public LiveElecPresenter presenter;
    @BindView(R.id.txtTask1)
    public TextView txtTask1;
    /**
     * True from onCountdownStart until task one completes or its countdown reaches zero; it gates
     * the 1128 updates.
     */
    public boolean countdownRunning;
    public Activity activity;
    @BindView(R.id.txtTask2)
    public TextView txtTask2;
    @BindView(R.id.txtTask3)
    public TextView txtTask3;
    @BindView(R.id.txtTask4)
    public TextView txtTask4;

    @Override
    public int getLayoutId() {
        return R.layout.fg_live_elec;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts an EventMessage with code 1129 each time this fragment is destroyed.
        EventBus.getDefault().post(new EventMessage<>(1129));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void updateTask2Status(String status) {
        // "1" shows under review (审核中), "2" shows done and makes the row unclickable, and empty or
        // null shows pending. Any other value leaves the text as it was.
        if (TextUtils.equals(status, "1")) {
            txtTask2.setText("审核中");
        } else if (TextUtils.equals(status, "2")) {
            txtTask2.setText("已完成");
            txtTask2.setClickable(false);

        } else if (TextUtils.isEmpty(status)) {
            txtTask2.setText("待完成");
        }
    }

    @Override
    public void updatePowerButton(String getPower) {
        // Both "1" and "2" show the claim text, but "2" turns the background grey; onBindClick
        // lets a claim through only for "1". Any other value, null included, shows done.
        if (TextUtils.equals(getPower, "1")) {
            txtGetPower.setText("领取电力值");

        } else if (TextUtils.equals(getPower, "2")) {
            txtGetPower.setText("领取电力值");
            txtGetPower.setBackgroundColor(this.getResources().getColor(R.color.gray_));

        } else {
            txtGetPower.setText("已完成");

        }
    }

    @Override
    public void updateTask1Status(String status) {
        // Completion also stops the countdown and posts code 1130, then returns before the empty
        // check.
        if (TextUtils.equals(status, "2")) {
            this.countdownRunning = false;
            EventBus.getDefault().post(new EventMessage<>(1130));
            txtTask1.setText("已完成");
            txtTask1.setClickable(false);

            return;
        }
        if (TextUtils.isEmpty(status)) {
            txtTask1.setText("待完成");
        }
    }

    @Override
    public void loadData() {
        // The live id comes from the "liveId" argument.
        presenter.showFeeDialog(true, false, getLiveId());

    }

    @Override
    public void onCountdownStart() {
        countdownRunning = true;
    }

    @Override
    public void openCompaniesBooth() {
        // Marks task four done before leaving, then opens the booth for the elec item's plat_id,
        // with null turned into an empty string.
        updateTask4Status("2");
        Intent intent  = new Intent(mContext, CompaniesBoothActivity.class);
        intent.putExtra("id", StringUtils.nullToEmpty(presenter.getElecItem().getPlat_id()));
        startActivity(intent);
    }

    @Override
    public void updateTask4Status(String status) {
        if (TextUtils.equals(status, "2")) {
            txtTask4.setText("已完成");
            txtTask4.setClickable(false);

        } else {
            txtTask4.setText("去浏览");
        }
    }

    @Override
    public void updateTask3Status(String status) {
        if (TextUtils.equals(status, "2")) {
            txtTask3.setText("已完成");
            txtTask3.setClickable(false);

        } else if (TextUtils.isEmpty(status)) {
            txtTask3.setText("待完成");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;

    }

    @Override
    public void initView(View view) {}

    @Override
    public String getLiveId() {
        // Needs arguments that hold "liveId"; a missing bundle throws.
        return getArguments().getString("liveId");
    }

    @OnClick(R.id.igvClose)
    public void onViewClicked() {
        // When the host is a LiveActivity, this handler does nothing; onBindClick pops that host
        // instead.
        if (activity instanceof LiveActivity) {
            return;
        }
        BaseActivity activity2 = (BaseActivity) activity;
        activity2.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        if (eventMessage.getCode() == 1128 && countdownRunning) {
            // The event data must be an Integer count of remaining milliseconds, or this cast
            // fails.
            int countdownMillis = (int) eventMessage.getData();
            txtTask1.setBackgroundResource(R.drawable.bg_03e8fe_radius_45);
            String dateFormated = null;
            SimpleDateFormat format = new SimpleDateFormat("mm:ss");
            // Formatting in UTC makes the Date read as a duration: 125000 ms prints "02:05".
            // Minutes wrap every hour, so 3725000 ms also prints "02:05".
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = new Date();
            date.setTime(countdownMillis);
            dateFormated = format.format(date);
            txtTask1.setText(dateFormated);
            txtTask1.setTextColor(this.getResources().getColor(R.color.white));
            // At zero or below, the done text and styling replace the time just set, and the
            // countdown stops.
            if (countdownMillis<=0) {
                this.countdownRunning =false;
                txtTask1.setText("已完成");
                txtTask1.setTextColor(this.getResources().getColor(R.color.color_14dbe0));
                txtTask1.setBackgroundResource(R.drawable.bg_white_rect_radius_45);

            }
        }
    }

    @OnClick({R.id.igvClose, R.id.txtGetPower, R.id.txtTask4})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.igvClose:
                if (activity instanceof LiveActivity) {
                    ((LiveActivity) activity).getSupportFragmentManager().popBackStack();

                }
                break;
            case R.id.txtTask4:

                // Task four needs the elec item to be loaded; the presenter is then called with
                // task "4".
                if (presenter.getElecItem() != null) {
                    presenter.showPayResult(true, false, getLiveId(), "4");
                }

                break;
            case R.id.txtGetPower://领取
                // A claim goes ahead only when get_power is "1".
                if (presenter.getElecItem() != null && TextUtils.equals(presenter.getElecItem().getGet_power(), "1")) {
                    presenter.showElecTip(true, false, getLiveId());
                }
                break;

        }
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible again and presenter has been set, so
        // showing it again refetches the task state.
        if (presenter != null && !hidden) {
            loadData();
        }
    }
}
