/*
 * Shows one month of a library as a paged list. bindViews builds the adapter and registers
 * pull-to-refresh and load-more, and loadData requests a page from the injected dataSource, then
 * refreshes or extends the adapter. loadData uses adapter, so bindViews must run first.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.MyLibraryMonthDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyLibraryMonthPresenter extends BasePresenter<MyLibraryMonthView> implements MyLibraryMonthContract {
    @Inject
    public MyLibraryMonthModel dataSource;
    public MyLibraryMonthAdapter adapter;
    //当前适配器所绑定的数据
    public ArrayList<MyLibraryMonthDataBean.DataBean.ListBean> dataList;

    /**
     * Starts at 1, so a load-more before any refresh asks for page 2.
     */
    public int pageIndex = 1;

    public MyLibraryMonthPresenter(Context context) {
        super(context);
    }


    @Override
    public void loadData(final boolean refresh, final boolean isApplication, boolean isCache, final int index) {
        //刷新和加载Flag初始化
        int page = 1;
        // A refresh always requests page 1 and disables load-more while it runs; a load-more
        // requests index + 1.
        if (refresh) {
            adapter.setEnableLoadMore(false);
        } else {
            page = index + 1;
            getView().setLoadingVisible(false);
        }
        //请求参数
        Map<String, String> params = new HashMap<>();
        // Pages hold 20 items. tag_id carries the month key and keyword carries the library id,
        // while type and is_mine are fixed.
        params.put("page", page + "");
        params.put("size", "20");//此处可调节每次加载的数量
        params.put("type", "2");
        params.put("tag_id", getView().getMonthKey());
        params.put("is_mine", "");
        params.put("keyword", getView().getLibraryId());

        dataSource.requestLibraryList(isApplication ? context : context.getApplicationContext(), params, isCache, MyLibraryMonthDataBean.class, new ResponseCallback<MyLibraryMonthDataBean>() {
            @Override
            public void onError(String msg, int errCode) {
                super.onError(msg, errCode);
                // Restores the state set before the request: a failed refresh re-enables
                // load-more, and a failed load-more marks the footer as failed.
                if (refresh) {
                    getView().setRefreshEnabled(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setLoadingVisible(true);
                }
            }

            @Override
            public void onSuccess(MyLibraryMonthDataBean response) {
                MyLibraryMonthDataBean.DataBean listBean = response.getData();
                List<MyLibraryMonthDataBean.DataBean.ListBean> list = listBean.getList();
                //刷新请求到的新数据
                if (refresh) {
                    pageIndex = 1;
                    getView().setRefreshEnabled(false);
                    //判断是否有请求到的数据
                    if ((list != null && list.size() == 0) || list == null) {
                        if (!TextUtils.isEmpty(getView().getLibraryId())) {
                            if (getView().getRecyclerView() != null) {
                                adapter.setEmptyView(getView().getEmptyView());//无数据的封面
                            }
                        } else {
                            if (getView().getRecyclerView() != null) {
                                adapter.setEmptyView(R.layout.empty_drafts, getView().getRecyclerView());
                            }
                        }
                    }
                    adapter.setEnableLoadMore(true);
                    //更新数据源
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                } else {
                    // A load-more advances pageIndex even when the returned list is null and
                    // nothing is appended.
                    pageIndex++;
                    getView().setLoadingVisible(true);
                    //追加新请求到的数据
                    if (list != null) {
                        adapter.addData(list);
                    }
                    //此处的代码执行结束标志着上拉加载执行完毕,就是关闭正在上拉的进度
                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                }
                //页面所有数据均加载完毕
                if (listBean.getTotal() <= adapter.getData().size()) {
                    adapter.loadMoreEnd();
                }

            }
        });

    }

    @Override
    public void bindViews() {
        //给定一个适配器绑定的集合
        dataList = new ArrayList<>();
        //刷新进度条颜色
        getView().getSwipeRefreshLayout().setColorSchemeColors(
                context.getResources().getColor(R.color.color_purple),
                context.getResources().getColor(R.color.color_blue));
        //适配
        adapter = new MyLibraryMonthAdapter(dataList);
        adapter.setEnableLoadMore(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The clicked row's bean is read from the adapter's current data and handed to the
                // view.
                MyLibraryMonthDataBean.DataBean.ListBean library = (MyLibraryMonthDataBean.DataBean.ListBean) adapter.getData().get(position);
                getView().showLibraryItem(library);
            }
        });

        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        // Asks the adapter to show headers alongside the empty view.
        adapter.setHeaderAndEmpty(true);
        adapter.setLoadMoreView(new LoadMoreView());
        // 下拉刷新
        getView().getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh passes pageIndex, but a refresh ignores it and loads page 1.
                loadData(true, false, false, pageIndex);
            }
        });
        // 上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(false, false, false, pageIndex);
            }
        });
    }
}
