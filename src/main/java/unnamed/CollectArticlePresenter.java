/*
 * Pages the user's collected articles (collection type 1) into a list, ten rows per request
 * through listModel.getList. initView builds the adapter and ties pull-to-refresh and load-more to
 * loadData, so it must run before any load. A refresh asks for page 1 and turns load-more off
 * until its reply; a load-more asks for page + 1 and turns pull-to-refresh off until its reply.
 * Every reply path turns the other control back on: failure, success, and a success with null
 * data. page moves only on success, and load-more ends once page reaches the server's page count.
 */
package unnamed;

import com.evrator.adapter.ArticleAdapter;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.StarArticalDataBean;
import com.evrator.domain.StarArticalItemBean;
import com.evrator.domain.StarArticalTotalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Pages the collected articles (collection type 1). page holds the last page loaded successfully.
 */
public class CollectArticlePresenter extends BasePresenter<CollectArticleView> {

    /**
     * Created in initView; null before it runs, so loadData must not be called earlier.
     */
    public ArticleAdapter adapter;
    /**
     * Set by any successful reply, even one whose data is null; isDataLoaded reports it.
     */
    public boolean dataLoaded;
    /**
     * The last page loaded successfully, not the page being requested.
     */
    public int page = 1;

    @Inject
    public ListModel listModel;

    public CollectArticlePresenter(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple), context.getResources().getColor(R.color.color_blue));
        adapter = new ArticleAdapter(new ArrayList<StarArticalItemBean>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The position indexes the adapter's own data list, the same list the rows are
                // drawn from.
                StarArticalItemBean bean = (StarArticalItemBean) baseAdapter.getData().get(position);
                // Taps on the author area open the author's home; a tap on any other child view
                // with a click listener opens the article.
                if (view.getId() == R.id.llayoutPersonalHomePage) {
                    getView().openAuthorHome(bean);
                } else {
                    getView().openArticle(bean);
                }
            }
        });
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passes the last loaded page; loadData asks for the next one, for example page 3
                // gives a request for page 4.
                loadData(false, false, false, page);
            }
        }, getView().getRecyclerView());
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // page is ignored here, because loadData always requests page 1 on a refresh.
                loadData(true, false, false, page);
            }
        });
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    /**
     * isDisplayLoading picks the screen's context over the application context for the request,
     * and isCache is passed through to ListModel. currentPage is read only when isRefresh is
     * false.
     */
    public void loadData(final boolean isRefresh, boolean isDisplayLoading, boolean isCache, int currentPage) {
        final int reqPage;
        if (isRefresh) {
            reqPage = 1;
            // Stops a load-more from starting while the refresh is in flight; both reply branches
            // turn it back on.
            adapter.setEnableLoadMore(false);
        } else {
            reqPage = currentPage + 1;
            // Stops a pull-to-refresh during the load-more; both reply branches turn it back on.
            getView().setRefreshEnabled(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", reqPage + "");
        params.put("size", "10");
        params.put("type", "1");
        listModel.getList(isDisplayLoading ? context : context.getApplicationContext(),
                params, isCache, StarArticalDataBean.class, new ResponseCallback<StarArticalDataBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        if (isRefresh) {
                            getView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreFail();
                            getView().setRefreshEnabled(true);
                        }
                    }

                    @Override
                    public void onSuccess(StarArticalDataBean response) {
                        dataLoaded = true;
                        StarArticalTotalBean data = response.getData();
                        if (data == null) {
                            if (isRefresh) {
                                getView().setRefreshing(false);
                                adapter.setEnableLoadMore(true);
                            } else {
                                adapter.loadMoreFail();
                                getView().setRefreshEnabled(true);
                            }
                            // Returns before page, the rows or the end-of-list state change, so
                            // the next load-more asks for the same page again.
                            return;
                        }
                        List<StarArticalItemBean> elements = data.getList();
                        if (isRefresh) {
                            // Back to 1 because the refresh fetched page 1 and replaces all rows.
                            page = 1;
                            getView().setRefreshing(false);
                            if (elements == null || elements.size() == 0) {
                                // Set only on a refresh that returns no rows; a load-more with no
                                // rows leaves the current list as it is.
                                adapter.setEmptyView(R.layout.empty_collect_course, getView().getRecyclerView());
                            }
                            adapter.setEnableLoadMore(true);
                            adapter.setNewData(elements);
                        } else {
                            // Counts up from the stored page rather than using reqPage; the two
                            // agree when the load-more listener supplied the page.
                            page++;
                            getView().setRefreshEnabled(true);
                            adapter.addData(elements);
                            adapter.loadMoreComplete();
                        }
                        // For example, with page_num 3, loading page 3 makes page 3 and ends
                        // load-more. A page_num of 0 ends it right after page 1. The argument true
                        // hides BaseQuickAdapter's end footer.
                        if (page >= data.getPage_num()) {
                            adapter.loadMoreEnd(true);
                        }
                    }
                });
    }
}
