/*
 * Refreshable list screen for a live session. Within this class, the only place that starts a load
 * is setUserVisibleHint: when the fragment becomes visible and the presenter reports nothing
 * loaded yet, it asks for data once and shows the refresh spinner. The RecyclerView and
 * SwipeRefreshLayout are bound in onCreateView, unbound in onDestroyView, and exposed through the
 * overridden getters.
 */
package com.evrator.mvp.fragment.Live;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;

import unnamed.BaseRefreshFragment;
import unnamed.Inject;
import unnamed.LiveTeacherPresenter;
import unnamed.LiveTeacherView;

public class LiveTeacherFragment extends BaseRefreshFragment implements LiveTeacherView {

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    public Unbinder unbinder;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;


    @Inject
    public LiveTeacherPresenter presenter;


    public Activity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fg_live_teacher;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public String getLiveId() {
        // Needs an arguments bundle to have been set; returns null when that bundle has no live_id
        // key.
        return getArguments().getString("live_id");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive while the presenter is still null or while the fragment is detached,
        // so each check guards against an early call. isDataLoaded stops a later show from loading
        // again.
        if (getUserVisibleHint() && presenter != null && !presenter.isDataLoaded() && !isDetached() && isAdded()) {
            presenter.loadData(false, false);
            swipeLayout.setRefreshing(true);
        }
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(LiveTeacherFragment.this, contentView);
        return contentView;
    }





    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }




}
