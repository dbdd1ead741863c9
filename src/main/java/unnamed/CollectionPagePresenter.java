/*
 * Backs each collection-type list screen. initView, which must run before any load, builds the
 * adapter through createAdapter and wires row taps, load-more and pull-to-refresh to
 * loadCollections. loadCollections requests ten rows of this type per page, sorts each row into a
 * layout type by ad_status, and keeps refresh and load-more from overlapping by turning each off
 * while the other runs. cancelCollect sends an uncollect for a row's object_id and drops that row
 * once the server replies with success. Subclasses supply only the view calls and the adapter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.BaseBean;
import com.evrator.domain.CollectionListBean;
import com.evrator.domain.CollectionListDataBean;
import com.evrator.domain.CollectionListItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Pages one type of the user's collections into a list with pull-to-refresh and load-more. page
 * holds the last page loaded successfully; a row's cancel uncollects it and removes the row once
 * the server agrees. Each screen names its view's calls and its adapter.
 */
public abstract class CollectionPagePresenter<V> extends BasePresenter<V> {

    /**
     * Sent as the type parameter of both the list and the cancel requests, so one presenter
     * instance handles a single collection type.
     */
    public final String type;
    public BaseMultiItemQuickAdapter<CollectionListItemBean, BaseViewHolder> adapter;
    /**
     * Set by any successful list reply, even one with null data.
     */
    public boolean dataLoaded;
    /**
     * The last page loaded successfully; load-more asks for page + 1.
     */
    public int page = 1;

    @Inject
    public ListModel listModel;
    @Inject
    public CollectModel collectModel;

    public CollectionPagePresenter(Context context, String type) {
        super(context);
        this.type = type;
    }

    public abstract SwipeRefreshLayout swipeLayout();

    public abstract RecyclerView recyclerView();

    public abstract void setSwipeEnabled(boolean enabled);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void openCollection(CollectionListItemBean bean);

    public abstract BaseMultiItemQuickAdapter<CollectionListItemBean, BaseViewHolder> createAdapter();

    @Override
    public void initView() {
        swipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple), context.getResources().getColor(R.color.color_blue));
        // Built by the subclass, so each screen brings its own row layouts, which depend on the
        // item types set in loadCollections.
        adapter = createAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                CollectionListItemBean bean = (CollectionListItemBean) baseAdapter.getData().get(position);
                // Both cancel ids uncollect the row; the item id opens it. Taps on any other child
                // id do nothing.
                switch (view.getId()) {
                    case R.id.rlCancel:
                    case R.id.txtCancel:
                        // Sends the row's object_id; the row is found again by id when the reply
                        // arrives.
                        cancelCollect(bean.getObject_id(), position);
                        break;
                    case R.id.rlayoutItem:
                        openCollection(bean);
                        break;
                }
            }
        });
        recyclerView().setLayoutManager(new LinearLayoutManager(context));
        recyclerView().setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, page 2 gives a request for page 3.
                loadCollections(false, false, false, page);
            }
        }, recyclerView());
        swipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // page is ignored on a refresh, which always asks for page 1.
                loadCollections(true, false, false, page);
            }
        });
    }

    /**
     * isDisplayLoading picks the screen's context over the application context for the request.
     * currentPage is read only for a load-more. A failure or a null data body undoes the control
     * toggled at the start, and leaves the rows and page unchanged.
     */
    public void loadCollections(final boolean isRefresh, boolean isDisplayLoading, boolean isCache, int currentPage) {
        final int reqPage;
        if (isRefresh) {
            reqPage = 1;
            adapter.setEnableLoadMore(false);
        } else {
            reqPage = currentPage + 1;
            setSwipeEnabled(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", reqPage + "");
        params.put("size", "10");
        params.put("type", type);
        // The reply is parsed as CollectionListDataBean; its data holds the rows and the page
        // count.
        listModel.getList(isDisplayLoading ? context : context.getApplicationContext(),
                params, isCache, CollectionListDataBean.class, new ResponseCallback<CollectionListDataBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        if (isRefresh) {
                            setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreFail();
                            setSwipeEnabled(true);
                        }
                    }

                    @Override
                    public void onSuccess(CollectionListDataBean response) {
                        dataLoaded = true;
                        CollectionListBean data = response.getData();
                        if (data == null) {
                            if (isRefresh) {
                                setRefreshing(false);
                                adapter.setEnableLoadMore(true);
                            } else {
                                adapter.loadMoreFail();
                                setSwipeEnabled(true);
                            }
                            // Returns before page changes, so the next load-more retries the same
                            // page.
                            return;
                        }
                        List<CollectionListItemBean> elements = data.getList();
                        if (elements != null) {
                            for (CollectionListItemBean element : elements) {
                                // Status "2" is a live row (type 0), "-1" a withdrawn one (type 1).
                                if (TextUtils.equals(element.getAd_status(), "2")) {
                                    element.setItemType(0);
                                } else if (TextUtils.equals(element.getAd_status(), "-1")) {
                                    element.setItemType(1);
                                }
                            }
                        }
                        if (isRefresh) {
                            page = 1;
                            setRefreshing(false);
                            if (elements == null || elements.size() == 0) {
                                // Only a refresh with no rows shows the empty layout; an empty
                                // load-more page adds nothing.
                                adapter.setEmptyView(R.layout.empty_collect_course, recyclerView());
                            }
                            adapter.setEnableLoadMore(true);
                            adapter.setNewData(elements);
                        } else {
                            // Counts from the stored page, matching reqPage when the load-more
                            // listener supplied it.
                            page++;
                            setSwipeEnabled(true);
                            adapter.addData(elements);
                            adapter.loadMoreComplete();
                        }
                        // page_num arrives as a string, so a null or non-numeric value makes
                        // parseInt throw here. For example, with "3", reaching page 3 ends
                        // load-more and hides the end footer.
                        if (page >= Integer.parseInt(data.getPage_num())) {
                            adapter.loadMoreEnd(true);
                        }
                    }
                });
    }

    /**
     * Style "2" asks the server to uncollect the object of this presenter's type.
     */
    public void cancelCollect(final String id, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("style", "2");
        params.put("object_id", id);
        params.put("type", type);
        // Passes true to show progress, and always uses the screen's context; a failure leaves the
        // list unchanged.
        collectModel.postAction(context, params, true, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // Looks the row up by object_id when the reply arrives, so the row removed is the
                // one with that id even if the list changed meanwhile. Only the first match is
                // removed, and nothing is removed when none matches.
                List<CollectionListItemBean> items = adapter.getData();
                for (int i = 0; i < items.size(); i++) {
                    if (TextUtils.equals(items.get(i).getObject_id(), id)) {
                        adapter.remove(i);
                        break;
                    }
                }
            }
        });
    }
}
