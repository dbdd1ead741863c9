/*
 * Drives a paged search list. init wires a swipe-to-refresh gesture and the adapter's load-more
 * callback to loadData. loadData sends page, size and keyword to the model, and its callback
 * either replaces or appends the adapter's items. The page field records the last page that loaded
 * successfully: a refresh resets it to 1, and a load-more asks for page + 1. While a request is
 * out, refresh and load-more disable each other, and each is re-enabled on success or error.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.adapter.ExploreAdapter;
import com.evrator.domain.ExploreItemBean;
import com.evrator.domain.SearchNewsDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

//搜索
public class ExploreSearchPresenter extends BasePresenter<ExploreSearchView> implements ExploreSearchContract {
    /**
     * Advanced only in onSuccess, so a failed load-more asks for the same page again next time.
     */
    public int page = 1;
    @Inject
    public SearchNewsModel model;
    public List<ExploreItemBean> data;
    public ExploreAdapter adapter;
    /**
     * Set on the first successful response and never cleared in this code.
     */
    public boolean dataLoaded;
    public ExploreSearchPresenter(Context context) {
        super(context);
    }

    @Override
    public boolean isDataLoaded() {
        return dataLoaded;
    }

    @Override
    public void loadData(boolean isRefresh, boolean isShowProDialog, boolean isOneReFresh, int page) {
        // Switching off the other gesture while a request runs keeps a refresh and a load-more
        // from being in flight at the same time.
        if (isRefresh) {
            adapter.setEnableLoadMore(false);
        } else {
            getView().setRefreshEnabled(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("size", 10 + "");
        params.put("keyword", getView().getKeyword());
        // The presenter's own context is passed only when a progress dialog is requested;
        // otherwise the application context is used.
        model.searchNews(isShowProDialog ? context : context.getApplicationContext(), params, isOneReFresh, SearchNewsDataBean.class, new ResponseCallback<SearchNewsDataBean>() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Re-enables whichever gesture was switched off when the request started, and for
                // a load-more reports the attempt as failed to the adapter.
                if (isRefresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setRefreshEnabled(true);
                }
            }
            @Override
            public void onSuccess(SearchNewsDataBean dataBean) {
                dataLoaded=true;
                List<ExploreItemBean> mData = dataBean.getData().getList();
                if (isRefresh) {
                    // Only a refresh that returns a non-null, empty list sets the empty view; a
                    // null list leaves the empty view as it was.
                    if (mData!=null && mData.size()==0){
                        adapter.setEmptyView(getView().createEmptyView());
                    }
                    ExploreSearchPresenter.this.page = 1;
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(mData);
                    adapter.notifyDataSetChanged();
                } else {
                    // Incremented here rather than set from the request's page argument. The
                    // load-more listener always passes page + 1, so the two values agree.
                    ExploreSearchPresenter.this.page++;
                    getView().setRefreshEnabled(true);
                    if (mData != null) {
                        adapter.addData(mData);
                    }
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreComplete();
                }
                //如果当前页就是总页数 加载完成
                if (dataBean.getData().getPage_num() <= ExploreSearchPresenter.this.page) {
                    // page_num is compared with the updated page. For example, with page_num 3, a
                    // refresh sets page to 1, two load-mores raise it to 3, and the third response
                    // ends paging.
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void init() {
        super.init();
        data = new ArrayList<>();
        adapter = new ExploreAdapter(data);
        getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple), context.getResources().getColor(R.color.color_blue));
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ExploreSearchPresenter.this.loadData(true, false, false, 1);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                ExploreSearchPresenter.this.loadData(false, false, false, ExploreSearchPresenter.this.page + 1);
            }
        }, getView().getRecyclerView());

        // Load-more stays off until the first refresh returns, because both refresh callbacks
        // switch it back on.
        adapter.setEnableLoadMore(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mAdapter, View wiget, int position) {
                ExploreItemBean bean = (ExploreItemBean)mAdapter.getData().get(position);
                // Jump types "4" and "5" both open the news detail, and any other type does
                // nothing.
                switch (bean.getJump_type()){
                    case "4":
                        getView().openNewsDetail(bean);
                        break;
                    case "5":
                        getView().openNewsDetail(bean);
                        break;
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getView().getRecyclerView().setLayoutManager(linearLayoutManager);
        getView().getRecyclerView().setAdapter(adapter);
    }
}
