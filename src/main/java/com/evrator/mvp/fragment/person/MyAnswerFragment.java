/*
 * Lists the user's own answers through MyAnswerPresenter and opens AnswerDetailActivity for a
 * chosen answer. Reloads go through presenter.refresh(), both from refreshData and when an event
 * with code 1087 arrives; this class has no visibility-triggered load. The host must be a
 * MyAnswerActivity, cast in onAttach. Views are bound in onCreateView and released in
 * onDestroyView through the stored Unbinder.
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
import com.evrator.domain.MyAnswerItemBean;
import com.evrator.mvp.activity.answer.AnswerDetailActivity;
import com.evrator.mvp.activity.person.MyAnswerActivity;

import unnamed.BaseFragment;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.MyAnswerPresenter;
import unnamed.MyAnswerView;

public class MyAnswerFragment extends BaseFragment implements MyAnswerView {

    @Inject2
    public MyAnswerPresenter presenter;

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    /**
     * Host captured in onAttach. It is the Context for the detail Intent.
     */
    public MyAnswerActivity answerActivity;
    /**
     * Created in onCreateView and used in onDestroyView.
     */
    public Unbinder unbinder;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_answer;
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void refreshData() {
        // Delegates to the presenter's refresh rather than loadData.
        presenter.refresh();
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

    /**
     * 方法描述：我的回答
     */
    @Override
    public void showAnswerItem(MyAnswerItemBean bean) {
        Intent intent = new Intent(answerActivity, AnswerDetailActivity.class);
        // Both ids are made into Strings by concatenating with "", so the receiver gets String
        // extras. For example, a question_id of 42 is sent as "42".
        intent.putExtra("answer_id", "" + bean.getId());
        intent.putExtra("id", "" + bean.getQuestion_id());
        // Every answer opens with a fixed order_type of 1.
        intent.putExtra("order_type", 1);
        startActivity(intent);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity.
        answerActivity = (MyAnswerActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views to the layout that BaseFragment inflated, and keeps the Unbinder for
        // teardown.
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
        // Nulls rclview and swipeLayout. A second unbind on the same binding throws.
        unbinder.unbind();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Only code 1087 triggers a refresh.
        if (event.getCode() == 1087) {
            presenter.refresh();
        }
    }

}
