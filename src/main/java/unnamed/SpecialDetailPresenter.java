/*
 * Drives an album page through its SpecialDetailView. initView must run before loadData, since the
 * load callbacks use playbackAdapter; it sets up the playback list with the page header and
 * load-more paging. A refresh fills the cover, keeps the detail for sharing and rebuilds the
 * coming-lives list, whose countdowns refreshTime redraws on each timer tick; later loads append
 * playbacks until page_num is reached. Taps on lives and playbacks go back to the view, and
 * checkLivingForm and loadPlayback answer them with further requests.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.adapter.LiveListAdapter;
import com.evrator.adapter.SpecialLivePlayBackAdapter;
import com.evrator.domain.CheckLivingFormDataBean;
import com.evrator.domain.HomeLivePlayBackBean;
import com.evrator.domain.HomeLivePlayBackPageBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.LivePlayBackFormDataBean;
import com.evrator.domain.SpecialDetailDataBean;
import com.evrator.domain.SpecialDetailItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One live album: its cover and share info, its coming lives in the header (their countdowns
 * ticked by the view's timer) and its playbacks a page at a time.
 */
public class SpecialDetailPresenter extends BasePresenter<SpecialDetailView> {

    @Inject
    public SpecialDetailReporter detailApi;
    @Inject
    public CheckLivingModel checkLivingModel;
    @Inject
    public NetworkRequester2 infoModel;
    /**
     * Set only by a successful refresh, so it stays null until the first page-1 load succeeds.
     */
    public SpecialDetailItemBean shareInfo;
    public SpecialLivePlayBackAdapter playbackAdapter;
    public LiveListAdapter liveListAdapter;
    /**
     * The last playback page loaded; loadData asks for the page after it.
     */
    public int currentPage = 1;

    public SpecialDetailPresenter(Context context) {
        super(context);
    }

    public SpecialDetailItemBean getShareInfo() {
        return shareInfo;
    }

    @Override
    public void initView() {
        playbackAdapter = new SpecialLivePlayBackAdapter(new ArrayList<HomeLivePlayBackBean>());
        playbackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getView().openLiveStatus((HomeLivePlayBackBean) adapter.getData().get(position));
            }
        });
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        playbackAdapter.addHeaderView(getView().getHeaderView());
        getView().getRecyclerView().setAdapter(playbackAdapter);
        playbackAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // currentPage is the last page loaded and loadData adds one, so this asks for the
                // next page.
                loadData(false, false, false, currentPage);
            }
        }, getView().getRecyclerView());
        playbackAdapter.setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * A refresh loads page 1 and fills the header; otherwise the next page of playbacks.
     */
    public void loadData(final boolean refresh, boolean showLoading, boolean cache, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("id", StringUtils.nullToEmpty(getView().getSpecialId()));
        // A page argument of 1 asks for page 2, while a refresh ignores the argument and asks for
        // page 1; each page holds 10 playbacks.
        params.put("page", String.valueOf(refresh ? 1 : page + 1));
        params.put("size", "10");
        // showLoading picks the context: the activity context when a loader should show, the
        // application context otherwise.
        detailApi.request(showLoading ? context : context.getApplicationContext(), params, cache, SpecialDetailDataBean.class, new ResponseCallback<SpecialDetailDataBean>() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // A failed refresh leaves the list as it was; only a failed next page puts the
                // footer into its fail state.
                if (!refresh) {
                    playbackAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(SpecialDetailDataBean response) {
                SpecialDetailItemBean detail = response.getData();
                HomeLivePlayBackPageBean backList = detail.getGetBackList();
                // A missing page or list counts as no playbacks, so the adapter never receives
                // null.
                List<HomeLivePlayBackBean> playbacks = backList == null || backList.getList() == null
                        ? new ArrayList<HomeLivePlayBackBean>() : backList.getList();
                if (refresh) {
                    currentPage = 1;
                    shareInfo = detail;
                    getView().loadCoverImage(detail.getImage(), detail.getImage_width(), detail.getImage_height());
                    showRecently(detail.getRecently());
                    if (playbacks.isEmpty()) {
                        getView().hideLivePlayBackView();
                    }
                    playbackAdapter.setNewData(playbacks);
                } else {
                    currentPage += 1;
                    playbackAdapter.addData(playbacks);
                    playbackAdapter.loadMoreComplete();
                }
                // Paging ends at the last page, or when the answer carries no page info. With
                // page_num 3, a refresh sets currentPage to 1, two more loads raise it to 2 and
                // then 3, and the third response ends load-more; a refresh with page_num 1 ends it
                // at once.
                if (backList == null || currentPage >= backList.getPage_num()) {
                    playbackAdapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * The coming lives keep their start as a seconds offset; it becomes an absolute time here so
     * the countdown can tick.
     */
    public final void showRecently(List<LiveListItemBean> recently) {
        if (recently == null || recently.isEmpty()) {
            getView().hideLiveViews();
            // No coming lives: the timer stops so it does not tick over an empty header.
            getView().cancelTimers();
            return;
        }
        for (LiveListItemBean item : recently) {
            // live_run_time arrives as seconds from now; 90 becomes now plus 90000 ms, an absolute
            // time the countdown can compare with the clock.
            item.setLive_run_time(item.getLive_run_time() * 1000L + System.currentTimeMillis());
        }
        // Each refresh builds a new adapter; refreshTime and updateLive always work on the latest
        // one.
        liveListAdapter = new LiveListAdapter(recently);
        liveListAdapter.setEnableLoadMore(false);
        liveListAdapter.setmOnItemClickListener(new LiveListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int status, LiveListItemBean item) {
                getView().onLiveItemAction(status, item);
            }
        });
        // This list sits inside the header of the outer playback list, so its own nested scrolling
        // is turned off and the outer list does the scrolling.
        getView().getRecentlyRecyclerView().setNestedScrollingEnabled(false);
        getView().getRecentlyRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecentlyRecyclerView().setAdapter(liveListAdapter);
        getView().startRefreshTimer();
    }

    /**
     * One tick of the coming lives' countdowns.
     */
    public void refreshTime() {
        if (liveListAdapter == null) {
            return;
        }
        // Rebinds the live state of each holder in the adapter's holder map, so only those rows
        // redraw their countdowns, without notifying the whole adapter.
        for (Map.Entry<BaseViewHolder, LiveListItemBean> entry : liveListAdapter.getItemHolderMap().entrySet()) {
            liveListAdapter.bindLiveState(entry.getKey(), entry.getValue(), false);
        }
    }

    /**
     * A live the user has just booked shows as booked.
     */
    public void updateLive(String liveId) {
        if (liveListAdapter == null || liveId == null) {
            return;
        }
        List<LiveListItemBean> data = liveListAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Every item with that id is marked, so a duplicate entry is marked too.
            if (liveId.equals(data.get(i).getLive_id())) {
                data.get(i).setAppointment_state("1");
                liveListAdapter.notifyItemChanged(i);
            }
        }
    }

    public void checkLivingForm(boolean showLoading, boolean cache, final LiveListItemBean item) {
        Map<String, String> params = new HashMap<>();
        // A null live id is sent as an empty string.
        params.put("live_id", StringUtils.nullToEmpty(item.getLive_id()));
        checkLivingModel.checkLiving(showLoading ? context : context.getApplicationContext(), params, cache, CheckLivingFormDataBean.class, new ResponseCallback<CheckLivingFormDataBean>() {
            @Override
            public void onSuccess(CheckLivingFormDataBean response) {
                // The tapped item goes back to the view together with the form.
                getView().openLiveBeforePage(response.getData(), item);
            }
        });
    }

    /**
     * is_show 1 asks the user to complete the personal info first; otherwise the playback opens.
     */
    public void loadPlayback(boolean showLoading, boolean cache, final String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", liveId);
        infoModel.request(showLoading ? context : context.getApplicationContext(), params, cache, LivePlayBackFormDataBean.class, new ResponseCallback<LivePlayBackFormDataBean>() {
            @Override
            public void onSuccess(LivePlayBackFormDataBean response) {
                // Any is_show value other than 1 opens the playback directly; for 1, the returned
                // user info is stored through UserInfoStore before the dialog shows.
                if (response.getData().getIs_show() == 1) {
                    UserInfoStore.save(response.getData().getUser_info());
                    getView().showImportInfoDialog();
                } else {
                    getView().openLivePlayback(liveId);
                }
            }
        });
    }
}
