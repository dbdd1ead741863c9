/*
 * Fragment for the answer section that shows a RecyclerView inside a SwipeRefreshLayout and hands
 * both to its presenter through the RecommendView getters. onAttach stores the host as
 * MainAnswerActivity. onCreateView binds the view fields with ButterKnife on the view returned by
 * the base class, and onDestroyView releases those bindings. initView and loadData are empty, so
 * the fragment itself starts no loading.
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

import unnamed.BaseFragment;
import unnamed.Inject2;
import unnamed.RecommendPresenter;
import unnamed.RecommendView;

public class RecommendFragment extends BaseFragment implements RecommendView {
    public MainAnswerActivity activity;

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    public Unbinder unbinder;

    @Inject2
    public RecommendPresenter presenter;

    @Override
    public void initView(View view) {

    }

    @Override
    public void loadData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_recommend;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is attached to any activity other
        // than a MainAnswerActivity.
        this.activity = (MainAnswerActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view produced by the base class; the returned Unbinder is kept so
        // onDestroyView can clear rclview and swipeLayout again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public RecyclerView getRclview() {
        return rclview;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Goes through getSwipeLayout, so this throws NullPointerException before onCreateView has
        // bound the view or after onDestroyView has nulled it.
        getSwipeLayout().setRefreshing(refreshing);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind runs after the base teardown and nulls both view fields; a second call throws
        // IllegalStateException from the binding class.
        unbinder.unbind();
    }
}
