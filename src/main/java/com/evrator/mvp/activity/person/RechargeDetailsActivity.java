/*
 * Shows the recharge details as a pull-to-refresh list. The RecyclerView and SwipeRefreshLayout
 * are bound, and initData asks the presenter for the first page. The activity hands both widgets
 * to the presenter through the view interface, so the presenter can fill the list and switch the
 * refresh spinner and swipe on and off.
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
import unnamed.RechargeDetailsPresenter;
import unnamed.RechargeDetailsView;

/**
 * 充值明细
 */

public class RechargeDetailsActivity extends BaseTitleActivity implements RechargeDetailsView {

    @Inject2
    public RechargeDetailsPresenter presenter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;


    /**
     * The page number sent with the first load; it starts at 1 and nothing here changes it.
     */
    public int page = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_details;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Loads page 1 when the screen starts; the presenter fills getRecyclerView and drives the
        // refresh state.
        presenter.onPageLoad(true, false, false, page);
    }

    @Override
    public void inItView(View view) {
        setTitleText("充值明细");
        showRightButton();
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        // Both setters go through getSwipeLayout, so they act on the bound field and need binding
        // to have run.
        getSwipeLayout().setEnabled(enabled);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        getSwipeLayout().setRefreshing(refresh);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }
}
