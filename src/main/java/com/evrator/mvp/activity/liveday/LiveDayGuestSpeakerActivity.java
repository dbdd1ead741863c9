/*
 * Shows a live event's guest speakers in a refreshable list, with one reusable dialog for a
 * speaker's details. The activity is the presenter's view: the presenter reads the live id,
 * network type, list and swipe layout through the getters, and calls back to toggle the refresh
 * spinner or show a speaker. Pull-to-refresh is switched off while the app bar is partly
 * collapsed, so a downward drag there scrolls the header instead of starting a reload.
 */
package com.evrator.mvp.activity.liveday;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.GuestSpeakerDialog;
import com.evrator.domain.LiveDetailGuestSpeakerItemBean;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.GuestSpeakerView;
import unnamed.Inject;
import unnamed.LiveDetailGuestSpeakerPresenter;

/**
 * 直播详情-演讲嘉宾
 */
public class LiveDayGuestSpeakerActivity extends BaseTitleActivity implements GuestSpeakerView {


    /**
     * Injected presenter that does the loading; it gets its inputs from this activity through the
     * view-interface getters below.
     */
    @Inject
    public LiveDetailGuestSpeakerPresenter presenter;

    @BindView(R.id.rclview)
    public RecyclerView rclview;

    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;


    @BindView(R.id.appBarHead)
    public AppBarLayout appBarHead;

    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;


    /**
     * Built lazily on the first showGuestSpeaker call and then kept, so later taps rebind new data
     * into one dialog instead of stacking several.
     */
    public GuestSpeakerDialog guestSpeakerDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guest_speaker;
    }

    @Override
    public String getLiveId() {
        // Returns null when the launching intent has no "id" extra; the same applies to "net_type"
        // below.
        return getIntent().getStringExtra("id");
    }

    @Override
    public String getNetType() {
        return getIntent().getStringExtra("net_type");
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeLayout.setRefreshing(refreshing);
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        swipeLayout.setEnabled(enabled);
    }

    @Override
    public void initData() {
        // Starts the first load when the screen opens; refreshes after that go through the swipe
        // layout the presenter gets from getSwipeLayout.
        presenter.loadGuestSpeakers(true, false, false ,1);
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("演讲嘉宾");

        // AppBarLayout reports 0 when fully expanded and a negative offset while collapsing, so an
        // offset of -40 after a 40-pixel scroll disables the swipe and 0 turns it back on.
        appBarHead.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // pull-to-refresh only while the header is fully expanded
                if (verticalOffset >= 0) {
                    getSwipeLayout().setEnabled(true);
                } else {//滑动折叠了
                    getSwipeLayout().setEnabled(false);
                }
            }
        });


    }

    @Override
    public void showGuestSpeaker(LiveDetailGuestSpeakerItemBean item) {
        if (guestSpeakerDialog == null) {
            guestSpeakerDialog = new GuestSpeakerDialog(this);
        }
        // Data is bound before the visibility check, so a dialog that is already open still
        // switches to the new speaker.
        guestSpeakerDialog.bindData(item);
        if (!guestSpeakerDialog.isShowing()) {
            guestSpeakerDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife searches the window's decor view, so it runs after super.onCreate, once the
        // layout is in place; until then every @BindView field is null.
        ButterKnife.bind(this);
    }

}
