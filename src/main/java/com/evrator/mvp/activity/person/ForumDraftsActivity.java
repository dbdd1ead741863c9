/*
 * Shows a refreshable list of forum drafts and opens a chosen draft in ForumWebActivity. The
 * activity serves as the ForumDraftsView for an injected ForumDraftsPresenter. initData starts
 * loading through presenter.loadDrafts. The RecyclerView, the SwipeRefreshLayout controls and
 * openDraft are exposed here for the presenter to use.
 */
package com.evrator.mvp.activity.person;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.ForumDraftsItemBean;
import com.evrator.mvp.activity.forum.ForumWebActivity;

import unnamed.Inject2;
import unnamed.ForumDraftsPresenter;
import unnamed.ForumDraftsView;

public class ForumDraftsActivity extends BaseTitleActivity implements ForumDraftsView {

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    /**
     * Set by the Inject2 injection, and it must be present before initData calls loadDrafts.
     */
    @Inject2
    public ForumDraftsPresenter presenter;

    @Override
    public void inItView(View v) {
        showRightButton();
        setTitleText("草稿箱");
    }

    @Override
    public void initData() {
        presenter.loadDrafts(true, false, false, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forum_drafts;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeLayout.setRefreshing(refreshing);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Disabling the layout stops the pull-to-refresh gesture but still shows the list.
        swipeLayout.setEnabled(enabled);
    }

    @Override
    public void openDraft(ForumDraftsItemBean item) {
        Intent intent = new Intent(this, ForumWebActivity.class);
        // ForumWebActivity receives type 4 and the draft id as a string; for example, id 37 is
        // passed as "37".
        intent.putExtra("type", 4);
        intent.putExtra("id", item.getId() + "");
        startActivity(intent);
    }
}
