/*
 * Shows the user's purchased playbacks. initView builds the adapter and wires row taps, load-more
 * and swipe-refresh, and all loads go through loadPlayBacks, which asks MyLivePlayBackModel for 10
 * rows a page. currentPage holds the last page shown: a refresh resets it to 1, and each
 * successful load-more adds one until it reaches the server's page_num. requestPlayBack sends one
 * live id to the model's personal-info check and calls the view according to the returned is_show
 * flag.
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
 * Pages the user's purchased live playbacks into the view's list. Before a playback opens, the
 * personal-info check decides between the complete-your-info dialog and the playback itself.
 */
public class LivePlayBackPresenter extends BasePresenter<LivePlayBackView> {

    @Inject
    public MyLivePlayBackModel model;
    /**
     * Made in initView; loadPlayBacks uses it, so initView must come first.
     */
    public LivePlayBackAdapter adapter;
    public int currentPage = 1;

    public LivePlayBackPresenter(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        adapter = new LivePlayBackAdapter(new ArrayList<HomeLivePlayBackBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getView().showPlayBacks((HomeLivePlayBackBean) adapter.getData().get(position));
            }
        });
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passes currentPage; loadPlayBacks requests the page after it.
                loadPlayBacks(false, false, false, currentPage);
            }
        }, getView().getRecyclerView());
        getView().getSwipeRefreshLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple));
        getView().getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passes 1, though a refresh ignores the page argument and always asks for page 1.
                loadPlayBacks(true, false, false, 1);
            }
        });
    }

    /**
     * A refresh loads page 1; otherwise the page after the given one.
     */
    public void loadPlayBacks(final boolean refresh, boolean showLoading, boolean cache, int page) {
        Map<String, String> params = new HashMap<>();
        // Example: a currentPage of 2 gives page 3 for a load-more; any refresh gives page 1.
        params.put("page", String.valueOf(refresh ? 1 : page + 1));
        params.put("size", "10");
        // A refresh turns load-more off until the response turns it back on. A load-more calls
        // setEmptyVisible(false), and the error or success branch sets it true again.
        if (refresh) {
            adapter.setEnableLoadMore(false);
        } else {
            getView().setEmptyVisible(false);
        }
        model.requestPlayBacks(showLoading ? context : context.getApplicationContext(), params, cache, HomeLivePlayBackDataBean.class, new ResponseCallback<HomeLivePlayBackDataBean>() {
            @Override
            public void onError(String msg, int code) {
                // An error leaves currentPage unchanged, so the next load-more retries the same
                // page.
                super.onError(msg, code);
                if (refresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setEmptyVisible(true);
                }
            }

            @Override
            public void onSuccess(HomeLivePlayBackDataBean response) {
                HomeLivePlayBackPageBean page = response.getData();
                if (refresh) {
                    // currentPage resets only once page 1 has arrived.
                    currentPage = 1;
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(page.getList());
                    // Emptiness is checked on the adapter after setNewData, not on the raw list,
                    // so a null list from the server also gets the empty layout.
                    if (adapter.getData().isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_teacher_college_noton_view, getView().getRecyclerView());
                    }
                } else {
                    currentPage += 1;
                    getView().setEmptyVisible(true);
                    // A null list appends nothing but still counts as a loaded page.
                    adapter.addData(page.getList() == null ? new ArrayList<HomeLivePlayBackBean>() : page.getList());
                    adapter.loadMoreComplete();
                }
                // Runs after both refresh and load-more. For example, a currentPage of 4 with a
                // page_num of 4 stops further load-more requests.
                if (currentPage >= page.getPage_num()) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * is_show 1 asks the user to complete the personal info first; otherwise the playback opens.
     */
    public void requestPlayBack(boolean showLoading, boolean cache, final String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", liveId);
        // This callback overrides only onSuccess.
        model.checkPersonalInfo(showLoading ? context : context.getApplicationContext(), params, cache, LivePlayBackFormDataBean.class, new ResponseCallback<LivePlayBackFormDataBean>() {
            @Override
            public void onSuccess(LivePlayBackFormDataBean response) {
                // is_show 1 stores user_info through UserInfoStore and calls hideLoading; any
                // other value passes the liveId to showMessage.
                if (response.getData().getIs_show() == 1) {
                    UserInfoStore.save(response.getData().getUser_info());
                    getView().hideLoading();
                } else {
                    getView().showMessage(liveId);
                }
            }
        });
    }
}
