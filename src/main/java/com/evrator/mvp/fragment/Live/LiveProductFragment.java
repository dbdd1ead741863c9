/*
 * Lists the products of one live broadcast and opens a product's link in a way that depends on
 * which screen hosts the fragment. LiveProductPresenter loads page 1 in two cases: when the page
 * becomes visible with no data yet, and when an event with code 1126 names this fragment's live
 * id. loadData is empty, so these two paths are the only loads started here. Views are bound in
 * onCreateView and unbound in onDestroyView.
 */
package com.evrator.mvp.fragment.Live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.domain.LiveProductItemBean;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.live.LiveDetailsActivity;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.live.LivePlaybackActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;

import unnamed.BaseFragment;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.LiveProductPresenter;
import unnamed.LiveProductView;
import unnamed.StringUtils;

public class LiveProductFragment extends BaseFragment implements LiveProductView {

    public Unbinder unbinder;
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Inject2
    public LiveProductPresenter presenter;
    public Activity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fg_live_product;
    }

    @Override
    public void onInitViews(View view) {
    }


    @Override
    public boolean isPreloadEnabled() {
        return true;
    }

    @Override
    public void loadData() {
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
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage2) {
        super.onReceiveEvent(eventMessage2);
        // Example: an event with code 1126 and data "42" reloads only when this fragment's
        // "live_id" is "42". Because of the short-circuit &&, the String cast runs only for code
        // 1126, so that code must carry a String.
        if (eventMessage2.getCode() == 1126 && TextUtils.equals((String) eventMessage2.getData(), getLiveId())) {
            presenter.loadProductList(false, false, true, 1);
        }
    }

    @Override
    public String getLiveId() {
        // Needs arguments holding "live_id"; with no arguments Bundle this throws a
        // NullPointerException.
        return getArguments().getString("live_id");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            //如果数据为空，执行开始刷新
            if (presenter != null && !presenter.hasData() && !isDetached() && isAdded()) {
                presenter.loadProductList(false, false, true, 1);
                swipeLayout.setRefreshing(true);
            }
        }
    }

    @Override
    public void handleProductClick(LiveProductItemBean liveProductItemBean) {
        // The host activity decides how the link opens: a new WebViewCommenActivity for
        // LiveDetailsActivity, the host's own web view for LiveActivity, LivePlaybackActivity and
        // LiveEndingActivity, and nothing for any other host.
        if (activity instanceof LiveDetailsActivity) {
            openWebPage(StringUtils.nullToEmpty(liveProductItemBean.getLink()));
        } else if (activity instanceof LiveActivity) {
            ((LiveActivity) activity).showH5Fragment(StringUtils.nullToEmpty(liveProductItemBean.getLink()));
        } else if (activity instanceof LivePlaybackActivity) {
            ((LivePlaybackActivity) activity).showH5Fragment(StringUtils.nullToEmpty(liveProductItemBean.getLink()));
        } else if (activity instanceof LiveEndingActivity) {
            ((LiveEndingActivity) activity).showH5Page(StringUtils.nullToEmpty(liveProductItemBean.getLink()));
        }
    }

    @Override
    public void openWebPage(String url) {
        // Opens the given url in WebViewCommenActivity under the "url" extra.
        Intent intent = new Intent(activity, WebViewCommenActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
