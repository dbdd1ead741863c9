/*
 * Shows a library data list filled by MyLibraryDataPresenter and also implements KeywordContract,
 * so KeywordPresenter can reload it by keyword. Values come from fragment arguments: getMonthKey
 * reads "tagId", while getLibraryId and getKeyword both read "search_word"; each gives "" when
 * arguments or the key are absent. Tapping an item opens WebViewCommenActivity with the full or
 * the trial page, depending on its power field. The empty view's txtRecord reloads through the
 * keyword presenter, and onResetSearch requires a SearchActivity host.
 */
package com.evrator.mvp.fragment.person;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evrator.R;
import com.evrator.domain.MyLibraryMonthDataBean;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.university.SearchActivity;

import unnamed.BaseFragment;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.KeywordContract;
import unnamed.KeywordPresenter;
import unnamed.MyLibraryDataPresenter;
import unnamed.MyLibraryDataView;

/**
 * 方法描述：图库集合数据展示页面
 */
public class MyLibraryDataFragment extends BaseFragment implements MyLibraryDataView, KeywordContract {

    @Inject2
    public MyLibraryDataPresenter dataPresenter;
    @Inject2
    public KeywordPresenter searchPresenter;

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_lb_data;
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public String getMonthKey() {
        // Returns "" when there are no arguments, as well as when the key is absent.
        return getArguments() != null ? getArguments().getString("tagId", "") : "";
    }

    /**
     * Casts the host to SearchActivity, so it throws ClassCastException under any other activity.
     */
    @Override
    public void onResetSearch() {
        ((SearchActivity) activity).resetSearch();
    }

    @Override
    public String getLibraryId() {
        // Reads the "search_word" argument. getKeyword returns this same value.
        return getArguments() != null ? getArguments().getString("search_word", "") : "";
    }

    @Override
    public void refreshData() {
        // Requests page 1, then shows the spinner.
        dataPresenter.loadData(true, false, false, 1);
        swipeLayout.setRefreshing(true);
    }


    /**************************************************************展示列表数据***************************************************************/

    @Override
    public void showLibraryItem(MyLibraryMonthDataBean.DataBean.ListBean dataBean) {
        // A power of exactly "1" opens full_h5_url. Any other value, including null, which
        // TextUtils.equals accepts, opens try_h5_url. Both branches send type 2 and the item id as
        // "library_id".
        if (TextUtils.equals(dataBean.getPower(), "1")) {
            Intent intent = new Intent(activity, WebViewCommenActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("url", dataBean.getFull_h5_url());
            intent.putExtra("library_id", dataBean.getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, WebViewCommenActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("url", dataBean.getTry_h5_url());
            intent.putExtra("library_id", dataBean.getId());
            startActivity(intent);
        }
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
    public View getEmptyView() {
        // Inflating against the RecyclerView with attach false gives correct layout params without
        // adding the view to the list.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.empty_search_synthesize, getRecyclerView(), false);
        ((TextView) inflate.findViewById(R.id.txtRecord)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping txtRecord asks the keyword presenter to load again with (true, false).
                // That presenter reads the keyword from getKeyword.
                searchPresenter.onLoad(true, false);
            }
        });
        return inflate;
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Only forwards to BaseFragment; no event code is handled here.
        super.onReceiveEvent(event);
    }

    @Override
    public String getKeyword() {
        return getLibraryId();
    }
}
