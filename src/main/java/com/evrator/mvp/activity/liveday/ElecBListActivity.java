/*
 * A screen that shows a list in a RecyclerView inside a SwipeRefreshLayout and hands both to an
 * injected presenter through the ElecBListView methods. ButterKnife fills the two view fields in
 * onCreate, and initData asks the presenter for the first load.
 */
package com.evrator.mvp.activity.liveday;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;

import unnamed.ElecBListView;
import unnamed.ElecBPresenter;
import unnamed.Inject2;

public class ElecBListActivity extends BaseTitleActivity implements ElecBListView {

    /**
     * Filled by whatever processes the Inject2 annotation; initData dereferences it directly, so
     * it must be set by then.
     */
    @Inject2
    public ElecBPresenter elecBPresenter;

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_elec_b;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    /**
     * Both this and setSwipeEnabled go through getSwipeRefreshLayout, so they need swipeLayout to
     * be bound already or they throw NullPointerException.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        this.getSwipeRefreshLayout().setRefreshing(refreshing);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeLayout;
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        this.getSwipeRefreshLayout().setEnabled(enabled);
    }


    @Override
    public void initData() {
        // Initial load is delegated to the presenter with these fixed arguments. elecBPresenter must
        // be injected before this is called.
        this.elecBPresenter.loadData(true, false, false, 1);
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        // Shows the title bar's right button and sets a fixed title string.
        setTitleText("电力值明细");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two BindView fields stay null until this call, which runs after super.onCreate and
        // finds them through the activity's window.
        ButterKnife.bind(this);
    }
}
