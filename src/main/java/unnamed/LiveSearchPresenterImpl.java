/*
 * Drives a live-search screen with a two-column grid of playback items that supports
 * pull-to-refresh and load-more. It requests search results page by page, and the first successful
 * refresh also fills a header list of recent live items. initViews must run first, because it
 * creates the adapter that loadSearchLives and its callbacks use. page and dataLoaded are shared
 * by the refresh and load-more paths. The remaining requests look up one live by ID and hand the
 * result to the view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.adapter.LiveListAdapter;

public class LiveSearchPresenterImpl extends BasePresenter<LiveSearchView> implements LiveSearchPresenter {
	/**
	 * Set on the first successful search response and never cleared; isDataLoaded reports it.
	 */
	public boolean dataLoaded;
	@Inject
	public LiveCategoryRequester apiClient;
	@Inject
	public NetworkRequester2 playbackApi;
	@Inject
	public CheckLivingModel liveApi;
	public PlaybackListAdapter adapter;
	/**
	 * Number of the last page shown: reset to 1 by a successful refresh, raised by one after each
	 * successful load-more, and compared with the server's page count to stop paging.
	 */
	public int page = 1;
	public List<HomeLivePlayBackBean> playbackList;

	public LiveSearchPresenterImpl(Context context) {
		super(context);
	}

	@Override
	public void loadSearchLives(final boolean isRefresh, boolean activity, boolean forceLoadFromNetwork, int currentPage) {
		// a refresh always requests the first page
		int requestPage = 1;
		// Each path turns off the other gesture while its request runs, load-more during a refresh
		// and pull-to-refresh during a load-more; both the failure and the success callback turn
		// it back on.
		if (isRefresh) {
			adapter.setEnableLoadMore(false);
		} else {
			// Example: with page 2 on screen the load-more listener passes 2, so page 3 is
			// requested; onSuccess then raises page to 3.
			requestPage = 1 + currentPage;
			getView().setRefreshEnabled(false);
		}
		Map<String, String> para = new HashMap<>();
		para.put("page", String.valueOf(requestPage));
		para.put("size", "10");
		para.put("type", "search");
		para.put("category_id", "");
		para.put("keyword", getView().getKeyword());
		apiClient.fetchLiveCategories(activity ? context : context.getApplicationContext(), para, forceLoadFromNetwork, SingleSearchLiveListDataBean.class, new ResponseCallback<SingleSearchLiveListDataBean>() {
			@Override
			public void onFailure(String error, int responseCode) {
				super.onFailure(error, responseCode);
				if (isRefresh) {
					getView().setRefreshing(false);
					adapter.setEnableLoadMore(true);
				} else {
					adapter.loadMoreFail();
					getView().setRefreshEnabled(true);
				}
			}

			@Override
			public void onSuccess(SingleSearchLiveListDataBean response) {
				dataLoaded = true;
				SingleSearchItemBean single = response.getData();
				HomeLivePlayBackPageBean playbackInfo = single.getGetBackList();
				List<LiveListItemBean> recently = single.getRecently();
				List<HomeLivePlayBackBean> lists = playbackInfo.getList();
				if (isRefresh) {
					page = 1;
					adapter.setEnableLoadMore(true);
					// The empty view is set only on a refresh where both the recent list and the
					// playback list came back empty.
					if (recently.size() == 0 && lists.size() == 0) {
						if (getView().getRecyclerView() != null) {
							adapter.setEmptyView(getView().createEmptyView());
						}
					}
					getView().setRefreshing(false);
					// The header is attached only while it has no parent, so only the first
					// successful refresh builds the header list; later refreshes replace the
					// grid's data but leave the header and its converted times as they are.
					if (getView().getHeaderView() != null && getView().getHeaderView().getParent() == null) {
						adapter.addHeaderView(getView().getHeaderView());
						getView().setHeaderVisibility(View.VISIBLE);
						if (recently.size() > 0) {
							// turn the offset in seconds into an absolute time in milliseconds
							for (int i = 0; i < recently.size(); i++) {
								// Example: a run time of 90 becomes now plus 90000 ms; because
								// this runs only inside the header branch, each item is converted
								// once.
								long time = System.currentTimeMillis() + recently.get(i).getLive_run_time() * 1000L;
								recently.get(i).setLive_run_time(time);
							}
						}
						LiveListAdapter adapters = new LiveListAdapter(recently);
						adapters.setEnableLoadMore(false);
						adapters.setmOnItemClickListener(new LiveListAdapter.OnItemClickListener() {
							@Override
							public void onItemClick(int position, LiveListItemBean m) {
								getView().onLiveItemClick(position, m);
							}
						});
						getView().getHeaderRecyclerView().setNestedScrollingEnabled(false);
						getView().getHeaderRecyclerView().setLayoutManager(new LinearLayoutManager(context));
						getView().getHeaderRecyclerView().setAdapter(adapters);
						// The timer starts only when there are recent items; with none, the header
						// is hidden again right after being shown.
						if (recently.size() > 0) {
							getView().startRefreshTimer();
						} else {
							getView().setHeaderVisibility(View.GONE);
						}
					}
					adapter.setNewData(lists);
				} else {
					page++;
					getView().setRefreshEnabled(true);
					if (lists != null) {
						adapter.addData(lists);
					}
					adapter.loadMoreComplete();
					adapter.notifyDataSetChanged();
				}
				// Checked after either path, so an empty grid hides the playback section whether
				// it came from a refresh or a load-more.
				if (adapter.getData().size() == 0) {
					getView().hidePlayBackView();
				}
				// Example: with page_num 3 and page now 3, paging ends and no further load-more
				// request fires.
				if (playbackInfo.getPage_num() <= page) {
					adapter.loadMoreEnd();
				}
			}
		});
	}

	@Override
	public void loadPlayBackInfo(boolean activity, boolean forceLoadFromNetwork, final String liveId) {
		Map<String, String> para = new HashMap<>();
		para.put("live_id", liveId);
		playbackApi.request(activity ? context : context.getApplicationContext(), para, forceLoadFromNetwork, LivePlayBackFormDataBean.class, new ResponseCallback<LivePlayBackFormDataBean>() {
			@Override
			public void onSuccess(LivePlayBackFormDataBean response) {
				// Only an is_show of 1 stores the returned user info and shows the dialog; any
				// other value opens the playback for the same liveId.
				if (response.getData().getIs_show() == 1) {
					UserInfoStore.save(response.getData().getUser_info());
					getView().showImportInfoDialog();
				} else {
					getView().openLivePlayback(liveId);
				}
			}
		});
	}

	@Override
	public void loadLivingInfo(boolean activity, boolean forceLoadFromNetwork, final String liveId) {
		Map<String, String> para = new HashMap<>();
		para.put("live_id", liveId);
		liveApi.checkLiving(activity ? context : context.getApplicationContext(), para, forceLoadFromNetwork, CheckLivingFormDataBean.class, new ResponseCallback<CheckLivingFormDataBean>() {
			@Override
			public void onSuccess(CheckLivingFormDataBean response) {
				CheckLivingFormBean liveInfo = response.getData();
				getView().openLive(liveInfo);
			}
		});
	}

	@Override
	public void resetItemStates() {
		// Rebinds every held item with its bean and a false flag, using the header adapter's
		// holder-to-bean map; does nothing when the header list or its adapter is absent.
		if (getView().getHeaderRecyclerView() != null) {
			LiveListAdapter adapter = (LiveListAdapter) getView().getHeaderRecyclerView().getAdapter();
			if (adapter != null) {
				Iterator dataIterator = adapter.getItemHolderMap().entrySet().iterator();
				while (dataIterator.hasNext()) {
					Map.Entry entry = (Map.Entry) dataIterator.next();
					LiveListItemBean sb = (LiveListItemBean) entry.getValue();
					adapter.bindLiveState((BaseViewHolder) entry.getKey(), sb, false);
				}
			}
		}
	}

	@Override
	public void markAppointed(String currentEntity) {
		// Marks every header item whose live_id equals currentEntity and refreshes just those
		// rows; currentEntity must not be null, since equals is called on it.
		LiveListAdapter adapter = (LiveListAdapter) getView().getHeaderRecyclerView().getAdapter();
		List<LiveListItemBean> datas = adapter.getData();
		if (datas != null && datas.size() > 0) {
			for (int i = 0; i < datas.size(); i++) {
				if (currentEntity.equals(datas.get(i).getLive_id())) {
					datas.get(i).setAppointment_state("1");
					adapter.notifyItemChanged(i);
				}
			}
		}
	}

	@Override
	public boolean isDataLoaded() {
		return dataLoaded;
	}

	@Override
	public void initViews() {
		playbackList = new ArrayList<>();
		getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple),
				context.getResources().getColor(R.color.color_blue));
		getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A refresh ignores the page argument and always asks for page 1.
				loadSearchLives(true, false, false, page);
			}
		});
		adapter = new PlaybackListAdapter(playbackList);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				HomeLivePlayBackBean playback = (HomeLivePlayBackBean) adapter.getData().get(position);
				getView().onPlayBackItem(playback);
			}
		});
		getView().getRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
		adapter.setHeaderViewAsFlow(false);
		adapter.setFooterViewAsFlow(false);
		adapter.setHeaderFooterEmpty(false, false);
		getView().getRecyclerView().setAdapter(adapter);
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				// Passes the current page, so the request asks for the page after it.
				loadSearchLives(false, false, false, page);
			}
		}, getView().getRecyclerView());
		adapter.setLoadMoreView(new LoadMoreView());
	}
}
