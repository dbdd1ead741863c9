/*
 * Drives a paged list of collected items of type 6 in a RecyclerView with pull-to-refresh and
 * load-more. initViews must run first: it creates the item list and adapter, and wires row clicks,
 * load-more and refresh to loadData and cancelCollect. loadData fetches one page of 10 through
 * listModel and marks rows by ad status. On refresh it replaces the adapter data, and on load-more
 * it appends, with page tracking the last page loaded. cancelCollect posts a removal through
 * collectionModel and, on success, drops the matching row from the adapter.
 */
package unnamed;

import com.evrator.adapter.CollectPlaybackAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.BaseBean;
import com.evrator.domain.CollectionListBean;
import com.evrator.domain.CollectionListDataBean;
import com.evrator.domain.CollectionListItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CollectionListPresenter extends BasePresenter<CollectPlaybackView> implements CollectionListContract {


    public CollectPlaybackAdapter adapter;
    public List<CollectionListItemBean> items;
    /**
     * Becomes true on the first successful response, even when that response has no data; nothing
     * here sets it back to false.
     */
    public boolean dataLoaded;
    /**
     * Number of the last page loaded. Load-more asks for page + 1, and this value changes only on
     * a successful response.
     */
    public int page = 1;

    @Inject
    public ListModel listModel;
    @Inject
    public CollectModel collectionModel;

    public CollectionListPresenter(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        items = new ArrayList<>();
        getView().getSwipeRefreshLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple),context.getResources().getColor(R.color.color_blue));
        adapter = new CollectPlaybackAdapter(items);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // rlCancel and txtCancel both cancel the collection of the tapped row, and
                // rlayoutItem opens that row for playback.
                switch (view.getId()){
                    case R.id.rlCancel:
                        CollectionListItemBean canceCollectionListItemBean = (CollectionListItemBean) baseAdapter.getData().get(position);
                        cancelCollect(true,true,canceCollectionListItemBean.getObject_id(),position);
                        break;
                    case R.id.rlayoutItem:
                        CollectionListItemBean collectionListItemBean = (CollectionListItemBean) baseAdapter.getData().get(position);
                        getView().showPlaybackItem(collectionListItemBean);
                        break;
                    case R.id.txtCancel:
                        CollectionListItemBean cancelCollectionListItemBean = (CollectionListItemBean) baseAdapter.getData().get(position);
                        cancelCollect(true,true,cancelCollectionListItemBean.getObject_id(),position);
                        break;
                }
            }
        });
        getView().getRecyclerView().setAdapter(adapter);
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(false, false, false, page);
            }
        }, getView().getRecyclerView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        getView().getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh passes page as well, but loadData ignores it when isRefresh is set and
                // always requests page 1.
                loadData(true, false, false, page);
            }
        });
    }

    @Override
    public boolean isDataLoaded() {
        return dataLoaded;
    }

    @Override
    public void loadData(final boolean isRefresh, boolean isDisplayLoading, boolean isCache,  int currentPage) {
        final int reqPage;
        // Refresh blocks load-more and load-more disables controls; both are restored when the
        // request completes.
        if (isRefresh) {
            reqPage = 1;
            adapter.setEnableLoadMore(false);
        } else {
            reqPage = currentPage + 1;
            getView().setRefreshEnabled(false);
        }
        Map<String, String> params = new HashMap<>();


        // Fixed query of page size 10 and type 6; only the page number changes between calls.
        params.put("page", reqPage + "");
        params.put("size", "10");
        params.put("type", "6");
        listModel.getList(isDisplayLoading ? context : context.getApplicationContext(),
                params, isCache, CollectionListDataBean.class, new ResponseCallback<CollectionListDataBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        // A failure restores what the start of loadData disabled. A refresh stops
                        // the spinner and re-enables load-more; a load-more marks the footer as
                        // failed and re-enables pull-to-refresh.
                        if (isRefresh) {
                            getView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreFail();
                            getView().setRefreshEnabled(true);
                        }
                    }

                    @Override
                    public void onSuccess(CollectionListDataBean response) {
                        dataLoaded = true;
                        CollectionListBean departments = response.getData();
                        if (null != departments) {
                            List<CollectionListItemBean> elements = departments.getList();
                            // Items with ad_status "2" get item type 0 and items with "-1" get
                            // type 1. Any other status keeps whatever type the bean already had.
                            if(elements != null && elements.size() > 0) {
                                for(int i=0;i<elements.size();i++) {
                                    if(TextUtils.equals(elements.get(i).getAd_status(),"2")) {
                                        elements.get(i).setItemType(0);
                                    } else if(TextUtils.equals(elements.get(i).getAd_status(),"-1")){
                                        elements.get(i).setItemType(1);
                                    }
                                }
                            }
                            if (isRefresh) {
                                page = 1;
                                getView().setRefreshing(false);

                                // page was set to 1 just above, so this branch runs on every
                                // refresh whenever the RecyclerView exists.
                                if ((elements != null && elements.size() == 0) || page == 1) {
                                    if (getView().getRecyclerView() != null)
                                        adapter.setEmptyView(R.layout.empty_collect_course, getView().getRecyclerView());
                                }

                                adapter.setEnableLoadMore(true);
                                // Replaces all rows with the first page, and notifyDataSetChanged
                                // then redraws the whole list.
                                adapter.setNewData(elements);
                                adapter.notifyDataSetChanged();
                            } else {
                                // page advances only after a successful load-more, so a failed one
                                // retries the same page. For example, after page 2 loads, page is
                                // 2 and the next load-more asks for page 3.
                                page++;

                                getView().setRefreshEnabled(true);

                                adapter.addData(elements);
                                adapter.loadMoreComplete();
                                adapter.notifyDataSetChanged();
                            }

                            // When page equals the parsed page_num, load-more is ended; for
                            // example, page 3 with page_num "3" ends it. A non-numeric or null
                            // page_num makes parseInt throw.
                            if (page == Integer.parseInt(departments.getPage_num())) {
                                adapter.loadMoreEnd(true);
                            }
                        } else if (isRefresh) {
                            getView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreFail();
                            getView().setRefreshEnabled(true);
                        }
                    }
                });
    }

    /**
     * 取消收藏
     */
    @Override
    public void cancelCollect(boolean isDis, boolean isCach, final String id, int position) {
        Map<String, String> actionParams = new HashMap<>();
        actionParams.put("style", "2");
        actionParams.put("object_id", id);
        actionParams.put("type", "6");
        collectionModel.postAction(isDis ? context : context.getApplicationContext(), actionParams, isCach, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // Removes the row holding the cancelled id, found when the server succeeds, as rows
                // may have moved since the click.
                List<CollectionListItemBean> items = adapter.getData();
                for (int i = 0; i < items.size(); i++) {
                    if (TextUtils.equals(items.get(i).getObject_id(), id)) {
                        // Only the first row with this id is removed.
                        adapter.remove(i);
                        break;
                    }
                }
            }
        });

    }
}
