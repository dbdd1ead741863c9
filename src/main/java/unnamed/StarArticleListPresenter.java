/*
 * Drives a paged article list. init builds the adapter over an empty list and attaches it to the
 * view's RecyclerView. It also wires pull-to-refresh and load-more to loadData. loadData requests
 * ten items per page with filters picked by the view's type. On success it replaces the data on
 * refresh or appends it on load-more, tracking progress in currentPage. Load-more is disabled
 * during a refresh and swipe during a load-more; both callbacks turn them back on. init must run
 * before loadData, which relies on the adapter it creates.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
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

public class StarArticleListPresenter extends BasePresenter<ArticleListView> implements StarArticleListContract {


    @Inject
    public ArticleApi httpClient;

    /**
     * Last page loaded successfully: set to 1 on refresh and raised by one on each successful
     * load-more.
     */
    public int currentPage=1;

    public List<StarArticalItemBean> items;

    public ArticleListAdapter adapter;

    /**
     * Set on the first successful response and never reset in this class.
     */
    public boolean dataLoaded;

    public StarArticleListPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadData(final boolean refresh, boolean isOrignal, boolean isLoading, int pageNum) {
        int page;
        if (refresh) {
            page = 1;
            adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        } else {
            // The next page follows the one passed in; after page 2 has loaded, currentPage is 2
            // and this requests page 3.
            page = pageNum + 1;
            getView().setSwipeEnabled(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("size", 10+"");
        // Type 2 sends a keyword and type 1 sends uid and article_type; other types send only page
        // and size.
        if(getView().getType()==2){
            params.put("keyword", getView().getSearchWord());
        }else if(getView().getType()==1){
            params.put("uid", getView().getUid());
            params.put("article_type", getView().getArticleType());
        }
        // Both listeners in init pass false, so their requests use the application context.
        Context apiContext=isOrignal?context:context.getApplicationContext();
        httpClient.getArticleList(apiContext,params, isLoading,StarArticalDataBean.class, new ResponseCallback<StarArticalDataBean>() {

            @Override
            public void onFailure(String errorMsg, int code) {
                super.onFailure(errorMsg, code);
                // Undoes whichever control was disabled when the request started, so the list does
                // not stay locked after a failure.
                if (refresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setSwipeEnabled(true);
                }
            }

            @Override
            public void onSuccess(StarArticalDataBean dataBean) {
                dataLoaded=true;
                StarArticalTotalBean data= dataBean.getData();
                List<StarArticalItemBean> list = data.getList();
                if (refresh) {
                    currentPage = 1;
                    getView().setRefreshing(false);
                    // The empty layout depends on type, and for type 1 also on article type; other
                    // types get no empty view.
                    if ((list != null && list.size() == 0) || (list == null && getView().getRecyclerView() != null))  {
                        if(getView().getType() == 2){     //搜索
                            adapter.setEmptyView(R.layout.empty_article_comment_and_answer,getView().getRecyclerView());
                        }else if(getView().getType() == 1){
                            if(TextUtils.equals(getView().getArticleType(),"2")){
                                adapter.setEmptyView(R.layout.empty_star_video_list,getView().getRecyclerView());
                            }else {
                                adapter.setEmptyView(R.layout.empty_star_list,getView().getRecyclerView());
                            }
                        }else if(getView().getType() == 3){//浏览历史空视图
                            adapter.setEmptyView(R.layout.empty_browsing_article_history,getView().getRecyclerView());
                        }
                    }

                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                } else {
                    // Raised only on success, so a failed load-more retried later asks for the
                    // same page again.
                    currentPage = currentPage + 1;
                    getView().setSwipeEnabled(true);
                    if (list != null) {
                        adapter.addData(list);
                    }
                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                }
                // Stops further load-more once page_num equals currentPage. With page_num 3, it
                // ends after the third page; with page_num 1, it ends right after a refresh.
                if (data.getPage_num()==currentPage) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }


    @Override
    public void init() {
        items = new ArrayList<>();
        getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple), context.getResources().getColor(R.color.color_blue));
        // The adapter starts over items, which is empty until the first response.
        adapter = new ArticleListAdapter(items,1);

        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which refresh replaces and
                // load-more extends.
                StarArticalItemBean starArticalItemBean= (StarArticalItemBean) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.llayoutItem:
                        getView().openArticle(starArticalItemBean);
                        break;
                    case R.id.llayoutPersonalHomePage://跳转到某个明星个人主页
                        getView().openHomePage(starArticalItemBean);
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setLoadMoreView(new LoadMoreView());
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // currentPage is passed but ignored here, because a refresh always requests page
                // 1.
                loadData(true, false, false,currentPage);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passing currentPage makes the request ask for the page after the last one
                // loaded.
                loadData(false, false, false,currentPage);
            }
        }, getView().getRecyclerView());
    }

    @Override
    public boolean isDataLoaded() {
        return dataLoaded;
    }
}
