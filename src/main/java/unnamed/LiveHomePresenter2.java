/*
 * Presenter for a live-course home screen: it sends requests through injected models and, in the
 * callbacks, fills the view's lists, section visibility and dialogs. initViews must run first,
 * because it creates playbackAdapter, which the refresh and paging paths use without a null check.
 * It also wires swipe-to-refresh to showSchoolHomeLoading and load-more to showSchoolHomeContent.
 * A refresh caches the home payload, sets pageNumber back to 1 and replaces the playback list, and
 * each load-more asks for pageNumber + 1 and appends. headerAdded and itemDecoration stop the
 * header and the spacing from being added twice across refreshes.
 */
package unnamed;

import com.evrator.adapter.LivePlayBackAdapter;
import com.evrator.adapter.AcafeListAdapter;
import com.evrator.adapter.SpecialListAdapter;
import com.evrator.adapter.HomeCompanyAdapter;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.BaseBean;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.CheckLivingFormDataBean;
import com.evrator.domain.CollegeBanner;
import com.evrator.domain.CompanyDataBean;
import com.evrator.domain.HomeLivePlayBackBean;
import com.evrator.domain.HomeLivePlayBackDataBean;
import com.evrator.domain.LiveCompanyBean;
import com.evrator.domain.LiveLecturerBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.LivePlayBackFormDataBean;
import com.evrator.domain.LiveShowBean;
import com.evrator.domain.LiveShowDataBean;
import com.evrator.domain.SchoolHomeBean;
import com.evrator.domain.SchoolHomeDataBean;
import com.evrator.domain.SpecialListItemBean;
import com.evrator.domain.UnSubescibeLiveBean;
import com.evrator.utils.FastScrollLinearlayoutMannager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveHomePresenter2 extends BasePresenter<LiveCourseView> implements SchoolHomeView {

    /**
     * Serves the home payload, the single-live lookup and the action request whose reply is
     * ignored.
     */
    @Injected
    public LecturerRepository homeModel;

    @Injected
    public CompanyModel companyModel;

    @Injected
    public LiveModel liveModel;

    /**
     * Fetches the playback form for one live id in showSchoolHomeError.
     */
    @Injected
    public NetworkRequester2 playbackModel;

    @Injected
    public CheckLivingModel checkLivingModel;

    /**
     * Fetches the paged playback list that load-more appends.
     */
    @Injected
    public LecturerModel lecturerModel;

    /**
     * Latest home payload, replaced on each successful refresh and null before the first one.
     */
    public SchoolHomeBean schoolHome;

    /**
     * Built on the first refresh that has companies and reused afterwards, so the spacing is added
     * only once.
     */
    public SpaceItemDecoration itemDecoration;

    /**
     * Set after the first successful refresh even if the view had no empty view, so later
     * refreshes never try to add the header.
     */
    public boolean headerAdded;

    public LivePlayBackAdapter playbackAdapter;

    /**
     * Empty list handed to playbackAdapter in initViews, before any data arrives.
     */
    public List<HomeLivePlayBackBean> playbackData = new ArrayList<>();

    /**
     * Last playback page loaded: each refresh sets it to 1, and it rises only when a load-more
     * page comes back non-empty.
     */
    public int pageNumber = 1;

    public LiveHomePresenter2(Context context) {
        super(context);
    }

    /**
     * Returns the cached payload, which is null until a refresh succeeds.
     */
    @Override
    public SchoolHomeBean getSchoolHome() {
        return schoolHome;
    }

    @Override
    public void showSchoolHomeLoading(boolean loading, boolean useHomeContext) {
        //刷新加载数据时不允许加载更多
        playbackAdapter.setEnableLoadMore(false);
        // loading true uses the current context and false uses the application context; every
        // request method below makes the same choice.
        homeModel.requestSchoolHome(loading ? context : context.getApplicationContext(),
                null,
                useHomeContext,
                SchoolHomeDataBean.class,
                new ResponseCallback<SchoolHomeDataBean>() {
                    @Override
                    public void onError(String message, int errorCode) {
                        // Runs the base callback's error handling before the view is updated.
                        super.onError(message, errorCode);

                        getView().setLoadingVisible(false);
                        // Paging is switched back on after a failed refresh too, or load-more
                        // would stay disabled.
                        playbackAdapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onSuccess(SchoolHomeDataBean livingBean) {
                        getView().setLoadingVisible(false);
                        // The refresh restarts paging, so the next load-more asks for page 2.
                        pageNumber = 1;
                        // The empty view is offered as a header only once, and only if the view
                        // supplies one.
                        if (!headerAdded) {
                            View emptyView = getView().getEmptyView();
                            if (emptyView != null) {
                                playbackAdapter.addHeaderView(emptyView);
                            }
                        }

                        //刷新加载数据完成允许加载更多
                        playbackAdapter.setEnableLoadMore(true);
                        headerAdded = true;
                        schoolHome = livingBean.getData();

                        List<LiveListItemBean> liveNewList = schoolHome.getLiveNewList();

                        if (liveNewList != null && liveNewList.size() > 0) {
                            for (int index = 0; index < liveNewList.size(); index++) {
                                // Run time in seconds from now, turned into an absolute time in milliseconds
                                long setStartTime = liveNewList.get(index).getLive_run_time() * 1000L + System.currentTimeMillis();
                                // The payload's beans are rewritten in place, so showLiveList gets
                                // absolute times; e.g. 90 becomes the current epoch milliseconds
                                // plus 90000.
                                liveNewList.get(index).setLive_run_time(setStartTime);
                            }
                        }

                        List<CollegeBanner> bannerList = schoolHome.getBannerList();
                        // Stays null when the payload has no album wrapper, and the section check
                        // below treats that as empty.
                        List<SpecialListItemBean> liveAlbumList = null;
                        if (schoolHome.getLiveAlbumList() != null) {
                            liveAlbumList = schoolHome.getLiveAlbumList().getList();
                        }

                        List<HomeLivePlayBackBean> playbackList = schoolHome.getPlaybackList();
                        List<LiveCompanyBean> companyList = schoolHome.getLiveCompany();
                        List<LiveLecturerBean> liveLecturer = schoolHome.getLiveLecturer();
                        List<UnSubescibeLiveBean> reserveLiveList = schoolHome.getReserve_live_list();
                        String live_festival_url = schoolHome.getLive_festival_url();
                        int nethodSelect = schoolHome.getIs_new_num();

                        // A null banner list leaves whatever banners the view already shows.
                        if (bannerList != null) {
                            getView().showBanners(bannerList);
                        }

                        // The company section is shown only for a non-empty list and hidden
                        // otherwise.
                        if (companyList != null && companyList.size() > 0) {
                            getView().getLivingContainer().setVisibility(View.VISIBLE);
                            HomeCompanyAdapter companyAdapter = new HomeCompanyAdapter(companyList);
                            companyAdapter.setEnableLoadMore(false);
                            companyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // The clicked bean is read by position from the adapter's
                                    // current data.
                                    LiveCompanyBean company = (LiveCompanyBean) adapter.getData().get(position);
                                    getView().showCompany(company,position);
                                }
                            });
                            // Five columns per row.
                            GridLayoutManager classList = new GridLayoutManager(context, 5);
                            getView().getRecommendList().setLayoutManager(classList);
                            getView().getRecommendList().setAdapter(companyAdapter);
                            getView().getRecommendList().setNestedScrollingEnabled(false);
                            // Later refreshes set a new adapter on the same list but keep the
                            // single decoration added here.
                            if (itemDecoration == null) {
                                itemDecoration = SpaceItemDecoration.builder()
                                        .setOrientation(LinearLayout.HORIZONTAL)
                                        .setSpacing(ScreenUtils.dp2px(context, 10))
                                        .setPadding(ScreenUtils.dp2px(context, 12))
                                        .build();
                                getView().getRecommendList().addItemDecoration(itemDecoration);
                            }
                        } else {
                            getView().getLivingContainer().setVisibility(View.GONE);
                        }

                        // Called on every successful refresh, whatever the url value.
                        getView().showMessage(live_festival_url);

                        // The reserved-lives section depends only on whether that list has
                        // entries.
                        if (reserveLiveList != null && reserveLiveList.size()>0) {
                            getView().setLivingCount(View.VISIBLE);
                            getView().showUnsubscribedLives(reserveLiveList);
                        } else {
                            getView().setLivingCount(View.GONE);
                        }

                        // With live items the section is shown and showContent is called; without
                        // them hideLoading is called instead and the indicator is hidden.
                        if (liveNewList != null && liveNewList.size() > 0) {
                            getView().setPageIndex(View.VISIBLE);
                            // The payload's is_new_num value picks the selected position only when
                            // there are live items.
                            getView().setSelectedPosition(nethodSelect);
                            showLiveList(liveNewList);
                            getView().showContent();
                        } else {
                            getView().hideLoading();
                            getView().setPageIndex(View.GONE);

                        }

                        // The lecturer section gets a fresh adapter only when the list has
                        // entries.
                        if (liveLecturer != null && liveLecturer.size() > 0) {
                            getView().setCurrentPage(View.VISIBLE);
                            showLecturers(liveLecturer);
                        } else {
                            getView().setCurrentPage(View.GONE);
                        }

                        // Albums fill the view's company list horizontally when any are present.
                        if (liveAlbumList != null && liveAlbumList.size() > 0) {
                            getView().setSelectedTab(View.VISIBLE);
                            SpecialListAdapter courseAdapter = new SpecialListAdapter(liveAlbumList);
                            courseAdapter.setEnableLoadMore(false);
                            courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // View type 0 opens the clicked album by id and type 1 calls
                                    // finishRefresh; any other type does nothing.
                                    switch (adapter.getItemViewType(position)) {
                                        case 0:
                                            SpecialListItemBean bean = (SpecialListItemBean) adapter.getData().get(position);
                                            getView().showTitle(bean.getId());

                                            break;
                                        case 1:
                                            getView().finishRefresh();

                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });


                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            getView().getCompanyList().setLayoutManager(linearLayoutManager);
                            getView().getCompanyList().setAdapter(courseAdapter);
                            getView().getCompanyList().setNestedScrollingEnabled(false);
                        } else {
                            getView().setSelectedTab(View.GONE);
                        }

                        // The first playback page replaces the earlier rows, and the visibility
                        // below follows the adapter's size after the swap.
                        playbackAdapter.setNewData(playbackList);
                        if (playbackAdapter.getData().size() > 0) {
                            getView().setUnreadCount(View.VISIBLE);
                        } else {
                            getView().setUnreadCount(View.GONE);
                        }
                    }
                }
        );
    }

    @Override
    public void showSchoolHomeEmpty(boolean loading, boolean useHomeContext) {
        // Companies are requested with type set to home; the reply rebuilds the five-column grid.
        Map<String, String> params = new HashMap<>();
        params.put("type", "home");

        companyModel.requestCompany(loading ? context : context.getApplicationContext(),
                params,
                useHomeContext,
                CompanyDataBean.class,
                new ResponseCallback<CompanyDataBean>() {
                    @Override
                    public void onSuccess(CompanyDataBean response) {
                        // Unlike a refresh, this path does not check for an empty list and leaves
                        // the living container's visibility unchanged.
                        List<LiveCompanyBean> companyList = response.getData();
                        HomeCompanyAdapter companyAdapter = new HomeCompanyAdapter(companyList);
                        companyAdapter.setEnableLoadMore(false);
                        companyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Position 9 is the tenth cell, the last cell of the second
                                // five-column row, and it calls showEmpty instead of opening a
                                // company.
                                if (position == 9) {
                                    getView().showEmpty();
                                } else {
                                    LiveCompanyBean company = (LiveCompanyBean) adapter.getData().get(position);
                                    getView().showCompany(company, position);
                                }

                            }
                        });
                        // No spacing decoration is added on this path.
                        GridLayoutManager classList = new GridLayoutManager(context, 5);
                        getView().getRecommendList().setLayoutManager(classList);
                        getView().getRecommendList().setAdapter(companyAdapter);
                        getView().getRecommendList().setNestedScrollingEnabled(false);
                    }
                }
        );
    }

    @Override
    public void showSchoolHomeError(boolean loading, boolean useHomeContext, String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", liveId);
        // Looks up the playback form for liveId.
        playbackModel.request(loading ? context : context.getApplicationContext(),
                params,
                useHomeContext,
                LivePlayBackFormDataBean.class,
                new ResponseCallback<LivePlayBackFormDataBean>() {
                    @Override
                    public void onSuccess(LivePlayBackFormDataBean response) {
                        // is_show 1 saves the returned user info before showing the import dialog;
                        // any other value, e.g. 0, passes liveId to showError.
                        if (response.getData().getIs_show() == 1) {
                            UserInfoStore.save(response.getData().getUser_info());
                            getView().showImportDialog();
                        } else {
                            getView().showError(liveId);
                        }
                    }
                }
        );
    }

    @Override
    public void showSchoolHomeMessage(boolean loading, boolean useHomeContext, String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", liveId);

        checkLivingModel.requestCheckLiving(loading ? context : context.getApplicationContext(),
                params,
                useHomeContext,
                CheckLivingFormDataBean.class,
                new ResponseCallback<CheckLivingFormDataBean>() {
                    @Override
                    public void onSuccess(CheckLivingFormDataBean response) {
                        CheckLivingFormBean checkFormBean = response.getData();
                        // The checked form goes to the view unchanged.
                        getView().onLivingFormChecked(checkFormBean);
                    }
                }
        );
    }

    @Override
    public void showSchoolHomeContent(boolean loading, boolean useHomeContext) {
        getView().setEmptyVisible(false);
        // Asks for the page after the last loaded one; e.g. after a refresh pageNumber is 1, so
        // page=2 with size 10 and an empty category_id.
        int nextPage = pageNumber + 1;
        Map<String, String> params = new HashMap<>();
        params.put("page", nextPage + "");
        params.put("size", "10");
        params.put("category_id", "");

        lecturerModel.requestPlaybackList(loading ? context : context.getApplicationContext(),
                params,
                useHomeContext,
                HomeLivePlayBackDataBean.class,
                new ResponseCallback<HomeLivePlayBackDataBean>() {
                    @Override
                    public void onError(String message, int errorCode) {
                        super.onError(message, errorCode);

                        // Ends the load-more indicator on failure, and pageNumber stays put, so
                        // the same page is asked for next time.
                        playbackAdapter.loadMoreComplete();
                        // Both callbacks set the empty flag back to true, undoing the false set
                        // before the request.
                        getView().setEmptyVisible(true);
                    }

                    @Override
                    public void onSuccess(HomeLivePlayBackDataBean response) {
                        List<HomeLivePlayBackBean> playbackList = response.getData().getList();
                        // An empty page neither advances pageNumber nor adds rows.
                        if (playbackList.size() > 0) {
                            pageNumber++;
                            // After appending, notifyDataSetChanged redraws the whole list.
                            playbackAdapter.addData(playbackList);
                            playbackAdapter.notifyDataSetChanged();
                        }
                        playbackAdapter.loadMoreComplete();

                        getView().setEmptyVisible(true);

                        // Paging ends once pageNumber reaches page_num; e.g. page_num 3 stops
                        // load-more after page 3 has been added.
                        if (response.getData().getPage_num() <= pageNumber) {
                            playbackAdapter.loadMoreEnd();
                        }
                    }
                }
        );
    }

    public void showLiveList(List<LiveListItemBean> livingList) {
        // The adapter already set on the view's list is the only record of whether first-time
        // setup has run.
        LiveListAdapter2 liveListAdapter = (LiveListAdapter2) getView().getPlaybackList().getAdapter();
        if (liveListAdapter == null) {
            // The single-item flag comes from the first list's size; e.g. a later list of three
            // still uses an adapter created for one item.
            if (livingList.size() == 1) {
                liveListAdapter = new LiveListAdapter2(livingList,true);
            }else{
                liveListAdapter = new LiveListAdapter2(livingList,false);
            }

            liveListAdapter.setEnableLoadMore(false);
            liveListAdapter.setmOnItemClickListener(liveItemClickListener);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            getView().getPlaybackList().setLayoutManager(linearLayoutManager);
            getView().getPlaybackList().setAdapter(liveListAdapter);
            getView().getPlaybackList().setNestedScrollingEnabled(false);
        } else {
            // Holder-keyed states gathered for the old items are dropped before the new list is
            // shown.
            liveListAdapter.getItemStates().clear();
            liveListAdapter.setNewData(livingList);
        }
    }

    /**
     * Created with the presenter and set on the live adapter during first-time setup; it forwards
     * each click to the view.
     */
    public LiveListAdapter2.LiveItemClickListener liveItemClickListener = new LiveListAdapter2.LiveItemClickListener() {
        @Override
        public void onLiveItemClick(int key, LiveListItemBean item) {
            getView().onLiveItemClick(key, item);
        }
    };

    public final void showLecturers(List<LiveLecturerBean> lecturerList) {
        // Each call builds a new adapter and layout manager, replacing the previous ones on the
        // course list.
        AcafeListAdapter lecturerAdapter = new AcafeListAdapter(lecturerList);
        lecturerAdapter.setEnableLoadMore(false);
        lecturerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LiveLecturerBean bean = (LiveLecturerBean) adapter.getData().get(position);
                // Only child clicks on the view with id llayoutItem open the lecturer; other child
                // clicks do nothing after the bean lookup.
                if (view.getId() == R.id.llayoutItem) {
                    getView().showLecturer(bean);
                }

            }

        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getView().getCourseList().setLayoutManager(linearLayoutManager);
        getView().getCourseList().setAdapter(lecturerAdapter);
    }

    /**
     * Looks up one live by id. Status 1 shows a check form built from the live's id and
     * pre-activity url. Any other status goes to onLiveItemClick as its key, with a bean holding
     * only the live id. A null response or null data is ignored.
     */
    @Override
    public void showSchoolHomeToast(boolean loading, boolean useHomeContext, String liveId) {
        Map<String, String> params = new HashMap<>();
        // This lookup sends the live id under the key id, not live_id.
        params.put("id", liveId);

        homeModel.requestLiveShow(loading ? context : context.getApplicationContext(),
                params,
                useHomeContext,
                LiveShowDataBean.class,
                new ResponseCallback<LiveShowDataBean>() {
                    @Override
                    public void onSuccess(LiveShowDataBean response) {
                        if (response != null && response.getData() != null) {
                            LiveShowBean liveShowBean = response.getData();

                            if (liveShowBean.getStatus() == 1) {
                                CheckLivingFormBean checkFormBean = new CheckLivingFormBean();
                                checkFormBean.setLive_id(liveShowBean.getId());
                                checkFormBean.setLive_before_activity_url(liveShowBean.getLive_before_activity_url());
                                getView().onLivingFormChecked(checkFormBean);
                            } else {
                                LiveListItemBean bean = new LiveListItemBean();
                                bean.setLive_id(liveShowBean.getId());
                                // The live's status itself is passed as the click key.
                                getView().onLiveItemClick(liveShowBean.getStatus(), bean);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void hideSchoolHome() {
        // Nothing happens when the list or its adapter is missing; otherwise every tracked
        // holder's state is updated with false.
        if (getView().getPlaybackList() != null) {
            LiveListAdapter2 liveListAdapter = (LiveListAdapter2) getView().getPlaybackList().getAdapter();
            if (liveListAdapter != null) {
                Map<BaseViewHolder, LiveListItemBean> itemStates = liveListAdapter.getItemStates();
                Set<Map.Entry<BaseViewHolder, LiveListItemBean>> entrySet = itemStates.entrySet();
                for (Map.Entry<BaseViewHolder, LiveListItemBean> entry : entrySet) {
                    LiveListItemBean liveListItemBean = entry.getValue();
                    liveListAdapter.updateItemState(entry.getKey(), liveListItemBean, false);
                }
            }
        }
    }

    @Override
    public void showSchoolHomeDialog(boolean loading, boolean useHomeContext, String type, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        // Sends type and id; the empty onSuccess means no view change follows.
        homeModel.requestAction(loading ? context : context.getApplicationContext(),
                params,
                useHomeContext,
                BaseBean.class,
                new ResponseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {

                    }
                }
        );
    }

    @Override
    public void showSchoolHomeTitle(String id) {
        LiveListAdapter2 liveListAdapter = (LiveListAdapter2) getView().getPlaybackList().getAdapter();
        final List<LiveListItemBean> liveList = liveListAdapter.getData();
        // The adapter must already be set and id must be non-null, because equals is called on it.
        // Every matching row, not only the first, gets state "1" and is redrawn alone.
        if (liveList != null && liveList.size() > 0) {
            for (int index = 0; index < liveList.size(); index++) {
                if (id.equals(liveList.get(index).getLive_id())) {
                    liveList.get(index).setAppointment_state("1");
                    liveListAdapter.notifyItemChanged(index);
                }
            }
        }
    }

    @Override
    public void initViews() {
        //设置刷新进度条的颜色
        getView().getRefreshLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple),
                context.getResources().getColor(R.color.color_blue));
        // A pull-to-refresh calls showSchoolHomeLoading with loading false, so the request uses
        // the application context.
        getView().getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新数据
                showSchoolHomeLoading(false, false);
            }
        });

        // playbackAdapter is created here, so refresh and load-more must not run before initViews.
        playbackAdapter = new LivePlayBackAdapter(playbackData);
        playbackAdapter.setEnableLoadMore(true);
        playbackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeLivePlayBackBean playBackBean = (HomeLivePlayBackBean) adapter.getData().get(position);
                getView().showPlayback(playBackBean);
            }
        });

        // The playback adapter lives in the view's living list, under a
        // FastScrollLinearlayoutMannager.
        getView().getLivingList().setLayoutManager(new FastScrollLinearlayoutMannager(context));

        // 不需要追加布局
        playbackAdapter.setHeaderViewAsFlow(false);
        playbackAdapter.setFooterViewAsFlow(false);
        getView().getLivingList().setAdapter(playbackAdapter);
        // Load-more on the living list asks for the next page through showSchoolHomeContent.
        playbackAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // 更新数据
                showSchoolHomeContent(false, false);
            }
        }, getView().getLivingList());

        playbackAdapter.setLoadMoreView(new CustomLoadMoreView());
    }
}
