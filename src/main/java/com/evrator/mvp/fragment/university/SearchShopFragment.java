/*
 * Shows shop search results in a RecyclerView with swipe-to-refresh and acts as the view for two
 * injected presenters: listPresenter loads pages, and shopPresenter handles retry from the empty
 * view. The host must be a SearchActivity, captured in onAttach, which later serves as the context
 * for each inflation and intent. Item clicks arrive as callbacks carrying a ShopListItemBean, and
 * string fields on the bean choose the target screen. An event bus message marks a course as
 * bought in the adapter's data, so later clicks take the purchased path.
 */
package com.evrator.mvp.fragment.university;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.evrator.dialog.ImportPersonalInfomationDialog;
import com.evrator.domain.ShopListItemBean;
import com.evrator.mvp.activity.college.SpeechBuyActivity;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.live.LivePlaybackActivity;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.person.PersonMessageActivity;
import com.evrator.mvp.activity.university.AudioPlayActivity;
import com.evrator.mvp.activity.university.DetailsVideoActivity;
import com.evrator.mvp.activity.university.SearchActivity;
import com.evrator.mvp.activity.university.UserDirectoryActivity;

import unnamed.BaseFragment;
import unnamed.StringUtils;
import unnamed.KeywordPresenter;
import unnamed.Inject2;
import unnamed.KeywordContract;
import unnamed.ShopListAdapter;
import unnamed.EventMessage;
import unnamed.ListPresenter;
import unnamed.ShopSearchView;
import unnamed.SpUtil;

public class SearchShopFragment extends BaseFragment implements ShopSearchView, KeywordContract {
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    public Unbinder unbinder;
    public View headerView;
    public SearchActivity activity;
    @Inject2
    public KeywordPresenter shopPresenter;
    @Inject2
    public ListPresenter listPresenter;


    @Override
    public int getLayoutId() {
        // Clearing the cached header here means createHeaderView inflates a fresh header for each
        // new view instead of reusing one tied to an earlier view.
        headerView = null;
        return R.layout.fg_search_result;
    }

    @Override
    public void onViewReady(View view) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if another activity hosts this fragment; every later
        // use of activity depends on it.
        activity = (SearchActivity) context;
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public String getSearchWord() {
        // The fragment must be created with an arguments bundle; a bundle without "search_word"
        // yields null.
        return getArguments().getString("search_word");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife finds SearchShopFragment_ViewBinding and fills rclview and swipeLayout, so
        // they are usable only after this line and until onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The null check guards against the hint arriving before injection, and isLoaded()
            // limits the automatic page-1 load to the first time the tab becomes visible.
            if (listPresenter != null && !listPresenter.isLoaded()) {
                listPresenter.loadData(true, false, false, 1);
            }
        }
    }

    @Override
    public View createHeaderView() {
        if (headerView == null) {
            // The header is inflated against rclview for its layout params but not attached, since
            // the list adapter places it.
            headerView = LayoutInflater.from(activity).inflate(R.layout.header_search_course, getRclview(), false);
        }
        return headerView;
    }

    @Override
    public View createEmptyView() {
        // A new empty view is built on each call; its record link retries through shopPresenter
        // rather than listPresenter.
        View view = LayoutInflater.from(activity).inflate(R.layout.empty_search_synthesize, getRclview(), false);
        ((TextView) view.findViewById(R.id.txtRecord)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopPresenter.onLoad(true, false);
            }
        });
        return view;
    }

    @Override
    public RecyclerView getRclview() {
        return rclview;
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        // These go through getSwipeLayout(), so a call before onCreateView or after onDestroyView
        // hits a null field.
        getSwipeLayout().setEnabled(enabled);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getSwipeLayout().setRefreshing(refreshing);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rclview and swipeLayout; unbinding twice throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Dismissing first keeps a dialog that is still showing from outliving the activity's
        // window.
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }
        infoDialog = null;
        super.onDestroy();
    }

    public ImportPersonalInfomationDialog infoDialog;

    @Override
    public void onSpeechClick(ShopListItemBean bean) {
        // Routing example: is_purchase "0" opens the buy screen; is_purchase "1" with chapter type
        // "1" opens video; is_purchase "1" with any other type, null included, opens audio with
        // autoplay off. A null is_purchase does not equal "0", so it takes the purchased branch.
        if (TextUtils.equals(bean.getIs_purchase(), "0")) {
            Intent intent = new Intent(activity, SpeechBuyActivity.class);
            intent.putExtra("course_id", bean.getProduct_id());
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        } else {
            if (TextUtils.equals(bean.getSpeech_chapter_type(), "1")) {
                Intent intent = new Intent(activity, DetailsVideoActivity.class);
                intent.putExtra("chapter_id", bean.getSpeech_chapter_id());
                intent.putExtra("login_succeed_jump_type", 3);
                startActivity(intent);
            } else {
                Intent intent = new Intent(activity, AudioPlayActivity.class);
                intent.putExtra("chapter_id", bean.getSpeech_chapter_id());
                intent.putExtra("autoplay", false);
                intent.putExtra("login_succeed_jump_type", 3);
                startActivity(intent);
            }
        }
    }

    @Override
    public void openCourseDirectory(ShopListItemBean bean) {
        Intent intent = new Intent(activity, UserDirectoryActivity.class);
        intent.putExtra("course_id", bean.getProduct_id());
        startActivity(intent);
    }

    @Override
    public void showInfoDialog() {
        // The dialog is built once and reused; both listeners read the field, so they see the same
        // instance.
        if (infoDialog == null) {
            infoDialog = new ImportPersonalInfomationDialog(activity);
            infoDialog.onCancelDilogClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (infoDialog.isShowing()) {
                        infoDialog.dismiss();
                    }
                }
            });
            infoDialog.onSureClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (infoDialog.isShowing()) {
                        infoDialog.dismiss();
                    }
                    Intent intent = new Intent(activity, PersonMessageActivity.class);
                    startActivity(intent);
                }
            });
        }
        // The isShowing check keeps a repeated call from showing the same dialog twice.
        if (!infoDialog.isShowing()) {
            infoDialog.show();
        }
    }

    @Override
    public void openLivePlayback(String live_id) {
        Intent intent = new Intent(activity, LivePlaybackActivity.class);
        intent.putExtra("live_id", StringUtils.nullToEmpty(live_id));
        startActivity(intent);
    }

    @Override
    public void onLiveItemClick(ShopListItemBean bean) {
        // Status "3" opens the ending page, and status "4" asks for playback. Any other status
        // ignores the click.
        if (TextUtils.equals(bean.getStatus(), "3")) {
            Intent intent = new Intent(activity, LiveEndingActivity.class);
            intent.putExtra("live_id", bean.getProduct_id());
            startActivity(intent);
        } else if (TextUtils.equals(bean.getStatus(), "4")) {
            // If no token is stored, the default "" makes the user log in first. Otherwise the
            // presenter requests playback, which can end in openLivePlayback.
            if (!TextUtils.isEmpty(SpUtil.getString(activity, "token", ""))) {
                listPresenter.requestPlayback(true, true, bean.getProduct_id());
            } else {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("login_succeed_jump_type", 3);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // 1065: a shop course was purchased, mark the matching item as bought
        if (message.getCode() == 1065) {
            // The data is cast to String, so a message with code 1065 must carry the course id.
            String course_id = (String) message.getData();
            ShopListAdapter adapter = (ShopListAdapter) getRclview().getAdapter();
            if (adapter != null) {
                for (ShopListItemBean datum : adapter.getData()) {
                    // Only type 3 items are matched. Setting is_purchase to "1" sends
                    // onSpeechClick down the purchased branch, and the loop stops at the first
                    // match, so later duplicates stay unchanged.
                    if (datum.getType() == 3 && TextUtils.equals(datum.getProduct_id(), course_id)) {
                        datum.setIs_purchase("1");
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void openWebPage(ShopListItemBean bean) {
        Intent intent = new Intent(activity, WebViewCommenActivity.class);
        intent.putExtra("url", bean.getUrl());
        // Example: a price of "0.00" opens the URL alone, while "9.9" also passes type 1 and
        // shop_id. parseDouble throws on a null or non-numeric price.
        if (Double.parseDouble(bean.getPrice()) > 0) {
            intent.putExtra("type", 1);
            intent.putExtra("shop_id", bean.getProduct_id());
        }
        startActivity(intent);
    }

    @Override
    public void startRefresh() {
        // The spinner is shown before loading so the refresh is visible; page 1 is reloaded with
        // the same flags as the first visible load.
        getSwipeLayout().setRefreshing(true);
        listPresenter.loadData(true, false, false, 1);
    }

    @Override
    public void resetSearch() {
        // Resetting is left to the host SearchActivity, which owns the search state.
        activity.resetSearch();
    }

    @Override
    public String getSearchKeyword() {
        // Returns the same "search_word" argument as getSearchWord.
        return getSearchWord();
    }
}
