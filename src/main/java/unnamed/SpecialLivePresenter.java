/*
 * Runs a paged special-live list in a RecyclerView with swipe-to-refresh and load-more. initView
 * must run first: it builds the adapter and wires refresh, load-more and item clicks, and each of
 * them calls loadData. loadData requests one page of 10 items, and its callback either replaces
 * the list (refresh) or appends to it (load more). The callback also updates the view's refreshing
 * and loading-more state, and the pageIndex field that the next call starts from.
 */
package unnamed;

import android.content.Context;

import com.evrator.adapter.SpecialLiveAdapter;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.SpecialListItemBean;
import com.evrator.domain.SpecialLiveBean;
import com.evrator.domain.SpecialLiveDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SpecialLivePresenter extends BasePresenter<LiveDayView> implements ISpecialLivePresenter {

    @Inject
    public ISpecialLiveModel model;

    public SpecialLiveAdapter adapter;
    /**
     * The last page loaded; it rises only after a load-more succeeds, so a failed load-more asks
     * for the same page again.
     */
    public int pageIndex = 1;
    public List<SpecialListItemBean> listItems;

    public SpecialLivePresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void loadData(final boolean refresh, boolean refreshUI, boolean loadCache, int index) {

        if (refresh) {
            // Load-more is turned off while a refresh runs and turned back on whether it succeeds
            // or fails.
            adapter.setEnableLoadMore(false);
            index = 1;
        } else {
            index++;
            getView().setLoadingMore(false);
        }
        Map<String, String> mapTag = new HashMap<>();
        mapTag.put("page", index + "");
        mapTag.put("limit", "10");
        model.requestSpecialLiveList(refreshUI ? mContext : mContext.getApplicationContext(), mapTag, loadCache, SpecialLiveDataBean.class, new ResponseCallback<SpecialLiveDataBean>() {

            @Override
            public void onError(String errMsg, int errorNo) {
                super.onError(errMsg, errorNo);
                if (refresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setLoadingMore(true);
                }
            }

            @Override
            public void onSuccess(SpecialLiveDataBean specialLiveDataBean) {
                SpecialLiveBean liveBean = specialLiveDataBean.getData();
                List<SpecialListItemBean> listItem = liveBean.getList();
                if (refresh) {
                    pageIndex = 1;
                    getView().setRefreshing(false);

                    // A null or empty first page sets the adapter's empty view, but only when the
                    // view still has its RecyclerView.
                    if (listItem != null && listItem.size() == 0 || listItem == null) {// 当集合里的对象为0时返回空页
                        //空页
                        if (getView().getRecyclerView() != null) {
                            adapter.setEmptyView(R.layout.empty_teacher_college_noton_view, getView().getRecyclerView());
                        }
                    }
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(listItem);
                    adapter.notifyDataSetChanged();
                } else {
                    pageIndex++;
                    getView().setLoadingMore(true);
                    if (listItem != null) {
                        adapter.addData(listItem);
                    }
                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                }
                // Example: with a total of 25, pages of 10, 10 and 5 bring the adapter to 25 items
                // and end load-more. The check also runs after a refresh.
                if (liveBean.getTotal() == adapter.getData().size()) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void initView() {
        listItems = new ArrayList<>();
        getView().getSwipeRefreshLayout().setColorSchemeColors(mContext.getResources().getColor(R.color.color_purple), mContext.getResources().getColor(R.color.color_blue));
        // listItems starts empty and becomes the adapter's first data; a refresh replaces it
        // through setNewData.
        adapter = new SpecialLiveAdapter(listItems);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, so the position matches what is on screen
                // after refreshes and appends.
                SpecialListItemBean item = (SpecialListItemBean) adapter.getData().get(position);
                getView().showTitle(item.getId());
            }
        });
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        getView().getRecyclerView().setAdapter(adapter);

        adapter.setLoadMoreView(new CustomLoadMoreView());
        getView().getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // pageIndex is passed but not used here, because a refresh always resets to page
                // 1.
                loadData(true, false, false, pageIndex);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData(false, false, false, pageIndex);
            }
        }, getView().getRecyclerView());

    }
}
