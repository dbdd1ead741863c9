/*
 * Shows the forum's list of areas in a pull-to-refresh RecyclerView and opens an area's own screen
 * when one of its entries is chosen. The injected AreaPresenter does the loading and talks back
 * through the AreaListView methods here, which give it the RecyclerView, the refresh layout and
 * the scroll action. A load starts from refreshData or when the ViewPager reports this page
 * visible, and both paths turn the spinner on before calling loadAreas(false, false). Views are
 * bound in onCreateView and cleared in onDestroyView, so they can only be used between those two
 * calls.
 */
package com.evrator.mvp.fragment.forum;

import android.app.Activity;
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
import com.evrator.domain.AreaItemBean;
import com.evrator.mvp.activity.forum.ForumAreaActivity;

import unnamed.AreaListView;
import unnamed.AreaPresenter;
import unnamed.BaseFragment;
import unnamed.ILazyView;
import unnamed.Inject2;

/**
 * 论坛--版区
 */
public class AreaFragment extends BaseFragment implements AreaListView,ILazyView{
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    /**
     * Null until injection has run, which is why the visibility hook checks it before loading.
     */
    @Inject2
    public AreaPresenter presenter;
    public Unbinder unbinder;
    /**
     * Set in onAttach and used as the Intent's context, so showAreaItem needs the fragment to be
     * attached.
     */
    public Activity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fg_area;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void refreshData() {
        getRefreshLayout().setRefreshing(true);
        presenter.loadAreas(false,false);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public void setRefreshing(boolean enabled) {
        getRefreshLayout().setRefreshing(enabled);
    }

    @Override
    public void scrollToTop() {
        getRecyclerView().smoothScrollToPosition(0);
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return swipeLayout;
    }

    /**
     * position indexes item.getForum(), and all four extras read that same entry. For example,
     * position 2 sends the third forum's id, name, summary and image to ForumAreaActivity.
     */
    @Override
    public void showAreaItem(AreaItemBean item,int position) {
        Intent intent = new Intent(activity,ForumAreaActivity.class);
        intent.putExtra("area_id",item.getForum().get(position).getId());//版区id
        intent.putExtra("area_title",item.getForum().get(position).getName());//版区标题
        intent.putExtra("area_introduce",item.getForum().get(position).getSummary());//版区简介
        intent.putExtra("area_image",item.getForum().get(position).getImage());//版区图片
        startActivity(intent);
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
        unbinder.unbind();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * Called whenever the pager changes this page's visibility. A load starts only when the page
     * is visible, the presenter exists and is idle, and the fragment is added. Swiping back to the
     * page while a load is still running therefore starts no second request.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            if (presenter != null && !presenter.isLoading() && !isDetached() && isAdded()) {
                getRefreshLayout().setRefreshing(true);
                presenter.loadAreas(false,false);
            }
        }
    }
}
