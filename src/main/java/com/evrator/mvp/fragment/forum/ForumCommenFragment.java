/*
 * Shows one list of forum posts in a pull-to-refresh RecyclerView, with the list's kind taken from
 * the fragment's arguments. Two injected presenters work through the view interfaces:
 * ForumCommentPresenter loads the posts, and KeywordPresenter is triggered from the empty view.
 * The getters read the arguments "type", "net_type", "area_id", "uid" and "search_word" for them.
 * ForumFragment creates four of these pages with type "2" to "5" and net_type "1". Loading starts
 * from refreshData or when the pager marks the page visible, and both paths make the same request.
 */
package com.evrator.mvp.fragment.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.domain.ForumCommenItemBean;
import com.evrator.mvp.activity.forum.ForumWebActivity;
import com.evrator.mvp.activity.university.SearchActivity;

import unnamed.BaseFragment;
import unnamed.CommentListView;
import unnamed.ForumCommentPresenter;
import unnamed.ILazyView;
import unnamed.Inject2;
import unnamed.KeywordContract;
import unnamed.KeywordPresenter;
import unnamed.StringUtils;

/**
 * 论坛帖子列表，列表类型由参数 type / net_type 决定
 */
public class ForumCommenFragment extends BaseFragment implements CommentListView, ILazyView, KeywordContract {
    @Inject2
    public ForumCommentPresenter listPresenter;
    /**
     * Used in this class only by the empty view's click handler.
     */
    @Inject2
    public KeywordPresenter commenPresenter;

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    public Unbinder unbinder;
    /**
     * Set in onAttach and used as the context for Intents and for inflating the empty view.
     */
    public Activity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fg_area;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void refreshData() {
        setRefreshing(true);
        listPresenter.loadComments(true, false, false, 1);
    }

    /**
     * Opens the chosen post in ForumWebActivity. Only the post's id is sent with the Intent.
     */
    @Override
    public void addComment(ForumCommenItemBean itemBean) {
        Intent intent = new Intent(activity, ForumWebActivity.class);
        intent.putExtra("type", 0); //帖子内容0，帖子发帖1
        intent.putExtra("id", itemBean.getId());
        startActivity(intent);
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
    public void scrollToTop() {
        getRecyclerView().smoothScrollToPosition(0);
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return swipeLayout;
    }

    /**
     * Turns the pull gesture on or off. Unlike setRefreshing, it does not touch the spinner.
     */
    @Override
    public void setRefreshEnabled(boolean refreshEnabled) {
        getRefreshLayout().setEnabled(refreshEnabled);
    }

    /**
     * Each string getter here passes its argument through StringUtils.nullToEmpty except getUid.
     * getUid returns the stored value, which is null when no "uid" was put.
     */
    @Override
    public String getType() {
        return StringUtils.nullToEmpty(getArguments().getString("type"));
    }

    @Override
    public String getUid() {
        return getArguments().getString("uid");
    }

    /**
     * The layout is inflated with the RecyclerView as its parent, so it gets that parent's layout
     * params, but attachToRoot is false so it is not added. Tapping txtRecord asks the keyword
     * presenter to load again with onLoad(true, false).
     */
    @Override
    public View createEmptyView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.empty_search_synthesize, getRecyclerView(), false);
        TextView txtRecord = view.findViewById(R.id.txtRecord);
        txtRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commenPresenter.onLoad(true, false);
            }
        });
        return view;
    }

    /**
     * The keyword and the search word are the same "search_word" argument.
     */
    @Override
    public String getKeyword() {
        return getSearchWord();
    }

    @Override
    public String getSearchWord() {
        return StringUtils.nullToEmpty(getArguments().getString("search_word"));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    /**
     * Requires the host activity to be SearchActivity; with any other host the cast throws
     * ClassCastException.
     */
    @Override
    public void resetSearch() {
        ((SearchActivity) activity).resetSearch();
    }

    @Override
    public String getForumId() {
        return StringUtils.nullToEmpty(getArguments().getString("area_id"));
    }

    @Override
    public String getNetType() {
        return StringUtils.nullToEmpty(getArguments().getString("net_type"));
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
    public void onPause() {
        super.onPause();
    }

    /**
     * Same checks as in AreaFragment. The page must be visible, the presenter injected and not
     * loading, and the fragment added before the spinner starts and page 1 of the list is
     * requested.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            if (listPresenter != null && !listPresenter.isLoading() && !isDetached() && isAdded()) {
                setRefreshing(true);
                listPresenter.loadComments(true, false, false, 1);
            }
        }

    }
}
