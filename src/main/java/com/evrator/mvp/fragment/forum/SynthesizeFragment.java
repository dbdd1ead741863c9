/*
 * Shows a swipe-refreshable forum list with a header above it that holds a second list of notices;
 * the injected presenter is asked to load comments and notices and answers through the view
 * methods here. The header is inflated once by getEmptyView and cached in headView, and
 * getCommentRecycler and getHeaderImage both go through it. Notices start collapsed to three rows
 * behind a down arrow whose click toggles the full list, with the view tag "1" or "2" as the
 * state. Loads start in loadData and again when the fragment turns visible with data still
 * unloaded.
 */
package com.evrator.mvp.fragment.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.domain.ForumCommenItemBean;
import com.evrator.domain.ForumNoticeItemBean;
import com.evrator.mvp.activity.forum.ForumWebActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ForumNoticeItemAdapter;
import unnamed.ForumNoticeView;
import unnamed.ForumPresenter;
import unnamed.ILazyView;
import unnamed.Inject2;
import unnamed.StringUtils;

public class SynthesizeFragment extends BaseFragment implements ForumNoticeView, ILazyView {

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Inject2
    public ForumPresenter presenter;

    public Unbinder unbinder;
    /**
     * Set in onAttach and used as the context for layout managers, header inflation and intents;
     * null before attach.
     */
    public Activity activity;
    /**
     * Cached header view; initView sets it to null so a newly created view hierarchy gets its own
     * header.
     */
    public View headView;

    @Override
    public int getLayoutId() {
        return R.layout.fg_area;
    }

    @Override
    public void loadData() {
        // setRefreshEnabled sets the refreshing state, so this shows the spinner while the first
        // load runs.
        setRefreshEnabled(true);
        presenter.loadComments(true, false, false, 1);
        presenter.loadNotices(false, false);
    }

    @Override
    public RecyclerView getNoticeRecycler() {
        return rclview;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeLayout;
    }

    @Override
    public void setLoadingVisible(boolean enabled) {
        getSwipeRefreshLayout().setEnabled(enabled);
    }

    @Override
    public void setRefreshEnabled(boolean refreshing) {
        getSwipeRefreshLayout().setRefreshing(refreshing);
    }

    @Override
    public void scrollToTop() {
        getNoticeRecycler().smoothScrollToPosition(0);
    }

    @Override
    public void showEmptyState() {
        scrollToTop();
    }

    @Override
    public RecyclerView getCommentRecycler() {
        return getEmptyView().findViewById(R.id.rclview);
    }

    @Override
    public ImageView getHeaderImage() {
        return getEmptyView().findViewById(R.id.igvDown);
    }

    @Override
    public String getAreaType() {
        // getArguments must be non-null here; a missing "type" yields an empty string.
        return StringUtils.nullToEmpty(getArguments().getString("type"));
    }

    @Override
    public String getForumId() {
        return StringUtils.nullToEmpty(getArguments().getString("area_id"));
    }

    @Override
    public void showNotices(String type, List<ForumNoticeItemBean> notices) {

        RecyclerView recyclerView = getCommentRecycler();
        // A null or empty list hides the notice list but leaves the arrow as it was.
        if (notices != null && notices.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // More than three notices shows a down arrow tagged "1" (collapsed): with 5 notices, 3
            // rows plus the arrow; with 2, both rows and no arrow.
            if (notices.size() > 3) {
                getHeaderImage().setVisibility(View.VISIBLE);
                getHeaderImage().setImageResource(R.mipmap.icon_forum_tip_down);
                getHeaderImage().setTag("1");
            } else {
                getHeaderImage().setVisibility(View.GONE);
            }
            showNoticeList(recyclerView, notices, type, false);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    // When collapsed, at most the first three notices are shown.
    public final void showNoticeList(RecyclerView recyclerView, List<ForumNoticeItemBean> objects, String type, boolean isExpand) {
        // A fresh list, so the adapter holds neither the caller's list nor the subList view into
        // it.
        List<ForumNoticeItemBean> objectList = new ArrayList<>();
        if (isExpand) {
            objectList.addAll(objects);
        } else if (objects.size() > 3) {
            objectList.addAll(objects.subList(0, 3));
        } else {
            objectList.addAll(objects);
        }
        // Every call installs a new layout manager and adapter, replacing whatever the list showed
        // before.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ForumNoticeItemAdapter forumNoticeItemAdapter = new ForumNoticeItemAdapter(objectList, type);
        forumNoticeItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                ForumNoticeItemBean bean = (ForumNoticeItemBean) baseQuickAdapter.getData().get(position);
                ForumCommenItemBean itemBean = new ForumCommenItemBean();
                itemBean.setId(bean.getId());
                addComment(itemBean);
            }
        });
        forumNoticeItemAdapter.setEnableLoadMore(false);
        recyclerView.setAdapter(forumNoticeItemAdapter);
    }

    @Override
    public void addComment(ForumCommenItemBean itemBean) {
        Intent intent = new Intent(activity, ForumWebActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("id", itemBean.getId());
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity; any other context throws ClassCastException.
        activity = (Activity) context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class returns the inflated root, which must contain rclview and
        // swipeLayout.
        unbinder = ButterKnife.bind(this, ret);
        return ret;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only what the presenter reports as not yet loaded, and only once it is injected
        // and the fragment is attached, so flipping back to this page does not refetch.
        if (getUserVisibleHint()) {
            if (presenter != null && !isDetached() && isAdded()) {
                if (!presenter.isCommentLoaded()) {
                    setRefreshEnabled(true);
                    presenter.loadComments(true, false, false, 1);
                }
                if (!presenter.isNoticeLoaded()) {
                    presenter.loadNotices(false, false);
                }
            }
        }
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

    @Override
    public View getEmptyView() {

        if (headView == null) {
            // The main list is passed only as the parent for layout parameters; attachToRoot is
            // false, so the header is not added to it here.
            headView = LayoutInflater.from(activity).inflate(R.layout.head_synthesize, getNoticeRecycler(), false);
            // getHeaderImage calls getEmptyView again; headView is already assigned at this point,
            // so that call returns it instead of inflating a second header.
            getHeaderImage().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tag "1" (collapsed) switches to an up arrow, tag "2" and the full list; any
                    // other tag collapses back to three rows with tag "1".
                    String tag = (String) getHeaderImage().getTag();
                    if (TextUtils.equals(tag, "1")) {
                        getHeaderImage().setImageResource(R.mipmap.icon_forum_tip_up);
                        getHeaderImage().setTag("2");
                        // Redraws from the presenter's stored list, with type "2" when a forum id
                        // argument is set and "1" otherwise.
                        showNoticeList(getCommentRecycler(), presenter.getNoticeList(), !TextUtils.isEmpty(getForumId()) ? "2" : "1", true);
                    } else {
                        getHeaderImage().setImageResource(R.mipmap.icon_forum_tip_down);
                        getHeaderImage().setTag("1");
                        showNoticeList(getCommentRecycler(), presenter.getNoticeList(), !TextUtils.isEmpty(getForumId()) ? "2" : "1", false);
                    }
                }
            });
        }
        return headView;
    }

    @Override
    public void initView(View view) {
        headView = null;
    }
}
