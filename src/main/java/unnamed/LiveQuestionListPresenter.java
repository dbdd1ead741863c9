/*
 * Pages the user's own questions for a live session into a list adapter. bindView builds the
 * adapter and a swipe listener, and the listener calls updateState with refresh set. updateState
 * requests ten items per page. A refresh replaces the data; otherwise the page is appended. During
 * a refresh load more is disabled, and while loading more the swipe refresh is disabled; both
 * callbacks turn the disabled control back on. The page field holds the last page loaded, and
 * loadMoreEnd is called once it reaches the server's page count.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.LiveDataListBean;
import com.evrator.domain.LiveQuestionDataBean;
import com.evrator.domain.LiveQuestionListDataBean;
import com.evrator.domain.LiveQuestionListItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class LiveQuestionListPresenter extends BasePresenter<LivePPTView> implements StatusController {
    public LivePptAdapter adapter;

    public List<LiveQuestionListItemBean> items;
    /**
     * Returned by isEnabled.
     */
    public boolean loading;
    @Inject
    public LiveDataRequester model;
    /**
     * Last page loaded successfully; it starts at 1 and changes only in onSuccess.
     */
    public int page = 1;

    public LiveQuestionListPresenter(Context context) {
        super(context);
    }

    @Override
    public boolean isEnabled() {
        return this.loading;
    }

    @Override
    public void updateState(final boolean refresh, boolean useActivity, boolean showDialog, int curPage) {
        // The curPage argument is overwritten: a refresh always asks for page 1, and otherwise the
        // next page, so 2 becomes 3.
        if (refresh) {
            // Load more stays off while a refresh runs, so the two requests cannot overlap.
            adapter.setEnableLoadMore(false);
            curPage = 1;
        } else {
            curPage += 1;
            // Swipe refresh stays off while a further page loads.
            getView().setRefreshEnabled(false);
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", curPage + "");
        // Each page holds 10 items and is limited to the user's own entries by is_mine "1".
        map.put("size", "10");
        map.put("live_id", getView().getLiveId());
        map.put("is_mine", "1");
        model.requestQuestionList(useActivity ? context : context.getApplicationContext(), map, showDialog, LiveQuestionListDataBean.class, new ResponseCallback<LiveQuestionListDataBean>() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Error handling turns back on whichever control was disabled for this request.
                if (refresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setRefreshEnabled(true);
                }
            }

            @Override
            public void onSuccess(LiveQuestionListDataBean responseBody) {
                LiveQuestionDataBean data = responseBody.getData();
                List<LiveQuestionListItemBean> list = data.getList();
                if (refresh) {
                    // page goes back to 1 only after a refresh succeeds.
                    page = 1;
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                } else {
                    // page goes up by one rather than taking curPage, so it stays in step only if
                    // the caller passed the current page.
                    page += 1;
                    getView().setRefreshEnabled(true);
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                }
                // Loading stops once the loaded page reaches or passes the page count, so
                // page_num 3 ends it after page 3 is added.
                if (page >= data.getPage_num()) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void bindView() {
        getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple), context.getResources().getColor(R.color.color_blue));
        items = new ArrayList<>();
        adapter = new LivePptAdapter(items);
        adapter.setEnableLoadMore(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapterX, View view, int position) {
                LiveQuestionListItemBean item = ((LiveQuestionListItemBean) adapterX.getData().get(position));
            }
        });
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // page is passed here, but updateState ignores it when refresh is true.
                updateState(true, false, false, page);
            }
        });
    }
}
