package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.R;
import com.evrator.adapter.ExploreAdapter;
import com.evrator.domain.BaseBean;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.CheckLivingFormDataBean;
import com.evrator.domain.ExCommenDataBean;
import com.evrator.domain.ExCommenTotalBean;
import com.evrator.domain.ExploreDataBean;
import com.evrator.domain.ExploreItemBean;
import com.evrator.domain.ExploreTotalBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.LivePlayBackFormDataBean;
import com.evrator.domain.LiveShowBean;
import com.evrator.domain.LiveShowDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the explore host and of its typed list pages (see ExploreView). The host gets the
 * explore info (search words, festival advert, the advert dialog) once it is attached; a list
 * page gets its adapter, pull-to-refresh and load-more, and loads on the page's data hook.
 * Both route the live checks that open a live room or a playback.
 */
public class ExplorePresenter extends BasePresenter<ExploreView> {

    @Inject
    public ExploreModel model;

    public ExploreTotalBean exploreInfo;
    public ExCommenTotalBean bannerData;
    public ExploreAdapter adapter;
    /** The last page a list page loaded. */
    public int page = 1;

    public ExplorePresenter(Context context) {
        super(context);
    }

    public Context context(boolean isActivity) {
        return isActivity ? mContext : mContext.getApplicationContext();
    }

    @Override
    public void init() {
        if (getView().getRecyclerView() == null) {
            getAdvert(true, false);
            return;
        }
        adapter = new ExploreAdapter(new ArrayList<ExploreItemBean>());
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData(false, false, true, page + 1);
            }
        }, getView().getRecyclerView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                openItem(adapter.getData().get(position));
            }
        });
        SwipeRefreshLayout refreshLayout = getView().getSwipeRefreshLayout();
        refreshLayout.setColorSchemeColors(mContext.getResources().getColor(R.color.color_purple));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(false, false, false, 1);
            }
        });
    }

    /**
     * Routes a list item by its jump type: news ("1", and "4"/"5" from star accounts and posts),
     * column article ("2"), forum post ("3"), live ("6", by its status) and playback ("7").
     */
    public void openItem(ExploreItemBean item) {
        String jumpType = StringUtils.nullToEmpty(item.getJump_type());
        switch (jumpType) {
            case "1":
            case "4":
            case "5":
                getView().openNewsDetail(item);
                break;
            case "2":
                getView().openArticle(item);
                break;
            case "3":
                getView().openForum(item);
                break;
            case "6":
                getView().handleLiveStatus(item);
                break;
            case "7":
                getView().openLivePlayback(item.getId());
                break;
        }
    }

    // ---------------------------------- the explore host ----------------------------------

    public ExploreTotalBean getExploreInfo() {
        return exploreInfo;
    }

    /**
     * Loads the explore info: the search word goes into the search field, the festival advert
     * shows when there is a festival, and an advert with an id opens the advert dialog.
     */
    public void getAdvert(boolean isActivity, boolean showProgress) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        model.requestExploreData(context(isActivity), params, showProgress, ExploreDataBean.class, new ResponseCallback<ExploreDataBean>() {
            @Override
            public void onSuccess(ExploreDataBean response) {
                if (getView() == null || response.getData() == null) {
                    return;
                }
                exploreInfo = response.getData();
                getView().setSearchHint(exploreInfo.getSearchWord());
                if (!TextUtils.isEmpty(exploreInfo.getLive_festival_id())) {
                    getView().showAdvertImage(exploreInfo.getLive_festival_url());
                }
                if (exploreInfo.getAdvertList() != null && !TextUtils.isEmpty(exploreInfo.getAdvertList().getId())) {
                    getView().showAdvertDialog(exploreInfo.getAdvertList());
                }
            }
        });
    }

    /** Counts a click on an advert (type "1") or a banner (type "2"); the answer is not shown. */
    public void reportAdvertClick(boolean isActivity, boolean showProgress, String type, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", StringUtils.nullToEmpty(id));
        model.reportClick(context(isActivity), params, showProgress, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
            }
        });
    }

    /** A live that is on: its pre-live form decides between the room and a web page. */
    public void checkLivingForm(boolean isActivity, boolean showProgress, String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", StringUtils.nullToEmpty(liveId));
        model.checkLivingForm(context(isActivity), params, showProgress, CheckLivingFormDataBean.class, new ResponseCallback<CheckLivingFormDataBean>() {
            @Override
            public void onSuccess(CheckLivingFormDataBean response) {
                if (getView() != null && response.getData() != null) {
                    getView().toLiveRoom(response.getData());
                    getView().openLiveEntry(response.getData());
                }
            }
        });
    }

    public void checkLiveRoom(boolean isActivity, boolean showProgress, String liveId) {
        checkLivingForm(isActivity, showProgress, liveId);
    }

    /**
     * A playback: a user whose profile the live asks to complete (is_show 1) gets the profile
     * dialog, with the details known so far stored; any other user opens the playback.
     */
    public void checkLiveRegistration(boolean isActivity, boolean showProgress, final String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", StringUtils.nullToEmpty(liveId));
        model.checkPersonalInfo(context(isActivity), params, showProgress, LivePlayBackFormDataBean.class, new ResponseCallback<LivePlayBackFormDataBean>() {
            @Override
            public void onSuccess(LivePlayBackFormDataBean response) {
                if (getView() == null || response.getData() == null) {
                    return;
                }
                if (response.getData().getIs_show() == 1) {
                    UserInfoStore.save(response.getData().getUser_info());
                    getView().showImportPersonalInfoDialog();
                    getView().showImportInfoDialog();
                } else {
                    getView().toLivePlayback(liveId);
                    getView().openLivePlayback(liveId);
                }
            }
        });
    }

    public void enterLiveRoom(boolean isActivity, boolean showProgress, String liveId) {
        checkLiveRegistration(isActivity, showProgress, liveId);
    }

    /**
     * A live named by an advert or banner: one that is on (status 1) opens as checkLivingForm
     * does; any other status is routed like a live list item of that status.
     */
    public void checkLiveStatus(boolean isActivity, boolean showProgress, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", StringUtils.nullToEmpty(id));
        model.requestLiveShow(context(isActivity), params, showProgress, LiveShowDataBean.class, new ResponseCallback<LiveShowDataBean>() {
            @Override
            public void onSuccess(LiveShowDataBean response) {
                if (getView() == null || response.getData() == null) {
                    return;
                }
                LiveShowBean show = response.getData();
                if (show.getStatus() == 1) {
                    CheckLivingFormBean form = new CheckLivingFormBean();
                    form.setLive_id(show.getId());
                    form.setLive_before_activity_url(show.getLive_before_activity_url());
                    getView().toLiveRoom(form);
                    getView().openLiveEntry(form);
                } else {
                    LiveListItemBean item = new LiveListItemBean();
                    item.setLive_id(show.getId());
                    getView().onLiveClick(show.getStatus(), item);
                    getView().onLiveItemAction(show.getStatus(), item);
                }
            }
        });
    }

    public void enterCourseLive(boolean isActivity, boolean showProgress, String id) {
        checkLiveStatus(isActivity, showProgress, id);
    }

    // ---------------------------------- a typed list page ----------------------------------

    public ExCommenTotalBean getBannerData() {
        return bannerData;
    }

    public ExploreAdapter getAdapter() {
        return adapter;
    }

    /**
     * Loads one page of the list: on the explore tabs the items of the page's type (with its
     * banner on page 1), on the collect and history pages the user's items of the net type.
     * Page 1 replaces the list, later pages add to it; the list ends once all items are in.
     */
    public void loadData(boolean isActivity, boolean showProgress, final boolean append, final int requestPage) {
        Map<String, String> params = new HashMap<>();
        params.put("type", StringUtils.nullToEmpty(getView().getType()));
        params.put("page", String.valueOf(requestPage));
        params.put("size", "10");
        ResponseCallback<ExCommenDataBean> callback = new ResponseCallback<ExCommenDataBean>() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                if (getView() == null) {
                    return;
                }
                getView().setRefreshing(false);
                if (append) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(ExCommenDataBean response) {
                if (getView() == null) {
                    return;
                }
                getView().setRefreshing(false);
                ExCommenTotalBean data = response.getData();
                List<ExploreItemBean> items = data == null || data.getList() == null ? new ArrayList<ExploreItemBean>() : data.getList();
                page = requestPage;
                if (requestPage == 1) {
                    adapter.setNewData(items);
                    // The banner header shows only while there are banners (8 takes it off).
                    if (data != null && data.getBannerList() != null && !data.getBannerList().isEmpty()) {
                        bannerData = data;
                        getView().updateHeader(0);
                        getView().showBanner(data.getBannerList());
                    } else {
                        getView().updateHeader(8);
                    }
                } else {
                    adapter.addData(items);
                }
                adapter.loadMoreComplete();
                if (data == null || items.isEmpty() || adapter.getData().size() >= data.getTotal()) {
                    adapter.loadMoreEnd();
                }
            }
        };
        if (getView().getNetType() == 0) {
            model.requestTypeList(context(isActivity), params, showProgress, ExCommenDataBean.class, callback);
        } else {
            params.put("net_type", String.valueOf(getView().getNetType()));
            model.requestCollectionList(context(isActivity), params, showProgress, ExCommenDataBean.class, callback);
        }
    }

    @Override
    public void onDestroy() {
        model.cancel();
    }
}
