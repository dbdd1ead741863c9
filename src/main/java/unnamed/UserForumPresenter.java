/*
 * Drives a forum item list for a MyWorkingView, with swipe-to-refresh and load-more.
 * onViewAttached must run before onSwitchChanged, because it creates the adapter and item list. It
 * wires item clicks to openItemDetail and routes both refresh and load-more into onSwitchChanged.
 * onSwitchChanged disables the other gesture while its request runs, and the callback re-enables
 * it. It updates the shared page counter on success and ends load-more once the server's page_num
 * equals that counter.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.UserForumDataBean;
import com.evrator.domain.UserForumItemBean;
import com.evrator.domain.UserForumTotalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class UserForumPresenter extends BasePresenter<MyWorkingView> implements SwitchListener {
    @Injected
    public UserForumModel model;

    public List<UserForumItemBean> items;
    public UserForumAdapter adapter;
    /**
     * Last page loaded: a successful refresh sets it to 1 and a successful load-more adds 1.
     */
    public int page = 1;

    public UserForumPresenter(Context context) {
        super(context);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        items = new ArrayList<>();
        getView().getSwipeLayout().setColorSchemeColors(mContext.getResources().getColor(R.color.color_purple), mContext.getResources().getColor(R.color.color_blue));
        adapter = new UserForumAdapter(items);
        // Load-more stays off until a refresh response, success or failure, switches it on.
        adapter.setEnableLoadMore(false);
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemClickListener((baseAdapter, v, position) -> {
            UserForumItemBean item = (UserForumItemBean) baseAdapter.getData().get(position);
            getView().openItemDetail(item);
        });

        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page argument is ignored on refresh, which always asks for page 1.
                onSwitchChanged(true, false, false, page);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                onSwitchChanged(false, false, false, page);
            }
        });
    }

    @Override
    public void onSwitchChanged(boolean refresh, boolean useActivityContext, boolean cache, int page) {
        // A refresh always requests the first page
        int requestPage = 1;
        if (refresh) {
            // A refresh disables load-more and a load-more disables refresh, so the two requests
            // don't overlap.
            adapter.setEnableLoadMore(false);
        } else {
            // After page 3 has loaded, the next page requested is 4.
            requestPage = 1 + page;
            getView().setRefreshEnabled(false);
        }

        Map<String, String> map = new HashMap<>();
        map.put("page", requestPage + "");
        map.put("size",  10 + "");

        // useActivityContext chooses between the presenter's context and the application context
        // for the request.
        Context context = useActivityContext ? mContext : mContext.getApplicationContext();
        model.getUserForumList(context, map, cache, UserForumDataBean.class,
                new ResponseCallback<UserForumDataBean>() {
                    @Override
                    public void onFailure(String msg, int responseCode) {
                        super.onFailure(msg, responseCode);
                        // On failure, each branch switches back on the gesture it disabled.
                        if (refresh) {
                            getView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreFail();
                            getView().setRefreshEnabled(true);
                        }
                    }

                    @Override
                    public void onSuccess(UserForumDataBean response) {
                        UserForumTotalBean bean = response.getData();
                        List<UserForumItemBean> beans = bean.getList();

                        if (refresh) {
                            // Reset to 1 because the refresh fetched page 1.
                            setPage(UserForumPresenter.this, 1);
                            // The empty view is set only for a non-null empty list.
                            if (beans != null && beans.size() == 0) {
                                adapter.setEmptyView(R.layout.empty_article_comment_and_answer, getView().getRecyclerView());
                            }
                            getView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                            adapter.setNewData(beans);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Incremented only on success, so a failed load-more asks for the same
                            // page again.
                            setPage(UserForumPresenter.this, getPage(UserForumPresenter.this) + 1);
                            getView().setRefreshEnabled(true);
                            if (beans != null) adapter.addData(beans);
                            adapter.loadMoreComplete();
                            adapter.notifyDataSetChanged();
                        }

                        // Compared after page was updated: with page_num 3, the load that brings
                        // page to 3 also ends load-more.
                        if (bean.getPage_num() == getPage(UserForumPresenter.this)) {
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }


    /**
     * Static accessors that the anonymous callback uses to read and update page.
     */
    public static int getPage(UserForumPresenter userForumPresenter) {
        return userForumPresenter.page;
    }

    public static UserForumAdapter getAdapter(UserForumPresenter userForumPresenter) {
        return userForumPresenter.adapter;
    }

    public static void setPage(UserForumPresenter userForumPresenter, int page) {
        userForumPresenter.page = page;
    }
}
