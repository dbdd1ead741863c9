/*
 * Shows a list screen, a RecyclerView inside a SwipeRefreshLayout, and exposes both through the
 * ListScreen methods along with an injected ArewardPresenter. ButterKnife binds the two views in
 * onCreateView and releases them in onDestroyView, so they are usable only in between. initView
 * and initData do nothing here. The host activity is cast to MainAnswerActivity when the fragment
 * is attached.
 */
package com.evrator.mvp.fragment.answer;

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
import com.evrator.mvp.activity.answer.MainAnswerActivity;

import unnamed.ArewardPresenter;
import unnamed.BaseFragment;
import unnamed.Inject2;
import unnamed.ListScreen;

/**
 * 悬赏
 */
public class ArewardFragment extends BaseFragment implements ListScreen {
    public Unbinder unbinder;
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    @Inject2
    public ArewardPresenter arewardPresenter;
    public MainAnswerActivity mainAnswerActivity;

    @Override
    public int getLayoutId() {
        return R.layout.fg_areward;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void initData() {
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public void setRefreshing(boolean isrequesting) {
        getRefreshLayout().setRefreshing(isrequesting);
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return swipeLayout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is a MainAnswerActivity.
        mainAnswerActivity = (MainAnswerActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come after super so that the inflated view holds rclview and swipeLayout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
