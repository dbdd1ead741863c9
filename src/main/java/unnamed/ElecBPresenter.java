/*
 * Presenter that loads a paged list of type 1 items into a RecyclerView, with pull-to-refresh and
 * load-more. initView must run first: it creates the adapter and wires both listeners, which call
 * loadData. loadData builds page, size and type parameters and hands a callback to the injected
 * model, whose onSuccess or onError updates the adapter and view. The page field holds the last
 * page loaded, reset on refresh and incremented after each successful load-more.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrator.R;
import com.evrator.domain.ElecBDataBean;
import com.evrator.domain.ElecBItemBean;
import com.evrator.domain.ElecTotalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElecBPresenter extends BasePresenter<ElecBListView> implements ElecBContract {
    /**
     * Last page successfully loaded; both listeners pass it to loadData as currentPage.
     */
    public int page = 1;
    @Inject
    public ElecBModel presenter;
    public ElecBAdapter adapter;
    public ArrayList<ElecBItemBean> items;

    public ElecBPresenter(Context context) {
        super(context);
    }


    @Override
    public void loadData(final boolean isRefresh, final boolean loadMore, boolean isCache, int currentPage) {
        // A refresh always asks for page 1 and load-more asks for currentPage + 1, so page 2 leads
        // to page 3. Refresh disables load-more and load-more disables swipe, and the callback
        // re-enables whichever was blocked.
        int requestPage = 1;
        if (isRefresh) {
            adapter.setEnableLoadMore(false);
        } else {
            requestPage = currentPage + 1;
            getView().setSwipeEnabled(false);
        }

        Map<String, String> params = new HashMap<>();
        params.put("page", requestPage + "");
        params.put("size", "10");
        params.put("type", "1");

        // Both shown listeners pass loadMore false, so they send the application context.
        presenter.getElecBList(loadMore ? context : context.getApplicationContext(), params, isCache, ElecBDataBean.class, new ResponseCallback<ElecBDataBean>() {
            @Override
            public void onError(String msg, int state) {
                super.onError(msg, state);
                if (isRefresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setSwipeEnabled(true);
                }
            }

            @Override
            public void onSuccess(ElecBDataBean data) {
                ElecTotalBean list = data.getData();

                List<ElecBItemBean> users = list.getList();

                if (isRefresh) {
                    page = 1;
                    getView().setRefreshing(false);

                    // A null or empty result on refresh shows the empty layout, if the view still
                    // has a RecyclerView.
                    if (users != null && users.size() == 0 || users == null) {
                        if (getView().getRecyclerView() != null) {
                            adapter.setEmptyView(R.layout.empty_teacher_college_noton_view, getView().getRecyclerView());
                        }
                    }
                    adapter.setEnableLoadMore(true);

                    adapter.setNewData(users);

                    adapter.notifyDataSetChanged();
                } else {
                    page++;
                    getView().setSwipeEnabled(true);

                    // A null page is skipped but load-more is still marked complete.
                    if (users != null) adapter.addData(users);

                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                }
                // Once the adapter holds as many items as the reported total, load-more is ended.
                if (list.getTotal() == adapter.getData().size()) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void initView() {
        items = new ArrayList<>();

        getView().getSwipeRefreshLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple),
                context.getResources().getColor(R.color.color_blue));

        adapter = new ElecBAdapter(items);
        adapter.setEnableLoadMore(false);
        //recyclerView
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreView());

        getView().getSwipeRefreshLayout().setOnRefreshListener(() -> loadData(true, false, false, page));
        adapter.setOnLoadMoreListener(() -> loadData(false, false, false, page));
    }

}
