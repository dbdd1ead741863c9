/*
 * Lists the user's collected questions and answers through CollectQuestionAnswerPresenter and
 * opens QuestionDetailsActivity for a tapped item. Data loads when the page first becomes visible
 * with nothing loaded yet, or when an event with code 1092 arrives. Both paths call loadData(true,
 * false, false, 1). refreshData has no body here. The host must be a MyCollectActivity; onAttach
 * casts the context to it, and it also serves as the Context for the detail Intent.
 */
package com.evrator.mvp.fragment.person;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evrator.R;
import com.evrator.domain.CollectionListItemBean;
import com.evrator.mvp.activity.answer.QuestionDetailsActivity;
import com.evrator.mvp.activity.person.MyCollectActivity;

import unnamed.BaseFragment;
import unnamed.CollectionListView;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.CollectQuestionAnswerPresenter;

/**
 * 方法描述：问答收藏
 */
public class CollectQuestionAnswerFragment extends BaseFragment implements CollectionListView {

    /**
     * Injected presenter, checked for null in setUserVisibleHint before any load.
     */
    @Inject2
    public CollectQuestionAnswerPresenter presenter;

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    /**
     * Host captured in onAttach, used to build the detail Intent.
     */
    public MyCollectActivity collectActivity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_question_answer;
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MyCollectActivity.
        collectActivity = (MyCollectActivity) context;

    }
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Code 1092 reloads page 1 without switching on the spinner, unlike the visibility path.
        if (event.getCode() == 1092) {

            presenter.loadData(true,false,false,1);
        }

    }

    @Override
    public void refreshData() {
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // Same one-time gate as the other collection pages: it needs an injected presenter, no
            // data loaded yet, and the fragment attached and added.
            if (presenter != null && !presenter.isDataLoaded() && !isDetached() && isAdded()) {
                swipeLayout.setRefreshing(true);

                presenter.loadData(true, false, false, 1);
            }
        }
    }

    @Override
    public void showCollectionItem(CollectionListItemBean bean) {
        Intent intent = new Intent(collectActivity, QuestionDetailsActivity.class);
        // The collected item's object_id is sent as "question_id".
        intent.putExtra("question_id", bean.getObject_id());
        startActivity(intent);
    }

}
