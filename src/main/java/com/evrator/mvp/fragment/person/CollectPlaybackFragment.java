/*
 * Shows the user's collected playback items in a pull-to-refresh list that CollectionListPresenter
 * fills, and opens LivePlaybackActivity for a chosen item. Loading always goes through
 * presenter.loadData(true, false, false, 1), and three paths call it: refreshData, an event-bus
 * message with code 1100, and the first time the page becomes visible while the presenter reports
 * no data loaded. The host must be a MyCollectActivity, because onAttach casts the context to it.
 * Views are bound in onCreateView, and onDestroyView releases them through the stored Unbinder.
 */
package com.evrator.mvp.fragment.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.domain.CollectionListItemBean;
import com.evrator.mvp.activity.live.LivePlaybackActivity;
import com.evrator.mvp.activity.person.MyCollectActivity;

import unnamed.BaseFragment;
import unnamed.CollectPlaybackView;
import unnamed.CollectionListPresenter;
import unnamed.EventMessage;
import unnamed.Inject2;

/**
 * 方法描述：收藏视频播放
 */
public class CollectPlaybackFragment extends BaseFragment implements CollectPlaybackView {

    /**
     * Injected presenter. The visibility check tests it for null before use, so that path does not
     * assume injection has already run.
     */
    @Inject2
    public CollectionListPresenter presenter;

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    /**
     * Set in onCreateView and used in onDestroyView, so it exists only while the view exists.
     */
    public Unbinder unbinder;
    /**
     * Host activity captured in onAttach. It is the Context for the playback Intent.
     */
    public MyCollectActivity collectActivity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_playback;
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public void showPlaybackItem(CollectionListItemBean bean) {
        // The item's object_id travels as the "live_id" extra.
        Intent intent = new Intent(collectActivity, LivePlaybackActivity.class);
        intent.putExtra("live_id", bean.getObject_id());
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any activity other than
        // MyCollectActivity.
        collectActivity = (MyCollectActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);
        // Binds rclview and swipeLayout to the view built by BaseFragment, and keeps the Unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. The binding throws IllegalStateException if it is unbound a
        // second time.
        unbinder.unbind();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Only code 1100 reloads, starting again from page 1. Other codes are left to
        // BaseFragment.
        if (event.getCode() == 1100) {
            presenter.loadData(true, false, false, 1);
        }
    }

    @Override
    public void refreshData() {
        // Turns on the spinner before asking the presenter for page 1.
        swipeLayout.setRefreshing(true);
        presenter.loadData(true, false, false, 1);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        getSwipeRefreshLayout().setRefreshing(isRefreshing);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeLayout;
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        getSwipeRefreshLayout().setEnabled(enabled);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // Loads at most until the presenter reports data. It skips the load if the presenter
            // is not injected yet, data is already loaded, or the fragment is detached or not
            // added.
            if (presenter != null && !presenter.isDataLoaded() && !isDetached() && isAdded()) {
                swipeLayout.setRefreshing(true);
                presenter.loadData(true, false, false, 1);
            }
        }
    }
}
