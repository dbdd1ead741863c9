/*
 * Shows a list of live broadcasts and runs a one-second ticker that calls presenter.onTimerTick
 * while the list has rows. The LiveListView overrides hold the ticker control: showEmptyState
 * starts it, showLoading stops it, and hideLoading opens the login screen. The ticker starts on
 * onResume or on becoming visible with at least one row, and stops on onPause, onDestroyView and
 * onDestroy. A tap reaches updateLiveItem. A row with status 1 goes through
 * presenter.checkLivingForm to showCheckLivingForm, and a row with status 2 opens the detail
 * screen.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.live.LiveDetailsActivity;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.BaseFragment;
import unnamed.Inject2;
import unnamed.LiveListView;
import unnamed.LiveRecentlyPresenter;
import unnamed.SpUtil;

public class LiveRecentlyFragment extends BaseFragment implements LiveListView {

    @BindView(R.id.reclview)
    public RecyclerView reclview;
    public Unbinder unbinder;

    public Activity activity;
    /**
     * timer and timerTask are set together and cleared together, so both non-null means the ticker
     * is running.
     */
    public Timer timer;
    public TimerTask timerTask;

    @Inject2
    public LiveRecentlyPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fg_recently_live;
    }

    @Override
    public void onInitViews(View view) {

    }


    @Override
    public void loadData() {
        // Loads the list without touching the ticker; the ticker starts only on resume or when the
        // page becomes visible.
        presenter.loadLiveList(true, true);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reclview;
    }

    @Override
    public int getListCount() {
        // Bundle.getInt returns 0 when "type" is absent; a missing arguments Bundle throws a
        // NullPointerException.
        return getArguments().getInt("type");
    }

    @Override
    public void showCheckLivingForm(CheckLivingFormBean checkLivingFormBean) {
        // An empty or null pre-activity url opens LiveActivity with type 4. Otherwise that url
        // opens in WebViewCommenActivity, and the login jump type is passed along.
        if (TextUtils.isEmpty(checkLivingFormBean.getLive_before_activity_url())) {
            Intent intent = new Intent(activity, LiveActivity.class);
            intent.putExtra("live_id", checkLivingFormBean.getLive_id());
            intent.putExtra("type", 4);
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, WebViewCommenActivity.class);
            intent.putExtra("url", checkLivingFormBean.getLive_before_activity_url());
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        }
    }

    @Override
    public void updateLiveItem(int status, LiveListItemBean liveRecBean) {
        // A null item is ignored.
        if (liveRecBean == null) {
            return;
        }
        // Status 1 with a stored token asks the presenter to check the live form. Without a token,
        // hideLoading sends the user to login. Status 2 opens LiveDetailsActivity, and any other
        // status does nothing.
        if (status == 1) {
            if (!TextUtils.isEmpty(SpUtil.getString(activity, "token", ""))) {
                presenter.checkLivingForm(true, false, liveRecBean.getLive_id());
            } else {
                hideLoading();
            }
        } else if (status == 2) {
            Intent intent = new Intent(activity, LiveDetailsActivity.class);
            intent.putExtra("live_id", liveRecBean.getLive_id());
            startActivity(intent);
        }
    }

    @Override
    public void hideLoading() {
        // Starts LoginActivity with jump type 3; updateLiveItem calls this when no token is
        // stored.
        final Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("login_succeed_jump_type", 3);
        startActivity(intent);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, layout);
        return layout;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping again here is harmless after onDestroyView, because showLoading skips fields
        // that are already null.
        showLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ticker is stopped before unbinding, so no tick runs against a fragment whose view is
        // going away.
        showLoading();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The ticker is stopped while paused; onResume starts it again when the list has items.
        showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ticker is started again only when the adapter holds at least one row; an empty or
        // missing list stays without ticks.
        if (getRecyclerView() != null && getRecyclerView().getAdapter() != null && getRecyclerView().getAdapter().getItemCount() > 0) {
            showEmptyState();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible is handled; a page that turns invisible keeps ticking until
        // onPause or a destroy callback stops it.
        if (isVisibleToUser && getRecyclerView() != null && getRecyclerView().getAdapter() != null && getRecyclerView().getAdapter().getItemCount() > 0) {
            showEmptyState();
        }
    }

    @Override
    public void showEmptyState() {
        // Skips creation while a ticker exists, so repeated calls from onResume and
        // setUserVisibleHint never stack timers.
        if (timer == null && timerTask == null) {
            timer = new Timer();
            // Ticks the presenter on the UI thread once per second
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            if (presenter != null) {
                                presenter.onTimerTick();
                            }
                        }
                    });
                }
            };
            // Delay 0 makes the first tick run at once; after that it runs every 1000 ms on the
            // Timer's own thread, which is why the tick is posted to the UI thread.
            timer.schedule(timerTask, 0, 1000);
        }
    }


    @Override
    public void showLoading() {
        // The task is cancelled before the timer, and both fields are set to null, so the next
        // showEmptyState sees none and starts a new ticker.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            // A cancelled java.util.Timer cannot schedule tasks again, so it is dropped and a new
            // Timer is created next time.
            timer.cancel();
            timer = null;
        }
    }
}
