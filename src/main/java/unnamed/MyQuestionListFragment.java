/*
 * Drives a paged list of questions, ten per request, shown through a MyQuestionAdapter on the
 * MyQuestionView's RecyclerView with swipe-to-refresh and load-more. initViews must run before any
 * load, since it creates the adapter and wires the listeners that onStateChanged relies on. Each
 * load sends a page/size map to the injected MyQuestionListRequester. Its callback replaces the
 * rows on refresh or appends them on load-more, updates pageIndex, and ends load-more once the
 * adapter holds the server's total. While one kind of load runs, the other trigger is disabled,
 * and every outcome re-enables it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.MyQuestionBean;
import com.evrator.domain.MyQuestionDataBean;
import com.evrator.domain.MyQuestionItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyQuestionListFragment extends BasePresenter<MyQuestionView> implements CommentCallback{
    /**
     * Initial list handed to the adapter in initViews; later pages reach the adapter through
     * setNewData and addData.
     */
    public ArrayList<MyQuestionItemBean> questionList;
    public MyQuestionAdapter adapter;

    /**
     * Last page loaded: a successful refresh resets it to 1 and a load-more success increments it.
     * The listeners pass it back in, so the next load-more asks for pageIndex + 1.
     */
    public int pageIndex = 1; //当前页
    /**
     * Dereferenced on every load, so it must be set before the first onStateChanged.
     */
    @Injected
    public MyQuestionListRequester presenter;

    @Override
    public void onDismiss() {
        // A dismissal reloads from page 1; pageIndex is passed but ignored, because isRefresh
        // overwrites page.
        onStateChanged(true,false,false,pageIndex );
    }

    public MyQuestionListFragment(Context context) {
        super(context);
    }

    @Override
    public void onStateChanged(final boolean isRefresh, final boolean useActivityContext, boolean fromCache, int page) {
        if (isRefresh) {
            // Keeps the adapter from starting a load-more while page 1 is fetched. Success,
            // failure and a null body all switch it back on.
            adapter.setEnableLoadMore(false);
            page = 1;
        } else {
            page = page + 1;
            // Mirror of the refresh case: pull-to-refresh stays off until this load-more ends in
            // any outcome.
            getMvpView().setRefreshEnabled(false);
        }

        Map<String,String> requestMap = new HashMap<>();
        requestMap.put("page",""+page);
        requestMap.put("size","10");

        // useActivityContext chooses the given context or the application context. Every call in
        // this class passes false, and fromCache is forwarded unchanged.
        presenter.requestQuestionList(
                (useActivityContext ? context : context.getApplicationContext()),requestMap, fromCache, MyQuestionDataBean.class, new ResponseCallback<MyQuestionDataBean>() {

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        // Runs the base callback's failure handling before restoring the UI state
                        // of whichever load failed.
                        super.onFailure(msg, errorCode);
                        if (isRefresh) {
                            getMvpView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreFail();
                            getMvpView().setRefreshEnabled(true);
                        }
                    }

                    @Override
                    public void onSuccess(MyQuestionDataBean data) {
                        MyQuestionBean dataBean = data.getData();
                        if (dataBean !=null) {
                            java.util.List<MyQuestionItemBean> newData = dataBean.getList();
                            if (isRefresh) {
                                pageIndex = 1;
                                getMvpView().setRefreshing(false);
                                // The empty layout is set only when the first page came back null
                                // or empty and the RecyclerView exists.
                                if ((newData != null && newData.size() == 0 || newData == null) && getMvpView().getRecyclerView() != null) {
                                    adapter.setEmptyView(R.layout.my_question_empty, getMvpView().getRecyclerView());
                                }
                                adapter.setEnableLoadMore(true);
                                // Replaces all rows with the first page, dropping previously
                                // loaded pages.
                                adapter.setNewData(newData);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Counts the page as loaded even when its list is null, so the
                                // next load-more moves past it.
                                pageIndex ++;
                                getMvpView().setRefreshEnabled(true);
                                if (newData != null) {
                                    adapter.addData(newData);
                                }
                                adapter.loadMoreComplete();
                                adapter.notifyDataSetChanged();
                            }
                            // Ends load-more once the adapter holds the total count the server
                            // reports, or more.
                            if (dataBean.getTotal() <= adapter.getData().size()) {
                                //第一页如果不够一页就不显示没有更多数据布局
                                adapter.loadMoreEnd(true);
                            }
                        } else if (isRefresh) {
                            // A reply whose data body is null restores the same UI state as a
                            // failure of the same kind of load.
                            getMvpView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreFail();
                            getMvpView().setRefreshEnabled(true);
                        }
                    }
                });
    }


    @Override
    public void initViews() {
        questionList = new ArrayList<>();

        getMvpView().getRefreshLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple),
                context.getResources().getColor(R.color.color_blue));

        adapter = new MyQuestionAdapter(questionList);
        // Tapping a child view of a row passes that row's MyQuestionItemBean to the view.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                MyQuestionItemBean dataBean = (MyQuestionItemBean) baseQuickAdapter.getData().get(position);
                getMvpView().onQuestionClick(dataBean);
            }
        });
        getMvpView().getRecyclerView().setAdapter(adapter);
        getMvpView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // Reaching the list end requests the page after pageIndex; the RecyclerView argument ties
        // the listener to that list.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onStateChanged(false, false, false, pageIndex);
            }
        }, getMvpView().getRecyclerView());

        adapter.setLoadMoreView(new CustomLoadMoreView());
        getMvpView().getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads page 1; the pageIndex argument has no effect
                // here.
                onStateChanged(true, false, false, pageIndex);
            }
        });
    }
}
