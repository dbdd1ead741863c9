/*
 * Shows a swipe-refreshable list for the injected presenter to fill, giving it the list, the
 * refresh layout and an integer type argument, and opens the tapped article either natively or as
 * a web page.
 */
package com.evrator.mvp.fragment.person;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evrator.R;
import com.evrator.domain.ArticleCommentAnswerItemBean;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.star.StarInformationDetailActivity;

import unnamed.ArticleCommentAnswerPresenter;
import unnamed.BaseFragment;
import unnamed.ArticleCommentAnswerView;
import unnamed.Inject2;
import unnamed.StarArticlePresenter;
import unnamed.StringUtils;

public class ArticleCommentAndAnswerFragment extends BaseFragment implements ArticleCommentAnswerView {

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Inject2
    public ArticleCommentAnswerPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fg_article_comment_answer;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void loadData() {
        // Shows the spinner before asking the presenter for the list.
        getSwipeLayout().setRefreshing(true);
        presenter.loadComments(true, false, false, 1);
    }

    @Override
    public int getType() {
        // A missing "type" argument defaults to 1; getArguments itself must not be null.
        return getArguments().getInt("type", 1);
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
    public void setSwipeEnabled(boolean enabled) {
        // Turns the pull gesture on or off without hiding the layout.
        getSwipeLayout().setEnabled(enabled);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getSwipeLayout().setRefreshing(refreshing);
    }

    @Override
    public void onArticleClick(ArticleCommentAnswerItemBean bean) {
        // Articles without a details URL (null or empty) open the native detail screen by
        // article_id; any other opens the web view with that URL.
        if (TextUtils.isEmpty(bean.getApp_details_url())) {
            Intent intent = new Intent(context, StarInformationDetailActivity.class);
            intent.putExtra("article_id", bean.getArticle_id());
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, WebViewCommenActivity.class);
            intent.putExtra("url", "" + bean.getApp_details_url());
            startActivity(intent);
            // The view is recorded only on the web path, with an empty id when the article id is
            // null.
            StarArticlePresenter.recordView(StringUtils.nullToEmpty(bean.getArticle_id()));
        }
    }
}
