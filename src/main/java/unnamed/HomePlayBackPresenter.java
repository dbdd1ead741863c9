/*
 * Shows one category's live playbacks, ten per page, in a swipe-refresh list, and hands each
 * tapped row to the view's handleLiveStatus. initView must run before loadPlayBackList, because it
 * builds the adapter and wires load-more and pull-to-refresh to that method. currentPage holds the
 * last page shown. For a given live id, checkPlayback asks the server whether personal info must
 * be completed first. Depending on the answer, it tells the view to show the import dialog or to
 * open the playback.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.R;
import com.evrator.adapter.LivePlayBackAdapter;
import com.evrator.domain.HomeLivePlayBackBean;
import com.evrator.domain.HomeLivePlayBackDataBean;
import com.evrator.domain.HomeLivePlayBackPageBean;
import com.evrator.domain.LivePlayBackFormDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Pages one category's live playbacks into the college tab's playback page; before a playback
 * opens, the personal-info check decides between the complete-your-info dialog and the playback.
 */
public class HomePlayBackPresenter extends BasePresenter<HomePlayBackView> {

    @Inject
    public LecturerModel playbackModel;
    @Inject
    public NetworkRequester2 infoModel;
    public LivePlayBackAdapter adapter;
    public int currentPage = 1;

    public HomePlayBackPresenter(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        adapter = new LivePlayBackAdapter(new ArrayList<HomeLivePlayBackBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getView().handleLiveStatus((HomeLivePlayBackBean) adapter.getData().get(position));
            }
        });
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passes the last page shown; loadPlayBackList requests the one after it.
                loadPlayBackList(false, false, false, currentPage);
            }
        }, getView().getRecyclerView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple));
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPlayBackList(true, false, false, 1);
            }
        });
    }

    /**
     * A refresh loads page 1; otherwise the page after the given one.
     */
    public void loadPlayBackList(final boolean refresh, boolean showLoading, boolean cache, int page) {
        Map<String, String> params = new HashMap<>();
        // Example: currentPage 2 makes a load-more send page 3; a refresh sends 1, whatever page
        // it is given.
        params.put("page", String.valueOf(refresh ? 1 : page + 1));
        params.put("size", "10");
        // The category is read from the view on each request, so a changed category applies to the
        // next load.
        params.put("category_id", StringUtils.nullToEmpty(getView().getCategoryId()));
        // Each gesture disables the other until its callback re-enables it, which keeps a refresh
        // and a load-more from overlapping.
        if (refresh) {
            adapter.setEnableLoadMore(false);
        } else {
            getView().setRefreshEnabled(false);
        }
        // showLoading selects the activity context, otherwise the application context; cache goes
        // to the model unchanged.
        playbackModel.requestPlaybackList(showLoading ? context : context.getApplicationContext(), params, cache, HomeLivePlayBackDataBean.class, new ResponseCallback<HomeLivePlayBackDataBean>() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // A failed load-more keeps currentPage, so the next attempt asks for the same page
                // again.
                if (refresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setRefreshEnabled(true);
                }
            }

            @Override
            public void onSuccess(HomeLivePlayBackDataBean response) {
                HomeLivePlayBackPageBean data = response.getData();
                if (refresh) {
                    currentPage = 1;
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(data.getList());
                    // The check reads the adapter after setNewData, so a null page and an empty
                    // page both show the empty layout.
                    if (adapter.getData().isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_teacher_college_noton_view, getView().getRecyclerView());
                    }
                } else {
                    currentPage += 1;
                    getView().setRefreshEnabled(true);
                    // A null page is added as an empty list; currentPage still advances and
                    // load-more still completes.
                    adapter.addData(data.getList() == null ? new ArrayList<HomeLivePlayBackBean>() : data.getList());
                    adapter.loadMoreComplete();
                }
                // Applies to both branches: page_num 3 with currentPage 3 ends load-more, and a
                // refresh with page_num 0 or 1 ends it at once.
                if (currentPage >= data.getPage_num()) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * is_show 1 asks the user to complete the personal info first; otherwise the playback opens.
     */
    public void checkPlayback(boolean showLoading, boolean cache, final String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", liveId);
        infoModel.request(showLoading ? context : context.getApplicationContext(), params, cache, LivePlayBackFormDataBean.class, new ResponseCallback<LivePlayBackFormDataBean>() {
            @Override
            public void onSuccess(LivePlayBackFormDataBean response) {
                // is_show 1 stores the returned user info with UserInfoStore and then shows the
                // import dialog; any other value opens the playback for liveId.
                if (response.getData().getIs_show() == 1) {
                    UserInfoStore.save(response.getData().getUser_info());
                    getView().showImportDialog();
                } else {
                    getView().openPlayback(liveId);
                }
            }
        });
    }
}
