/*
 * Drives a paged, pull-to-refresh list. setupViews wires a swipe-refresh layout and a load-more
 * adapter to the view, and both gestures call loadData. loadData computes the page number and
 * requests it through the injected model with size 10. On success it replaces or appends adapter
 * data, advances the shared page counter, and ends loading once the server's page_num is reached.
 * setupViews must run before loadData, since loadData uses the adapter it creates.
 */
package unnamed;

import com.evrator.adapter.AttentionAdapter;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.MyAttentionDataBean;
import com.evrator.domain.MyAttentionItemBean;
import com.evrator.domain.MyAttentionTotalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyAttentionPresenter extends BasePresenter<RefreshListView2> implements MyAttentionContract {
    @Inject
    public MyAttentionModel model;

    /**
     * Number of pages loaded so far. It is passed back to loadData as nextPage and reset to 1 on
     * refresh.
     */
    public int page = 1;
    public ArrayList<MyAttentionItemBean> attentionItems;
    public AttentionAdapter adapter;

    public MyAttentionPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadData( boolean isRefre,boolean isFromActivity,boolean cache, int nextPage) {
        // A refresh also turns load-more off until its response arrives, so both loads cannot run
        // at once.
        if (isRefre) {
            //刷新时从第一页加载，刷新时不允许加载更多
            nextPage = 1;
            adapter.setEnableLoadMore(false);
        }else{
            // The next page is one past the counter: with page 2 this requests page 3.
            nextPage++;
            // setLoadingMore is given false here and true once the request finishes, whether it
            // succeeds or fails.
            getView().setLoadingMore(false);
        }
        Map<String, String> mMap = new HashMap<>();
        mMap.put("page", nextPage + "");
        mMap.put("size", "10");
        Context mContext = context;
        // Unless called from the activity, the request uses the application context.
        if (!isFromActivity) {
            mContext = context.getApplicationContext();
        }
        model.request(mContext, mMap, cache, MyAttentionDataBean.class, new ResponseCallback<MyAttentionDataBean>() {
            @Override
            public void onSuccess(MyAttentionDataBean data) {
                MyAttentionTotalBean beanData = data.getData();
                List<MyAttentionItemBean> resultList = beanData.getList();
                // isRefre is captured by the callback, so the response is handled as the kind of
                // load that started it.
                if (isRefre) {
                    page = 1;
                    getView().setRefreshing(false);
                    //刷新完成后重新允许加载更多
                    adapter.setEnableLoadMore(true);
                    //刷新直接设置展示数据
                    adapter.setNewData(resultList);
                    adapter.notifyDataSetChanged();
                }else {

                    // page only advances after success, so a failed load-more asks for the same
                    // page next time.
                    page++;
                    getView().setLoadingMore(true);
                    if (resultList != null) {
                        adapter.addData(resultList);
                    }
                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                }
                // Loading ends when the counter reaches page_num; e.g. with page_num 3, the third
                // successful load marks the end.
                if (beanData.getPage_num()<=page){
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailure(String data, int code) {
                super.onFailure(data, code);
                // On failure a refresh stops the spinner and re-enables load-more; a load-more
                // puts the adapter in its failure state.
                if (isRefre) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                }else {
                    adapter.loadMoreFail();
                    getView().setLoadingMore(true);
                }
            }
        });
    }



    @Override
    public void setupViews() {
        attentionItems = new ArrayList<>();
        //顶部的一系列样式设置
        getView().getRefreshLayout().setColorSchemeColors(
                context.getResources().getColor(R.color.color_purple),
                context.getResources().getColor(R.color.color_blue)
        );
        adapter = new AttentionAdapter(attentionItems);
        // Load-more stays off until a successful refresh turns it on.
        adapter.setEnableLoadMore(false);
        //正常列表Item点击事件，
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Reads the tapped item from the adapter's data by position and shows its uid.
                MyAttentionItemBean itemData = (MyAttentionItemBean) baseAdapter.getData().get(position);
                getView().showMessage(itemData.getUid());
            }
        });
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreView());
        /**
         * 设置刷新下拉事件
         */
        getView().getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page argument is ignored on refresh, since loadData resets it to 1.
                loadData(true,false,false,page);
            }
        });

        /**
         * 设置上拉加载更多事件
         */
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Passes the current counter, which loadData increments to pick the next page.
                loadData(false,false,false,page);
            }
        });
    }
}
