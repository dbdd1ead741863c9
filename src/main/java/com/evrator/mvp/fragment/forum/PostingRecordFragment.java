/*
 * Hosts a pull-to-refresh RecyclerView for the posting-record page. Through PostingRecordView it
 * hands the injected PostingRecordPresenter the RecyclerView and the refresh layout. Views are
 * bound in onCreateView and unbound in onDestroyView, so rclview and swipeLayout are usable only
 * between those calls. Both refresh paths end with the spinner off, because refreshData only stops
 * it.
 */
package com.evrator.mvp.fragment.forum;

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
import unnamed.PostingRecordPresenter;
import unnamed.PostingRecordView;

/**
 * 论坛--发帖记录
 */
public class PostingRecordFragment extends BaseFragment implements PostingRecordView{
    /**
     * Null until injection has run; the visibility hook checks this and asks isLoading before
     * refreshing.
     */
    @Inject2
    public PostingRecordPresenter recordPresenter;
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    public Unbinder unbinder;
    /**
     * Set in onAttach from the host context.
     */
    public Activity activity;
    @Override
    public int getLayoutId() {
        return R.layout.fg_posting_record;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void refreshData() {
        // Nothing is requested for this page, so its load ends at once, as the presenter's refresh
        // does.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return swipeLayout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder =  ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call rclview and swipeLayout are null until the view is created again.
        unbinder.unbind();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 在viewpager中使用fragment ，那么当fragment对用户可见或者不可见的时候该参数就会被调用。
     * 这个接口的主要目的是告诉fragment，用户是否能看到fragment了。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Because refreshData sets the spinner back to false, once these checks pass the spinner
        // ends in the off state when this method returns.
        super.setUserVisibleHint(isVisibleToUser);
        // The spinner is turned on and the page's load started. It requires an injected presenter,
        // no load in progress, and the fragment to be added.
        if (this.getUserVisibleHint()) {
            //可见且未在加载时显示刷新状态
            if (recordPresenter != null  &&  !recordPresenter.isLoading() && !isDetached() && isAdded()) {
                swipeLayout.setRefreshing(true);
                refreshData();
            }
        }

    }
}
