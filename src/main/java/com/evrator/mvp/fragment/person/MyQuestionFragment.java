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
import com.evrator.domain.MyQuestionItemBean;
import com.evrator.mvp.activity.answer.QuestionDetailsActivity;
import com.evrator.mvp.activity.person.MyAnswerActivity;

import unnamed.BaseFragment;
import unnamed.Inject2;
import unnamed.EventMessage;
import unnamed.MyQuestionListFragment;
import unnamed.MyQuestionView;

/**
 * Shows the user's questions. It must be attached to a MyAnswerActivity.
 */
public class MyQuestionFragment extends BaseFragment implements MyQuestionView {
    public MyAnswerActivity activity;
    public Unbinder binding;
    @Inject2
    public MyQuestionListFragment presenter;
    public boolean loaded;
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_question;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public boolean isEventEnabled() {
        // Always true, so this fragment takes part in the event handling done in onReceiveEvent.
        return true;
    }

    @Override
    public void onQuestionClick(MyQuestionItemBean data) {
        Intent intent = new Intent(activity, QuestionDetailsActivity.class);
        // Prefixing "" turns the id into a String extra, whatever type getId returns.
        intent.putExtra("question_id", "" + data.getId());
        startActivity(intent);
    }

    @Override
    public void refresh() {
        // Manual refresh makes the same presenter call as event 1086.
        presenter.onDismiss();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getRefreshLayout().setRefreshing(refreshing);
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return swipeLayout;
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        getRefreshLayout().setEnabled(enabled);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException for any host other than MyAnswerActivity.
        activity = (MyAnswerActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound views. A second unbind would throw.
        binding.unbind();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Event 1086 reloads the question list
        if (event.getCode() != 1081) {
            if (event.getCode() == 1086) {
                presenter.onDismiss();
            }
        }
    }

}
