/*
 * Drives the course search tab. init wires a header, pull-to-refresh and load-more onto the view's
 * list and starts the first refresh. loadData fetches one ten-item search page for the view's
 * current word and either replaces or extends the adapter's list, while the page counter and
 * load-more state stay in this presenter. Taps dispatch on the item's type to the view's openers,
 * and requestPlayback checks the playback form before a playback opens. init must run first,
 * because loadData and the listeners use the adapter it builds.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.R;
import com.evrator.domain.LivePlayBackFormDataBean;
import com.evrator.domain.ShopListBean;
import com.evrator.domain.ShopListItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The course search tab (ShopSearchView): the courses and products whose name has the search
 * word (ApiEndpoint.SEARCH_COURSE_LIST), ten a page, under the tab's header; and the check made
 * before a playback opens.
 */
public class ListPresenter extends BasePresenter<ShopSearchView> {

    /**
     * Injected requester for the playback form check that requestPlayback sends.
     */
    @Inject
    public NetworkRequester2 playbackApi;

    /** The last page loaded. */
    public int page = 1;
    public ShopListAdapter adapter;
    /**
     * Set on the first successful page and never cleared here; isLoaded exposes it.
     */
    public boolean loaded;

    public ListPresenter(Context context) {
        super(context);
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void init() {
        adapter = new ShopListAdapter(new ArrayList<ShopListItemBean>());
        getView().getRclview().setLayoutManager(new LinearLayoutManager(context));
        getView().getRclview().setAdapter(adapter);
        adapter.addHeaderView(getView().createHeaderView());
        getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple));
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always asks for page 1, with no progress dialog and with the application
                // context.
                loadData(true, false, false, 1);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page holds the last page that loaded, so after pages 1 and 2 a scroll to the end
                // asks for page 3. A failed page leaves page unchanged, so the next attempt asks
                // for the same number.
                loadData(false, false, false, page + 1);
            }
        }, getView().getRclview());
        // Load-more stays off until the first refresh succeeds or fails, so the end of the list
        // cannot ask for page 2 before page 1 exists.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ShopListItemBean item = adapter.getData().get(position);
                // Type 1 opens a web page, 2 a course directory, 3 goes to onSpeechClick and 4 to
                // onLiveItemClick; any other type is ignored.
                switch (item.getType()) {
                    case 1:
                        getView().openWebPage(item);
                        break;
                    case 2:
                        getView().openCourseDirectory(item);
                        break;
                    case 3:
                        getView().onSpeechClick(item);
                        break;
                    case 4:
                        getView().onLiveItemClick(item);
                        break;
                }
            }
        });
        getView().startRefresh();
    }

    /**
     * Page 1 (a refresh) replaces the list, showing the empty view when nothing was found; later
     * pages add to it. Only one of refresh and load-more runs at a time.
     */
    public void loadData(final boolean isRefresh, boolean isActivity, boolean showProgress, final int requestPage) {
        // A refresh turns load-more off and a load-more turns swipe off; each callback turns the
        // disabled one back on, on success or failure.
        if (isRefresh) {
            adapter.setEnableLoadMore(false);
        } else {
            getView().setSwipeEnabled(false);
        }
        Map<String, String> params = new HashMap<>();
        // A null search word is sent as an empty keyword.
        params.put("keyword", StringUtils.nullToEmpty(getView().getSearchWord()));
        params.put("page", String.valueOf(requestPage));
        params.put("size", "10");
        ApiClient.request(this, isActivity ? context : context.getApplicationContext(), ApiEndpoint.SEARCH_COURSE_LIST, params, showProgress,
                ShopListBean.class, new ResponseCallback<ShopListBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // The view may be gone by the time the answer arrives, and then nothing is
                        // touched.
                        if (getView() == null) {
                            return;
                        }
                        if (isRefresh) {
                            getView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreFail();
                            getView().setSwipeEnabled(true);
                        }
                    }

                    @Override
                    public void onSuccess(ShopListBean response) {
                        if (getView() == null) {
                            return;
                        }
                        loaded = true;
                        // A missing data block or list counts as an empty page, so a refresh then
                        // shows the empty view and load-more ends.
                        List<ShopListItemBean> items = response.getData() == null || response.getData().getList() == null
                                ? new ArrayList<ShopListItemBean>() : response.getData().getList();
                        // page moves only on success, so it matches the page actually shown.
                        page = requestPage;
                        if (isRefresh) {
                            getView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                            if (items.isEmpty()) {
                                // The empty view is set before setNewData, so it is in place when
                                // the adapter redraws for the empty list.
                                adapter.setEmptyView(getView().createEmptyView());
                            }
                            adapter.setNewData(items);
                        } else {
                            getView().setSwipeEnabled(true);
                            adapter.addData(items);
                            adapter.loadMoreComplete();
                        }
                        // page_num is the total page count: with page_num 3, loading page 3 ends
                        // load-more. A missing data block ends it at once.
                        if (response.getData() == null || response.getData().getPage_num() <= page) {
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }

    /**
     * A playback: a user whose profile the live asks to complete (is_show 1) gets the profile
     * dialog, with the details known so far stored; any other user opens the playback.
     */
    public void requestPlayback(boolean isActivity, boolean showProgress, final String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", StringUtils.nullToEmpty(liveId));
        playbackApi.request(isActivity ? context : context.getApplicationContext(), params, showProgress, LivePlayBackFormDataBean.class,
                new ResponseCallback<LivePlayBackFormDataBean>() {
                    @Override
                    public void onSuccess(LivePlayBackFormDataBean response) {
                        if (getView() == null || response.getData() == null) {
                            return;
                        }
                        if (response.getData().getIs_show() == 1) {
                            UserInfoStore.save(response.getData().getUser_info());
                            getView().showInfoDialog();
                        } else {
                            getView().openLivePlayback(liveId);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancels the calls made through ApiClient with this presenter as owner, which are the
        // search pages from loadData.
        ApiClient.cancel(this);
    }
}
