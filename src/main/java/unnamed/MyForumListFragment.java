/*
 * Presenter for a paged forum list: initViews creates the adapter and wires the swipe-refresh and
 * load-more listeners, both of which call loadData with the shared page counter. loadData requests
 * ten items per page through forumModel, then the callback either replaces the list on refresh or
 * appends it on load-more. Refresh turns load-more off and load-more turns refresh off until the
 * request succeeds or fails, so they don't overlap. initViews must run before loadData, because
 * adapter is created there.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.MyForumDataBean;
import com.evrator.domain.MyForumItemBean;
import com.evrator.domain.MyForumTotalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyForumListFragment extends BasePresenter<ForumData> {
    public ForumAdapter adapter;
    public List<MyForumItemBean> items;

    @Inject
    public ForumModel forumModel;

    public MyForumListFragment(Context context) {
        super(context);
    }

    /**
     * Last page loaded successfully: a refresh success resets it to 1, a load-more success
     * increments it, and errors leave it unchanged.
     */
    public int page = 1;

    public void loadData(final boolean isRefresh, boolean otherUserInfo, boolean isLogin, int currentPage) {
        // a refresh always requests the first page, loading more requests the one after currentPage
        int requestPage = 1;
        if (isRefresh) {
            adapter.setEnableLoadMore(false);
        } else {
            requestPage = currentPage + 1;
            getView().setRefreshEnabled(false);
        }
        Map<String, String> parent = new HashMap<>();
        parent.put("page", requestPage + "");
        parent.put("size", "10");
        // otherUserInfo selects the fragment's context or the application context; both callers
        // here pass false, so the application context is used.
        forumModel.getMyForumList((otherUserInfo ? context : context.getApplicationContext()), parent, isLogin, MyForumDataBean.class, new ResponseCallback<MyForumDataBean>() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                if (isRefresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    // Load-more failure shows the adapter's failed state and allows refresh again;
                    // since page is unchanged, a retry asks for the same page.
                    adapter.loadMoreFail();
                    getView().setRefreshEnabled(true);
                }
            }

            @Override
            public void onSuccess(MyForumDataBean data) {
                MyForumTotalBean myForumTotalBean = data.getData();
                List<MyForumItemBean> list = myForumTotalBean.getList();
                if (isRefresh) {
                    page = 1;
                    // A null or empty first page shows the empty-state layout, set only when the
                    // recycler view exists.
                    if ((list != null && list.size() == 0) || list == null) {
                        if (getView().getRecyclerView() != null) {
                            adapter.setEmptyView(R.layout.empty_article_comment_and_answer, getView().getRecyclerView());
                        }
                    }
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                } else {
                    page++;
                    getView().setRefreshEnabled(true);
                    // A null list on load-more adds nothing but still completes loading.
                    if (list != null) {
                        adapter.addData(list);
                    }
                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                }
                // Stops load-more once page reaches total_page, e.g. total_page 3 ends after the
                // second load-more (pages 1, 2, 3); a total_page of 0 never matches.
                if (myForumTotalBean.getTotal_page() == page) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        items = new ArrayList<>();
        getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple), context.getResources().getColor(R.color.color_blue));
        adapter = new ForumAdapter(items);
        adapter.setEnableLoadMore(false);
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // position indexes the adapter's current data, which includes appended pages.
                MyForumItemBean enity = (MyForumItemBean) quickAdapter.getData().get(position);
                getView().openForumDetail(enity);
            }
        });
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true, false, false, page);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData(false, false, false, page);
            }
        });
    }
}
