/*
 * Drives the explore page: init builds an adapter with the view's header on top and wires
 * load-more, item taps and pull-to-refresh. It then asks for page 1 of the feed and for the header
 * data. Feed and header both come from the explore data request: the feed sends a page and a size,
 * the header only page 1. The page field, the adapter and homeInfo are the state the callbacks
 * share, and each callback that touches the view checks for it first, since an answer can arrive
 * after the screen is gone. onDestroy cancels the model's requests.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.R;
import com.evrator.adapter.ExploreAdapter;
import com.evrator.domain.BaseBean;
import com.evrator.domain.CheckLivingFormDataBean;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.ExploreDataBean;
import com.evrator.domain.ExploreItemBean;
import com.evrator.domain.ExploreTotalBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.LivePlayBackFormDataBean;
import com.evrator.domain.LiveShowBean;
import com.evrator.domain.LiveShowDataBean;
import com.evrator.domain.WelfareDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the explore "all" page (ExHomeView): the mixed feed, paged, under a header that
 * the first page of the explore data fills (banners, text adverts, the live preview) together
 * with the welfare list; and the checks that open a live room or a playback.
 */
public class ExHomePresenter extends BasePresenter<ExHomeView> {

    /**
     * Every request goes through this model, so it must be in place before init or any request
     * method runs.
     */
    @Inject
    public ExploreModel model;

    /**
     * Null until the header request first succeeds; a later answer with no data leaves the
     * previous value.
     */
    public ExploreTotalBean homeInfo;
    /**
     * Created in init; the feed callbacks use it, so init must run before any feed request.
     */
    public ExploreAdapter adapter;
    /** The last page of the feed loaded. */
    public int page = 1;

    public ExHomePresenter(Context context) {
        super(context);
    }

    /**
     * Picks the presenter's own context when isActivity is true and the application context
     * otherwise; init passes true for the first feed page and false for the header.
     */
    public Context context(boolean isActivity) {
        return isActivity ? mContext : mContext.getApplicationContext();
    }

    public ExploreTotalBean getHomeInfo() {
        return homeInfo;
    }

    /** Sets up the feed and its header, then loads both. */
    @Override
    public void init() {
        // Starts empty; the first page replaces this list through setNewData.
        adapter = new ExploreAdapter(new ArrayList<ExploreItemBean>());
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        getView().getRecyclerView().setAdapter(adapter);
        // The header goes in before any data, so banners, adverts, welfare and the live preview
        // sit above the first item.
        adapter.addHeaderView(getView().getHeaderView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last one loaded, for example 4 after 3. Because page
                // moves only on success, a failed load-more asks for the same page again.
                reqExploreList(false, false, true, page + 1);
            }
        }, getView().getRecyclerView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                openItem(adapter.getData().get(position));
            }
        });
        getView().getSwipeLayout().setColorSchemeColors(mContext.getResources().getColor(R.color.color_purple));
        // The view, not the presenter, is the refresh listener, so a pull runs the view's
        // onRefresh.
        getView().getSwipeLayout().setOnRefreshListener(getView());
        // The spinner shows before the first page is asked for; only the feed callbacks turn it
        // off, and the header request never does.
        getView().setRefreshing(true);
        reqExploreList(true, false, false, 1);
        reqHomeInfo(false, false);
    }

    /** Routes a feed item as the typed lists do (see ExplorePresenter.openItem). */
    public void openItem(ExploreItemBean item) {
        // nullToEmpty keeps a null jump type out of the string switch. A value that matches no
        // case does nothing on tap; for example "5" opens news detail just as "1" and "4" do.
        switch (StringUtils.nullToEmpty(item.getJump_type())) {
            case "1":
            case "4":
            case "5":
                getView().openNewsDetail(item);
                break;
            case "2":
                getView().openStarArticle(item);
                break;
            case "3":
                getView().openForumPost(item);
                break;
            case "6":
                getView().handleLiveStatus(item);
                break;
            case "7":
                // A playback opens straight from the item's id, without the profile check that
                // checkLivingForm makes.
                getView().openLivePlayback(item.getId());
                break;
        }
    }

    /**
     * One page of the feed: page 1 replaces it, later pages add to it, and it ends at the last
     * page. append marks a load-more, whose failure the footer shows.
     */
    public void reqExploreList(boolean isActivity, boolean showProgress, final boolean append, final int requestPage) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(requestPage));
        // Ten items a page; the header request sends no size.
        params.put("size", "10");
        model.requestExploreData(context(isActivity), params, showProgress, ExploreDataBean.class, new ResponseCallback<ExploreDataBean>() {
            @Override
            public void onError(String msg, int code) {
                // super.onError runs before the view check, so it still runs after the screen is
                // gone.
                super.onError(msg, code);
                if (getView() == null) {
                    return;
                }
                getView().setRefreshing(false);
                // Only a load-more failure shows in the footer; a failed first page just stops the
                // spinner and keeps the current list.
                if (append) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(ExploreDataBean response) {
                if (getView() == null) {
                    return;
                }
                getView().setRefreshing(false);
                ExploreTotalBean data = response.getData();
                // A missing data object or list counts as an empty page, so a first page without
                // data clears the feed.
                List<ExploreItemBean> items = data == null || data.getList() == null ? new ArrayList<ExploreItemBean>() : data.getList();
                // Assigned only here, so page always names the last page that arrived.
                page = requestPage;
                if (requestPage == 1) {
                    adapter.setNewData(items);
                } else {
                    adapter.addData(items);
                }
                adapter.loadMoreComplete();
                // Ends load-more once the answer's page reaches its total, for example page 3 of
                // 3; an answer without data also ends it.
                if (data == null || data.getPage() >= data.getTotal_page()) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * The header: banners, text adverts and the live preview from the explore data (the live
     * plays once per start of the app, as MainActivity sets "show_home_live"), then the welfare
     * strip.
     */
    public void reqHomeInfo(boolean isActivity, boolean showProgress) {
        Map<String, String> params = new HashMap<>();
        // Asks for page 1 of the same explore data the feed uses, but without a size.
        params.put("page", "1");
        model.requestExploreData(context(isActivity), params, showProgress, ExploreDataBean.class, new ResponseCallback<ExploreDataBean>() {
            @Override
            public void onSuccess(ExploreDataBean response) {
                // An answer with no data leaves the header as it was.
                if (getView() == null || response.getData() == null) {
                    return;
                }
                homeInfo = response.getData();
                if (homeInfo.getBannerList() != null && !homeInfo.getBannerList().isEmpty()) {
                    getView().showBanners(homeInfo.getBannerList());
                } else {
                    getView().hideBanners();
                }
                if (homeInfo.getText_ad_list() != null && !homeInfo.getText_ad_list().isEmpty()) {
                    getView().setTopVisibility(View.VISIBLE);
                    getView().showTopAds(homeInfo.getText_ad_list());
                } else {
                    getView().setTopVisibility(View.GONE);
                }
                // The live shows only when a stream is present and the "show_home_live" flag is
                // set, which counts as false when absent. The player is hidden only when it is
                // visible and no stream came, so a stream with the flag off leaves the container
                // as it is.
                if (homeInfo.getLive_stream() != null && SpUtil.getBoolean(mContext, "show_home_live", false)) {
                    getView().showLive(homeInfo.getLive_stream().getPull_flv_lud(), homeInfo.getLive_stream().getNew_title());
                } else if (getView().getLiveContainer().getVisibility() == View.VISIBLE && homeInfo.getLive_stream() == null) {
                    getView().hideLiveBanner();
                }
            }
        });
        // Sent alongside the explore request, not after it; a failure or an empty or missing list
        // hides the welfare strip.
        model.requestWelfareList(context(isActivity), new HashMap<String, String>(), false, WelfareDataBean.class, new ResponseCallback<WelfareDataBean>() {
            @Override
            public void onError(String msg, int code) {
                if (getView() != null) {
                    getView().setWelfareVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(WelfareDataBean response) {
                if (getView() == null) {
                    return;
                }
                if (response.getData() != null && !response.getData().isEmpty()) {
                    getView().setWelfareVisibility(View.VISIBLE);
                    getView().showWelfareItems(response.getData());
                } else {
                    getView().setWelfareVisibility(View.GONE);
                }
            }
        });
    }

    /** Counts a click on a banner or text advert; the answer is not shown. */
    public void reportBannerClick(boolean isActivity, boolean showProgress, String type, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", StringUtils.nullToEmpty(id));
        // Goes through reportClick, the only model call sent as a POST.
        model.reportClick(context(isActivity), params, showProgress, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
            }
        });
    }

    /** A live that is on: its pre-live form decides between the room and a web page. */
    public void enterLive(boolean isActivity, boolean showProgress, String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", StringUtils.nullToEmpty(liveId));
        // Despite the names, this uses model.checkLivingForm, while this presenter's own
        // checkLivingForm uses checkPersonalInfo.
        model.checkLivingForm(context(isActivity), params, showProgress, CheckLivingFormDataBean.class, new ResponseCallback<CheckLivingFormDataBean>() {
            @Override
            public void onSuccess(CheckLivingFormDataBean response) {
                // If the answer has no data, nothing opens.
                if (getView() != null && response.getData() != null) {
                    getView().openLiveRoom(response.getData());
                }
            }
        });
    }

    /**
     * A playback: a user whose profile the live asks to complete (is_show 1) gets the profile
     * dialog, with the details known so far stored; any other user opens the playback.
     */
    public void checkLivingForm(boolean isActivity, boolean showProgress, final String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", StringUtils.nullToEmpty(liveId));
        model.checkPersonalInfo(context(isActivity), params, showProgress, LivePlayBackFormDataBean.class, new ResponseCallback<LivePlayBackFormDataBean>() {
            @Override
            public void onSuccess(LivePlayBackFormDataBean response) {
                if (getView() == null || response.getData() == null) {
                    return;
                }
                // Only exactly 1 brings up the dialog; 0 or any other value opens the playback for
                // the liveId given to the method.
                if (response.getData().getIs_show() == 1) {
                    UserInfoStore.save(response.getData().getUser_info());
                    getView().showImportInfoDialog();
                } else {
                    getView().openLivePlayback(liveId);
                }
            }
        });
    }

    /** A live banner: one that is on opens as enterLive does, others route by their status. */
    public void reqBannerLive(boolean isActivity, boolean showProgress, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", StringUtils.nullToEmpty(id));
        model.requestLiveShow(context(isActivity), params, showProgress, LiveShowDataBean.class, new ResponseCallback<LiveShowDataBean>() {
            @Override
            public void onSuccess(LiveShowDataBean response) {
                if (getView() == null || response.getData() == null) {
                    return;
                }
                LiveShowBean show = response.getData();
                // Status 1 builds the form from the show's own id and pre-live address instead of
                // asking the server as enterLive does. Any other status goes to the view with an
                // item whose only field set is the live id.
                if (show.getStatus() == 1) {
                    CheckLivingFormBean form = new CheckLivingFormBean();
                    form.setLive_id(show.getId());
                    form.setLive_before_activity_url(show.getLive_before_activity_url());
                    getView().openLiveRoom(form);
                } else {
                    LiveListItemBean item = new LiveListItemBean();
                    item.setLive_id(show.getId());
                    getView().onLiveItemAction(show.getStatus(), item);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels the requests made through the model; the view checks in the callbacks still
        // cover any answer already on its way.
        model.cancel();
    }
}
