/*
 * Shows forum comments or answers, chosen by the "type" fragment argument, in a pull-to-refresh
 * list filled by ForumCommentAnswerPresenter. Tapping an item opens ForumWebActivity for its
 * thread. refreshData is the only load call in this class: it turns on the spinner and then
 * requests page 1.
 */
package com.evrator.mvp.fragment.person;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evrator.R;
import com.evrator.domain.ForumCommentAnswerItembean;
import com.evrator.mvp.activity.forum.ForumWebActivity;

import unnamed.BaseFragment;
import unnamed.ForumCommentAnswerPresenter;
import unnamed.ForumCommentAnswerView;
import unnamed.Inject2;

public class ForumCommentAndAnswerFragment extends BaseFragment implements ForumCommentAnswerView {

    @Inject2
    public ForumCommentAnswerPresenter presenter;

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fg_forum_comment_answer;
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public void refreshData() {
        // Spinner first, then loadData(true, false, false, 1).
        getSwipeRefreshLayout().setRefreshing(true);
        presenter.loadData(true, false, false, 1);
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
    public int getType() {
        // Requires an arguments Bundle. When the "type" key is absent, the value is 1.
        return getArguments().getInt("type", 1);
    }

    @Override
    public void showItem(ForumCommentAnswerItembean commentAnswerItembean) {
        // activity is inherited from BaseFragment.
        Intent intent = new Intent(activity, ForumWebActivity.class);
        // Always sends type 0, with the item's tid as the "id" extra.
        intent.putExtra("type", 0);
        intent.putExtra("id", commentAnswerItembean.getTid());
        startActivity(intent);
    }
}
