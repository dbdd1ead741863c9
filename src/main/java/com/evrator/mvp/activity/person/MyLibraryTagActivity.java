/*
 * Shows the library tag list in a pull-to-refresh RecyclerView. As the TagView, it hands the
 * injected presenter the list and the refresh controls, and finishActivity lets the presenter
 * close this screen through AppManager. initData requests the first page and shows the spinner.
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

import unnamed.AppManager;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.MyLibraryTagPresenter;
import unnamed.TagView;

public class MyLibraryTagActivity extends BaseTitleActivity implements TagView {

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    @Inject2
    public MyLibraryTagPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_lb_tag;
    }

    @Override
    public void initData() {
        // The load is requested before the spinner is turned on. The flags and the final 1 are
        // passed as they stand.
        presenter.loadList(true, false, false, 1);
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("标签");
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void finishActivity() {
        // Closing goes through AppManager rather than calling finish() directly.
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        // Both refresh setters go through getSwipeLayout, so they act on the bound swipeLayout and
        // fail while it is still null.
        getSwipeLayout().setRefreshing(isRefresh);
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        getSwipeLayout().setEnabled(enabled);
    }
}
