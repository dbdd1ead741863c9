/*
 * Drives a paged question list shown in a RecyclerView with pull-to-refresh. initView must run
 * first: it builds the adapter and wires the refresh and load-more listeners, both of which call
 * loadQuestions. loadQuestions asks the injected model for one page of ten items, and its callback
 * replaces or appends the adapter's data. While one kind of load runs, the other control is
 * disabled, and the success, empty and error paths all turn it back on. The page field holds the
 * last page loaded successfully.
 */
package unnamed;

import com.evrator.adapter.QuestionAnswerAdapter;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.QuestionDataBean;
import com.evrator.domain.QuestionItemBean;
import com.evrator.domain.QuestionTotalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class QuestionListPresenter extends BasePresenter<QuestionListView> implements QuestionPresenter{

    @Inject
    public QuestionModel model;

    /**
     * Last page loaded successfully. Load-more asks for page + 1, and page only advances on
     * success, so a failed load-more retries the same page.
     */
    public int page = 1;

    public List<QuestionItemBean> items;
    public QuestionAnswerAdapter adapter;

    public QuestionListPresenter(Context context){
        super(context);
    }

    @Override
    public void loadQuestions(final boolean isRefresh, boolean isLoading,boolean isCache,int currpage) {
        int nextPage;
        if (isRefresh) {
            nextPage = 1;
            adapter.setEnableLoadMore(false);
        } else {
            nextPage = ++currpage;
            getView().setRefreshEnabled(false);
        }

        Map<String, String> params = new HashMap<>();
        params.put("page", nextPage + "");
        params.put("size", "10");

        // The presenter's context is passed when isLoading is true, and the application context
        // otherwise.
        model.getQuestionList(isLoading ? context : context.getApplicationContext(), params,isCache, QuestionDataBean.class, new ResponseCallback<QuestionDataBean>() {
            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                if (isRefresh) {
                    getView().showRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setRefreshEnabled(true);
                }
            }

            @Override
            public void onSuccess(QuestionDataBean response) {
                QuestionTotalBean totalBean =response.getData();
                if (null != totalBean){
                    List<QuestionItemBean> datas = totalBean.getList();
                    if (isRefresh) {
                        page = 1;
                        getView().showRefreshing(false);
                        adapter.setEnableLoadMore(true);
                        adapter.setNewData(datas);
                    } else {
                        // Advances only after a successful append, so with page 2 and a request
                        // for page 3, page becomes 3 here.
                        page++;
                        getView().setRefreshEnabled(true);
                        adapter.addData(datas);
                        adapter.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                    }
                    // Uses exact equality. With a total of 25, pages of 10, 10 and 5 bring the
                    // data size to 25 and end load-more. A size that never equals the total leaves
                    // load-more enabled.
                    if (totalBean.getTotal() == adapter.getData().size()) {
                        adapter.loadMoreEnd();
                    }
                } else if (isRefresh) {
                    getView().showRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setRefreshEnabled(true);
                }
            }

        });
    }

    @Override
    public void initView() {
        items = new ArrayList<>();

        getView().getSwipeRefreshLayout().setColorSchemeColors(
                context.getResources().getColor(R.color.color_purple),
                context.getResources().getColor(R.color.color_blue));


        // The adapter starts with the empty items list. loadQuestions dereferences adapter, so it
        // must not run before this line.
        adapter = new QuestionAnswerAdapter(items);
        getView().getRecyclerView().setAdapter(adapter);
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                switch (view.getId()) {
                    // Only clicks on the llayoutItem child open the detail view, and other child
                    // ids are ignored.
                    case R.id.llayoutItem:
                        getView().openQuestionDetail((QuestionItemBean) quickAdapter.getData().get(position));
                        break;
                }
            }
        });

        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadQuestions(false, false, false,page);
            }
        }, getView().getRecyclerView());
        adapter.setLoadMoreView(new CustomLoadMoreView());

        //刷新
        getView().getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page argument is ignored on refresh, which always requests page 1.
                loadQuestions(true, false, false,page);
            }
        });
    }

}
