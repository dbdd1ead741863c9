/*
 * Drives the search tab's result list and the jump into a live from a search hit or a banner. init
 * must run first: it builds the adapter, wires swipe-to-refresh to a page-1 load and load-more to
 * page + 1, and routes item clicks to openItem. loadData updates page and loaded, the state that
 * its callbacks share with the listeners. enterLive, reserveLive and checkLive each make one
 * request through liveModel and hand the result to the view. onDestroy cancels the outstanding
 * requests of both models.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.R;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.CheckLivingFormDataBean;
import com.evrator.domain.ExploreItemBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.LivePlayBackFormDataBean;
import com.evrator.domain.LiveShowBean;
import com.evrator.domain.LiveShowDataBean;
import com.evrator.domain.SearchSynthesizeDataBean;
import com.evrator.domain.SearchSynthesizeItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The combined search tab (SearchSynthesizeView): what the search word finds across users, posts,
 * lives, columns, news and products (ApiEndpoint.GET_SEARCH_SYNTHESIZE), ten a page; and the
 * checks made before a live or a playback opens.
 */
public class LoadPresenter extends BasePresenter<SearchSynthesizeView> {

    @Inject
    public SearchSynthesizeApi model;
    @Inject
    public ExploreModel liveModel;

    /** The last page loaded. */
    public int page = 1;
    public SearchSynthesizeAdapter adapter;
    public boolean loaded;

    public LoadPresenter(Context context) {
        super(context);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * isActivity true gives the presenter's own context and false the application context; every
     * request in this class picks its context here.
     */
    public Context context(boolean isActivity) {
        return isActivity ? context : context.getApplicationContext();
    }

    @Override
    public void init() {
        adapter = new SearchSynthesizeAdapter(new ArrayList<SearchSynthesizeItemBean>());
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple));
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true, false, false, 1);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData(false, false, false, page + 1);
            }
        }, getView().getRecyclerView());
        // Load-more starts switched off; the end of a refresh, successful or not, turns it on, so
        // no later page is asked for before a first page.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes the adapter's current data, the same list that loadData
                // replaces or extends.
                openItem(adapter.getData().get(position));
            }
        });
    }

    /**
     * A user opens their home page; an entry opens by its kind (es_type 2 post, 3 live, 4 column,
     * 5 news); a product by its type (1 web page, 2 course directory, 3 course chapter).
     */
    public void openItem(SearchSynthesizeItemBean item) {
        if (item.getItemType() == 1) {
            getView().openHomePage(item.getUid());
        } else if (item.getItemType() == 2) {
            ExploreItemBean entry = new ExploreItemBean();
            entry.setId(item.getId());
            entry.setLink(item.getLink());
            entry.setStatus(item.getStatus());
            // nullToEmpty lets a missing es_type fall through the switch with no action, as does
            // any value other than 2 to 5.
            switch (StringUtils.nullToEmpty(item.getEs_type())) {
                case "2":
                    getView().openForum(entry);
                    break;
                case "3":
                    getView().onLiveStatus(entry);
                    break;
                case "4":
                    getView().openArticle(entry);
                    break;
                case "5":
                    getView().openNews(entry);
                    break;
            }
        } else if (item.getItemType() == 3) {
            // Any product type other than 1 to 3 does nothing.
            switch (item.getType()) {
                case 1:
                    getView().openProductWeb(item);
                    break;
                case 2:
                    getView().openUserDirectory(item);
                    break;
                case 3:
                    getView().playSpeech(item);
                    break;
            }
        }
    }

    /**
     * Page 1 (a refresh) replaces the list, showing the empty view when nothing was found; later
     * pages add to it. Only one of refresh and load-more runs at a time.
     */
    public void loadData(final boolean isRefresh, boolean isActivity, boolean showProgress, final int requestPage) {
        // A refresh blocks load-more and a load-more blocks the swipe; each branch's callback
        // lifts its own block on both success and error, so the two never overlap.
        if (isRefresh) {
            adapter.setEnableLoadMore(false);
            getView().setRefreshing(true);
        } else {
            getView().setSwipeEnabled(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("keyword", StringUtils.nullToEmpty(getView().getSearchWord()));
        params.put("page", String.valueOf(requestPage));
        // The page size is fixed at ten items.
        params.put("size", "10");
        model.requestSynthesize(context(isActivity), params, showProgress, SearchSynthesizeDataBean.class, new ResponseCallback<SearchSynthesizeDataBean>() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // The view may be detached by the time the answer arrives, and then nothing is
                // touched.
                if (getView() == null) {
                    return;
                }
                if (isRefresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    // A failed page leaves page unchanged, so the next load-more asks for the same
                    // page again.
                    adapter.loadMoreFail();
                    getView().setSwipeEnabled(true);
                }
            }

            @Override
            public void onSuccess(SearchSynthesizeDataBean response) {
                if (getView() == null) {
                    return;
                }
                loaded = true;
                List<SearchSynthesizeItemBean> items = response.getData() == null || response.getData().getList() == null
                        ? new ArrayList<SearchSynthesizeItemBean>() : response.getData().getList();
                // page advances only when a page succeeds: with page 2 loaded, load-more asks for
                // 3, and page becomes 3 only on success.
                page = requestPage;
                if (isRefresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                    // An empty first page sets the empty view before setNewData, so the adapter
                    // shows that view instead of the list.
                    if (items.isEmpty()) {
                        adapter.setEmptyView(getView().createEmptyView());
                    }
                    adapter.setNewData(items);
                } else {
                    getView().setSwipeEnabled(true);
                    adapter.addData(items);
                    adapter.loadMoreComplete();
                }
                // page_num acts as the page count: with page_num 3, loading page 3 (3 <= 3) ends
                // load-more while page 2 leaves it open; a missing data block also ends it.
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
    public void enterLive(boolean isActivity, boolean showProgress, final String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", StringUtils.nullToEmpty(liveId));
        liveModel.checkPersonalInfo(context(isActivity), params, showProgress, LivePlayBackFormDataBean.class, new ResponseCallback<LivePlayBackFormDataBean>() {
            @Override
            public void onSuccess(LivePlayBackFormDataBean response) {
                // Without an answer body nothing happens: neither the dialog nor the playback
                // opens.
                if (getView() == null || response.getData() == null) {
                    return;
                }
                if (response.getData().getIs_show() == 1) {
                    UserInfoStore.save(response.getData().getUser_info());
                    getView().showImportDialog();
                } else {
                    // Opens with the caller's liveId, not with an id from the answer.
                    getView().openLivePlayback(liveId);
                }
            }
        });
    }

    /** A live that is on: its pre-live form decides between the room and a web page. */
    public void reserveLive(boolean isActivity, boolean showProgress, String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", StringUtils.nullToEmpty(liveId));
        liveModel.checkLivingForm(context(isActivity), params, showProgress, CheckLivingFormDataBean.class, new ResponseCallback<CheckLivingFormDataBean>() {
            @Override
            public void onSuccess(CheckLivingFormDataBean response) {
                if (getView() != null && response.getData() != null) {
                    getView().openLive(response.getData());
                }
            }
        });
    }

    /** A live named by a banner: one that is on opens as reserveLive does, others by status. */
    public void checkLive(boolean isActivity, boolean showProgress, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", StringUtils.nullToEmpty(id));
        liveModel.requestLiveShow(context(isActivity), params, showProgress, LiveShowDataBean.class, new ResponseCallback<LiveShowDataBean>() {
            @Override
            public void onSuccess(LiveShowDataBean response) {
                if (getView() == null || response.getData() == null) {
                    return;
                }
                LiveShowBean show = response.getData();
                // Status 1 builds the same CheckLivingFormBean that checkLivingForm returns, from
                // the show's id and before-activity url, so openLive takes both paths the same
                // way.
                if (show.getStatus() == 1) {
                    CheckLivingFormBean form = new CheckLivingFormBean();
                    form.setLive_id(show.getId());
                    form.setLive_before_activity_url(show.getLive_before_activity_url());
                    getView().openLive(form);
                } else {
                    LiveListItemBean item = new LiveListItemBean();
                    item.setLive_id(show.getId());
                    // Any other status goes to the view unchanged, with a bare list item holding
                    // only the live id.
                    getView().onLiveAction(show.getStatus(), item);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Both models are cancelled, because a search request and a live check may both still be
        // pending when the screen closes.
        model.cancelRequest();
        liveModel.cancel();
    }
}
