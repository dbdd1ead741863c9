/*
 * Hosts a pull-to-refresh list whose loading is driven by LiveQuestionListPresenter. The
 * LivePPTView overrides give out the "live_id" argument, the bound RecyclerView and
 * SwipeRefreshLayout, and control of the spinner. loadData is empty, so the only place this class
 * starts a load is setUserVisibleHint, which does so when the page is shown and
 * presenter.isEnabled() returns false.
 */
package com.evrator.mvp.fragment.Live;

import android.app.Activity;
import android.content.Context;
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

import unnamed.BaseFragment;
import unnamed.Inject2;
import unnamed.LivePPTView;
import unnamed.LiveQuestionListPresenter;

public class LivePPTFragment extends BaseFragment implements LivePPTView {

    public Unbinder unbinder;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    public Activity activity;
    @Inject2
    public LiveQuestionListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fg_ppt_data;
    }

    @Override
    public void onInitViews(View view) {
    }

    @Override
    public String getLiveId() {
        // Needs arguments holding "live_id"; with no arguments Bundle this throws a
        // NullPointerException.
        return getArguments().getString("live_id");
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the stored hint back after super. Turning invisible does nothing here.
        if (getUserVisibleHint()) {
            // The hint can arrive while the fragment is not added or while the presenter field is
            // still null; the guards skip the load in those cases instead of failing.
            if (presenter != null && !presenter.isEnabled() && !isDetached() && isAdded()) {
                presenter.updateState(true, false, false, 1);
                // The spinner is switched on just after the request is made; setRefreshing is the
                // route for turning it off.
                swipeLayout.setRefreshing(true);
            }
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        getSwipeLayout().setRefreshing(isRefreshing);
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void setRefreshEnabled(boolean isEnabled) {
        getSwipeLayout().setEnabled(isEnabled);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bound after super.onCreateView inflates the layout; onDestroyView uses this Unbinder to
        // clear the fields.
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
        // Unbinding after super.onDestroyView leaves rclview and swipeLayout null until the next
        // onCreateView.
        unbinder.unbind();
    }
}
