/*
 * Drives the live-history list. initView builds the adapter and wires row taps, load-more and
 * swipe-refresh, and every load goes through loadHistory, which asks LiveHistoryModel for one
 * 10-row page of the view's history type. The shared page field counts the pages already shown: a
 * refresh resets it to 1, and each successful load-more adds one. Refresh and load-more lock each
 * other out while a request runs, and every completion path unlocks them. requestLive checks one
 * live through infoModel and then, by the is_show flag, either stores the user info and shows the
 * import dialog or opens the playback.
 */
package unnamed;

import com.evrator.adapter.BrowsingLiveHistoryAdapter;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.LivePlayBackFormDataBean;
import com.evrator.domain.WatchHistoryBean;
import com.evrator.domain.WatchHistoryDataBean;
import com.evrator.domain.WatchHistoryTotalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Pages the watch history of the view's history type, 10 a page; a tapped video opens its
 * playback, or the personal-info prompt first when the server asks for it.
 */
public class LiveHistoryPresenter extends BasePresenter<LiveHistoryView> {

    /**
     * Created in initView; loadHistory and its callbacks use it, so initView must run before any
     * load.
     */
    public BrowsingLiveHistoryAdapter adapter;
    /**
     * Last page successfully shown, starting at 1. Load-more asks for page + 1, and only a
     * successful response moves this counter.
     */
    public int page = 1;

    @Inject
    public LiveHistoryModel historyModel;
    @Inject
    public NetworkRequester2 infoModel;

    public LiveHistoryPresenter(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        getView().getRefreshLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple), context.getResources().getColor(R.color.color_blue));
        adapter = new BrowsingLiveHistoryAdapter(new ArrayList<WatchHistoryBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                getView().onHistoryClick((WatchHistoryBean) baseAdapter.getData().get(position));
            }
        });
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passes the current page; loadHistory requests the one after it.
                loadHistory(false, false, false, page);
            }
        }, getView().getRecyclerView());
        getView().getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page argument is ignored on refresh, which always asks for page 1.
                loadHistory(true, false, false, page);
            }
        });
    }

    public void loadHistory(final boolean isRefresh, boolean isDisplayLoading, boolean isCache, int currentPage) {
        final int reqPage;
        // Refresh turns load-more off and load-more turns swipe-refresh off, so a replace and an
        // append never run at once. Every callback branch turns the disabled one back on.
        if (isRefresh) {
            reqPage = 1;
            adapter.setEnableLoadMore(false);
        } else {
            reqPage = currentPage + 1;
            getView().setSwipeEnabled(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", reqPage + "");
        params.put("size", "10");
        params.put("type", StringUtils.nullToEmpty(getView().getHistoryType()));
        historyModel.loadHistory(isDisplayLoading ? context : context.getApplicationContext(),
                params, isCache, WatchHistoryDataBean.class, new ResponseCallback<WatchHistoryDataBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // Failure and a null data body undo the same lock. A refresh stops the
                        // spinner and re-enables load-more; a load-more marks the footer failed
                        // and re-enables swipe. Page is left unchanged, so the next load-more
                        // retries the same page.
                        super.onFailure(msg, code);
                        if (isRefresh) {
                            getView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreFail();
                            getView().setSwipeEnabled(true);
                        }
                    }

                    @Override
                    public void onSuccess(WatchHistoryDataBean response) {
                        WatchHistoryTotalBean data = response.getData();
                        if (data == null) {
                            if (isRefresh) {
                                getView().setRefreshing(false);
                                adapter.setEnableLoadMore(true);
                            } else {
                                adapter.loadMoreFail();
                                getView().setSwipeEnabled(true);
                            }
                            return;
                        }
                        List<WatchHistoryBean> elements = data.getList();
                        if (isRefresh) {
                            // The page counter resets only once page 1 has actually arrived.
                            page = 1;
                            getView().setRefreshing(false);
                            // A null or empty first page installs the empty layout before
                            // setNewData replaces the rows.
                            if (elements == null || elements.size() == 0) {
                                adapter.setEmptyView(R.layout.empty_browsing_article_history, getView().getRecyclerView());
                            }
                            adapter.setEnableLoadMore(true);
                            adapter.setNewData(elements);
                        } else {
                            // Example: with page 2, load-more requested page 3, and on success
                            // page becomes 3. A null element list still counts as a loaded page.
                            page++;
                            getView().setSwipeEnabled(true);
                            if (elements != null) {
                                adapter.addData(elements);
                            }
                            adapter.loadMoreComplete();
                        }
                        // Runs after refresh and load-more alike. For example, page 3 with a
                        // page_num of 3 stops further loading; loadMoreEnd(true) hides the no-more
                        // footer rather than showing it.
                        if (page >= data.getPage_num()) {
                            adapter.loadMoreEnd(true);
                        }
                    }
                });
    }

    /**
     * is_show 1 asks the user to complete the personal info first; otherwise the playback opens.
     */
    public void requestLive(boolean showLoading, boolean cache, final String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", liveId);
        // This callback overrides only onSuccess, so a failed check neither shows the dialog nor
        // opens the playback.
        infoModel.request(showLoading ? context : context.getApplicationContext(), params, cache, LivePlayBackFormDataBean.class, new ResponseCallback<LivePlayBackFormDataBean>() {
            @Override
            public void onSuccess(LivePlayBackFormDataBean response) {
                // is_show 1 saves the returned user_info through UserInfoStore before the import
                // dialog is shown. Any other value opens the playback for the same liveId.
                if (response.getData().getIs_show() == 1) {
                    UserInfoStore.save(response.getData().getUser_info());
                    getView().showImportDialog();
                } else {
                    getView().openLivePlayback(liveId);
                }
            }
        });
    }
}
