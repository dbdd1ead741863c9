/*
 * Shows the user's orders in a pull-to-refresh RecyclerView. As the OrderListView, it exposes the
 * list and refresh controls to the injected presenter, which starts with refresh() in initData.
 * openOrderDetail starts OrderDetailsActivity with the chosen order's id.
 */
package com.evrator.mvp.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.MyOrderListItemBean;

import unnamed.Inject2;
import unnamed.MyOrderListPresenter;
import unnamed.OrderListView;

public class MyOrderActivity extends BaseTitleActivity implements OrderListView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    @Inject2
    public MyOrderListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData() {
        // The first load goes through the presenter's refresh; this screen sets no spinner state
        // itself.
        presenter.refresh();
    }

    @Override
    public void inItView(View view) {
        setTitleText("我的订单");
        showRightButton();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding fills recyclerView and swipeLayout, which the view getters return.
        ButterKnife.bind(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        getSwipeLayout().setRefreshing(isRefresh);
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Disabling the layout stops the pull gesture, while the spinner state is set separately
        // through setRefreshing.
        getSwipeLayout().setEnabled(enabled);
    }

    @Override
    public void openOrderDetail(MyOrderListItemBean bean) {
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        // Only the order id is passed as an extra.
        intent.putExtra("id", bean.getId());
        startActivity(intent);
    }
}
