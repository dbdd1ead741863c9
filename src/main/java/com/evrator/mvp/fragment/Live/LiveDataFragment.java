/*
 * Shows a live's data list with pull-to-refresh, acting as the view for `LiveDataPresenter`. Views
 * are bound in `onCreateView` and unbound in `onDestroyView`. Loading starts only when the
 * fragment becomes visible while attached and the presenter has not loaded yet. Opening an entry
 * forwards its link URL to an H5 page in whichever of three host activity types contains the
 * fragment.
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
import com.evrator.domain.LiveDataListBean;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.live.LivePlaybackActivity;

import unnamed.BaseFragment;
import unnamed.LiveDataPresenter;
import unnamed.LiveDataView;
import unnamed.StringUtils;
import unnamed.Inject;

public class LiveDataFragment extends BaseFragment implements LiveDataView {

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    @Inject
    public LiveDataPresenter presenter;

    public Unbinder unbinder;

    /**
     * Host captured in `onAttach`. `openDataLink` checks its concrete type to decide where a link
     * opens.
     */
    public Activity activity;


    /**
     * 可以通过重写此方法获取每个Fragment 中的Activity
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_live_data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so `onDestroyView` can null the bound fields, after which they must
        // not be used.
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
        unbinder.unbind();
    }


    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {}

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // All three checks must pass: the fragment is visible, the presenter is injected and has
        // not loaded, and the fragment is attached and added. Otherwise nothing happens, and a
        // later visibility change can retry.
        if (getUserVisibleHint()) {
            if (presenter != null && !presenter.isLoaded()) {
                if (!isDetached() && isAdded()) {
                    presenter.loadData(false, false);
                    // The spinner is turned on after the request is issued, and
                    // `showRefreshing(false)` turns it off.
                    swipeLayout.setRefreshing(true);
                }
            }
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void showRefreshing(boolean isShow) {
        getSwipeLayout().setRefreshing(isShow);
    }

    @Override
    public String getLiveId() {
        // Reads "live_id" from the arguments. It returns null when the key is absent and throws if
        // no bundle was set.
        return getArguments().getString("live_id");
    }

    @Override
    public void openDataLink(LiveDataListBean liveBean) {
        // Each host type has its own method for showing the page. A host of any other type ignores
        // the click.
        if (activity instanceof LiveActivity) {
            ((LiveActivity) activity).showH5Fragment(StringUtils.nullToEmpty(liveBean.getLink_url()));
        } else if (activity instanceof LiveEndingActivity) {
            ((LiveEndingActivity) activity).showH5Page(StringUtils.nullToEmpty(liveBean.getLink_url()));
        } else if (activity instanceof LivePlaybackActivity) {
            ((LivePlaybackActivity) activity).showH5Fragment(StringUtils.nullToEmpty(liveBean.getLink_url()));

        }
    }
}
