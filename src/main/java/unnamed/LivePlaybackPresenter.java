/*
 * Drives a lecturer or company page. It loads header data and a paged playback list into a
 * LivePlayBackAdapter, builds a nested list of recent lives, and passes item checks to three
 * injected request models. initView must run first, because it creates the playbackAdapter that
 * every load uses. Refresh and load-more share loadPlaybackList: each disables the other control
 * during its request, its callbacks re-enable it, and currentPage tracks the last page loaded.
 */
package unnamed;

import com.evrator.adapter.LivePlayBackAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.CheckLivingFormDataBean;
import com.evrator.domain.HomeLivePlayBackBean;
import com.evrator.domain.HomeLivePlayBackPageBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.LivePlayBackFormDataBean;
import com.evrator.domain.SingleSearchItemBean;
import com.evrator.domain.SingleSearchLiveListDataBean;
import com.evrator.domain.SpecialListItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.adapter.LiveListAdapter;

public class LivePlaybackPresenter extends BasePresenter<SingleSearchView> implements ILivePlaybackPresenter {

    /**
     * Last page loaded successfully: starts at 1, is reset to 1 by a successful refresh and goes
     * up by one with each successful load-more.
     */
    public int currentPage = 1;
    public LivePlayBackAdapter playbackAdapter;//直播回放列表适配器
    public List<HomeLivePlayBackBean> playbackList;//直播回放列表
    /**
     * Album data from the first successful refresh; it stays null until then and later refreshes
     * do not replace it.
     */
    public SpecialListItemBean specialListItem;


    /**
     * The three request models are injected and must be set before any load or check call.
     */
    @Inject
    public LiveCategoryRequester liveModel;

    @Inject
    public NetworkRequester2 playbackApi;

    @Inject
    public CheckLivingModel livingCheckApi;

    public LivePlaybackPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadPlaybackList(boolean isRefresh, boolean showLoading, boolean isCache, int mPresenter_layout) {
        // The last argument is the current page. A refresh always asks for page 1 and load-more
        // asks for the next page, so with currentPage 2 it requests page 3.
        int page;
        if (isRefresh) {
            page = 1;
            // Load-more is off while a refresh runs and swipe is off while load-more runs, so the
            // two requests cannot be started together from the list.
            playbackAdapter.setEnableLoadMore(false);
        } else {
            page = mPresenter_layout + 1;
            getMvpView().setSwipeEnabled(false);
        }

        Map<String, String> param = new HashMap<>();
        param.put("page", "" + page);
        // Pages hold 10 items; type and category_id are read from the view on each call.
        param.put("size", "10");
        param.put("type", getMvpView().getType());//lecturer专家,company公司
        param.put("category_id", getMvpView().getItemId());
        liveModel.fetchLiveCategories(showLoading ? context :
                        context.getApplicationContext(),
                param,
                isCache,
                SingleSearchLiveListDataBean.class,
                new ResponseCallback<SingleSearchLiveListDataBean>() {
                    @Override
                    public void onFailure(String error_msg, int error_type) {
                        super.onFailure(error_msg, error_type);

                        // Undoes whichever lock was set before the request. A failed refresh stops
                        // the spinner and re-enables load-more; a failed load-more marks the
                        // failure and re-enables swipe. In both cases currentPage stays unchanged.
                        if (isRefresh) {//首次加载或刷新失败
                            getMvpView().showRefreshing(false);
                            playbackAdapter.setEnableLoadMore(true);//启用加载更多功能
                        } else {//加载更多失败
                            playbackAdapter.loadMoreFail();
                            getMvpView().setSwipeEnabled(true);
                        }
                    }

                    @Override
                    public void onSuccess(SingleSearchLiveListDataBean bean) {
                        // Assumes data and its playback page are present; a missing one throws
                        // NullPointerException here.
                        SingleSearchItemBean item = bean.getData();
                        //获取回放列表
                        HomeLivePlayBackPageBean getBackList = item.getGetBackList();
                        List<HomeLivePlayBackBean> data = getBackList.getList();
                        if (isRefresh) {
                            // Paging resets to the first page only once the response has arrived.
                            currentPage = 1;
                            playbackAdapter.setEnableLoadMore(true);//启用加载更多功能
                            //初始化头部信息
                            if (TextUtils.equals(getMvpView().getType(), "company")) {
                                getMvpView().showCompanyInfo(item.getCompany_image(),
                                        item.getCompany_desc());
                            } else {
                                // Every type other than company comes here, including lecturer.
                                getMvpView().showLiveInfo(item.getLecturer_image(),
                                        item.getLecturer_desc());
                            }
                            // The album block is set up only once. A total of 0 hides it, a total
                            // of 1 also calls hideSpecialAll, and larger totals show the list as
                            // it is.
                            if (specialListItem == null) {
                                specialListItem = item.getAlbum_list();
                                if (item.getAlbum_total() == 0) {
                                    getMvpView().hideSpecialLayout();
                                } else if (item.getAlbum_total() == 1) {
                                    getMvpView().hideSpecialAll();
                                    getMvpView().showSpecial(item.getAlbum_list());
                                } else {//多个专辑
                                    getMvpView().showSpecial(item.getAlbum_list());
                                }
                            }

                            //请求数据完毕
                            getMvpView().showRefreshing(false);
                            //设置头部View
                            if (getMvpView().getHeaderView() != null && getMvpView().getHeaderView().getParent() == null) {
                                //添加重播列表头
                                playbackAdapter.addHeaderView(getMvpView().getHeaderView());
                                //显示重播列表头
                                getMvpView().setRecentlyLiveVisibility(View.VISIBLE);

                                //初始化近期更新直播列表
                                List<LiveListItemBean> recently = item.getRecently();

                                //设置时间增加
                                if (recently != null && recently.size() > 0) {
                                    // Each live_run_time arrives as an offset in seconds and
                                    // becomes an absolute time in milliseconds, so 120 becomes now
                                    // plus 120000. The items are changed in place.
                                    for (int i = 0; i < recently.size(); i++) {
                                        long live_run_time = recently.get(i).getLive_run_time() * 1000L + System.currentTimeMillis();
                                        recently.get(i).setLive_run_time(live_run_time);
                                    }
                                }

                                // This block runs only while the header view has no parent. A
                                // later refresh finds the header already attached and skips it, so
                                // recent lives are built once and not reloaded on refresh.
                                LiveListAdapter liveListAdapter = new LiveListAdapter(recently);
                                liveListAdapter.setEnableLoadMore(false);
                                liveListAdapter.setmOnItemClickListener(new LiveListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position, LiveListItemBean item) {
                                        //跳转至选中直播间
                                        getMvpView().onLiveItemAction(position, item);

                                    }
                                });
                                // Nested scrolling is off so the header list moves with the outer
                                // playback list.
                                getMvpView().getHeaderRecyclerView().setNestedScrollingEnabled(false);
                                getMvpView().getHeaderRecyclerView().setLayoutManager(new LinearLayoutManager(context));
                                getMvpView().getHeaderRecyclerView().setAdapter(liveListAdapter);

                                //近期更新直播数量
                                if (recently != null && recently.size() > 0) {
                                    // The timer starts only when there is at least one recent
                                    // live; an empty or null list hides the section made visible
                                    // above.
                                    getMvpView().startTimer();
                                } else {
                                    getMvpView().setRecentlyLiveVisibility(View.GONE);
                                }
                            }
                            //绑定回放数据
                            playbackAdapter.setNewData(data);
                        } else {
                            // A successful load-more advances currentPage and re-enables swipe. A
                            // null page adds nothing but still completes the load.
                            currentPage += 1;
                            getMvpView().setSwipeEnabled(true);
                            if (data != null) {
                                playbackAdapter.addData(data);
                            }
                            playbackAdapter.loadMoreComplete();
                            playbackAdapter.notifyDataSetChanged();
                        }

                        // Checked after both refresh and load-more, against the adapter's whole
                        // list.
                        if (playbackAdapter.getData().size() == 0) {
                            getMvpView().hidePlayBack();
                        }

                        // The list ends once currentPage reaches page_num. With page_num 3,
                        // load-more stops after page 3. A page_num of 0 ends it at once.
                        if (getBackList.getPage_num() <= currentPage) {
                            playbackAdapter.loadMoreEnd();
                        }
                    }
                });
    }

    /**
     * Asks whether a playback needs the dialog. When is_show is 1 it stores the returned user info
     * and shows the dialog; any other value opens the playback for live_id. Only onSuccess is
     * overridden here.
     */
    @Override
    public void checkPlaybackAccess(boolean showLoading, boolean isCache, String live_id) {
        Map<String, String> param = new HashMap<>();
        param.put("live_id", live_id);
        playbackApi.request(showLoading ? context :
                        context.getApplicationContext(),
                param,
                isCache,
                LivePlayBackFormDataBean.class,
                new ResponseCallback<LivePlayBackFormDataBean>() {
                    @Override
                    public void onSuccess(LivePlayBackFormDataBean bean) {
                        if (bean.getData().getIs_show() == 1) {
                            UserInfoStore.save(bean.getData().getUser_info());

                            //跳转直播间
                            getMvpView().showImportDialog();
                        } else {
                            //跳转回放列表
                            getMvpView().openPlayback(live_id);
                        }
                    }
                });
    }

    /**
     * Passes the response's data straight to the view without checks of its own.
     */
    @Override
    public void checkLiveStatus(boolean showLoading, boolean isCache, String live_id) {
        Map<String, String> param = new HashMap<>();
        param.put("live_id", live_id);
        livingCheckApi.checkLiving(showLoading ? context :
                        context.getApplicationContext(),
                param,
                isCache,
                CheckLivingFormDataBean.class,
                new ResponseCallback<CheckLivingFormDataBean>() {
                    @Override
                    public void onSuccess(CheckLivingFormDataBean bean) {

                        CheckLivingFormBean data = bean.getData();
                        getMvpView().openCheckedLive(data);

                    }
                });
    }

    /**
     * Does nothing when the view has no header list. Otherwise it rebinds each holder and item
     * pair in the LiveListAdapter's holder map, passing false as the state flag.
     */
    @Override
    public void clearSelection() {
        if (getMvpView().getHeaderRecyclerView() != null) {
            LiveListAdapter liveListAdapter = (LiveListAdapter) getMvpView().getHeaderRecyclerView().getAdapter();

            Map<BaseViewHolder, LiveListItemBean> selection = liveListAdapter.getItemHolderMap();
            for (Map.Entry<BaseViewHolder, LiveListItemBean> selected : selection.entrySet()) {
                LiveListItemBean item_select = selected.getValue();

                liveListAdapter.bindLiveState(selected.getKey(), item_select, false);
            }
        }
    }

    @Override
    public void markAppointed(String live_id) {
        // Sets appointment_state to 1 on every row whose live_id matches and refreshes only those
        // rows; a null live_id throws at equals.
        LiveListAdapter liveListAdapter = (LiveListAdapter) getMvpView().getHeaderRecyclerView().getAdapter();
        List<LiveListItemBean> data = liveListAdapter.getData();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (live_id.equals(data.get(i).getLive_id())) {
                    data.get(i).setAppointment_state("1");
                    liveListAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Must run before any load because it creates playbackAdapter; playbackList starts empty and
     * is passed to that adapter.
     */
    @Override
    public void initView() {
        //初始化直播回放列表
        playbackList = new ArrayList<>();

        //设置主题色
        getMvpView().getSwipeLayout().setColorSchemeColors(
                context.getResources().getColor(R.color.color_purple),
                context.getResources().getColor(R.color.color_blue));
        //设置下拉刷新监听器
        getMvpView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh passes currentPage, but a refresh ignores it and always asks for
                // page 1.
                loadPlaybackList(true, false, false, currentPage);
            }
        });

        playbackAdapter = new LivePlayBackAdapter(playbackList);
        playbackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeLivePlayBackBean item = (HomeLivePlayBackBean) adapter.getData().get(position);
                //跳转至直播间
                getMvpView().onPlayBackStatus(item);
            }
        });


        getMvpView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        playbackAdapter.setHeaderViewAsFlow(false);
        playbackAdapter.setFooterViewAsFlow(false);
        playbackAdapter.setHeaderFooterEmpty(true, true);

        getMvpView().getRecyclerView().setAdapter(playbackAdapter);

        //设置加载更多监听
        playbackAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more requests currentPage + 1. currentPage advances only when that request
                // succeeds, so after a failure the same page is requested again.
                loadPlaybackList(false, false, false, currentPage);
            }
        },getMvpView().getRecyclerView());
        //设置加载更多View
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        playbackAdapter.setLoadMoreView(loadMoreView);

    }

    /**
     * Returns null until a refresh has succeeded.
     */
    @Override
    public SpecialListItemBean getSpecialItem() {
        return specialListItem;
    }
}
