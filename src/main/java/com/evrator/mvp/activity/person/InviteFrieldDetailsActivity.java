/*
 * Shows the invite details list, a RecyclerView inside a SwipeRefreshLayout, and exposes both
 * through the RefreshListView getters. initData starts the load through the injected presenter.
 * setLoadMoreEnabled and setRefreshing both act on the same swipe layout.
 */
package com.evrator.mvp.activity.person;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;

import unnamed.Inject2;
import unnamed.InviteFriendFragment;
import unnamed.RefreshListView;

public class InviteFrieldDetailsActivity extends BaseTitleActivity implements RefreshListView {
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    @Inject2
    public InviteFriendFragment presenter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_frield_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

   }

    @Override
    public void initData() {
        // This screen passes (true, false) to the same load call that the invite screen makes with
        // (false, false).
        presenter.loadInvites(true,false);
    }

    @Override
    public void inItView(View savedInstanceState) {
        setTitleText("邀请明细");
        showRightButton();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeLayout;
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // The flag disables the whole swipe layout, so passing false also turns off the
        // pull-to-refresh gesture.
        getSwipeRefreshLayout().setEnabled(enabled);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // This only shows or hides the spinner of the same layout; setting it to true does not
        // trigger a refresh listener.
        getSwipeRefreshLayout().setRefreshing(refreshing);
    }
}
