/*
 * Lists the topics the user has posted, in a pull-to-refresh RecyclerView. As the ForumData view,
 * it gives the injected presenter the list, the refresh layout and the refresh switches. The
 * presenter calls openForumDetail with a chosen item, which starts ForumWebActivity with type 0
 * and the item's id.
 */
package com.evrator.mvp.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.MyForumItemBean;
import com.evrator.mvp.activity.forum.ForumWebActivity;

import unnamed.Inject2;
import unnamed.MyForumListFragment;
import unnamed.ForumData;

public class MyForumActivity extends BaseTitleActivity implements ForumData {

    @Inject2
    public MyForumListFragment presenter;
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_forum;
    }

    @Override
    public void initData() {
        // The spinner is shown before the first request starts. Nothing here turns it off; it
        // stays on until setRefreshing(false) is called through this view.
        setRefreshing(true);
        presenter.loadData(true,false,false, 1);
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("已发主题");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding fills rclview and swipeLayout; the ForumData getters return null before this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        swipeLayout.setRefreshing(isRefresh);
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Disabling the layout blocks the pull-to-refresh gesture, while setRefreshing only
        // toggles the spinner.
        swipeLayout.setEnabled(enabled);
    }

    @Override
    public void openForumDetail(MyForumItemBean bean) {
        Intent intent = new Intent(this, ForumWebActivity.class);
        intent.putExtra("type", 0);
        // Only the item's id is passed on, so the detail screen gets nothing else from the bean.
        intent.putExtra("id", bean.getId());
        startActivity(intent);
    }
}
