/*
 * Drives a paged chapter list for one course. initView builds the adapter with the view's purchase
 * state, wires taps, load-more and swipe-to-refresh, then fetches the first page. Both refresh and
 * load-more go through load, which asks the model for one page of 20 and merges the answer into
 * the adapter. currentPage is the only paging state and changes only when a request succeeds, so a
 * failed page is asked for again next time. Refresh and load-more each switch the other off while
 * running, so the user can't start one while the other is in flight.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.R;
import com.evrator.adapter.UserChapterAdapter;
import com.evrator.domain.UserChapetBean;
import com.evrator.domain.UserChapetDateBean;
import com.evrator.domain.UserChapterListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Pages a course's chapters into the user's chapter list. The purchase state decides whether a
 * tapped chapter plays or sends the user to pay (see the view's onChapterClick).
 */
public class UserChapterPresenter extends BasePresenter<UserChapterView> {

    @Inject
    public UserChapterModel model;
    public UserChapterAdapter adapter;
    /**
     * Read once from the view in initView; setPurchaseState replaces it later and passes it on to
     * the adapter.
     */
    public String purchaseState;
    /**
     * Last page loaded successfully, counting from 1; a load-more asks for the page after it.
     */
    public int currentPage = 1;

    public UserChapterPresenter(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        purchaseState = getView().getPurchaseState();
        // The adapter starts with no rows and is given the purchase state, which decides how its
        // rows look.
        adapter = new UserChapterAdapter(new ArrayList<UserChapterListBean>(), purchaseState);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getView().onChapterClick(adapter, position);
            }
        });
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                load(false);
            }
        }, getView().getRecyclerView());
        getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple));
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Runs last, once the adapter, listeners and layout are wired, and fetches page 1 with the
        // spinner shown.
        refresh();
    }

    /**
     * A bought course's chapters show neither the try-see mark nor the lock.
     */
    public void setPurchaseState(String purchaseState) {
        this.purchaseState = purchaseState;
        // adapter is only created in initView, so this must not be called before initView has run.
        adapter.setMode(purchaseState);
    }

    public String getPurchaseState() {
        return purchaseState;
    }

    public void refresh() {
        // The spinner is shown here, and load hides it again whether the refresh succeeds or
        // fails.
        getView().setRefreshing(true);
        load(true);
    }

    public final void load(final boolean refresh) {
        Map<String, String> params = new HashMap<>();
        params.put("course_id", StringUtils.nullToEmpty(getView().getCourseId()));
        // Example: with currentPage 2, a refresh asks for page 1 and a load-more asks for page 3.
        params.put("page", String.valueOf(refresh ? 1 : currentPage + 1));
        params.put("size", "20");
        // While a refresh runs, load-more is off; while a load-more runs, the swipe is off. Each
        // callback turns its own switch back on.
        if (refresh) {
            adapter.setEnableLoadMore(false);
        } else {
            getView().setSwipeEnabled(false);
        }
        model.requestChapters(context, params, false, UserChapetDateBean.class, new ResponseCallback<UserChapetDateBean>() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // On failure currentPage is left as it was, so the next load-more asks for the
                // same page again.
                if (refresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setSwipeEnabled(true);
                }
            }

            @Override
            public void onSuccess(UserChapetDateBean response) {
                UserChapetBean page = response.getData();
                if (refresh) {
                    currentPage = 1;
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(page.getList());
                    // When the first page brings no rows, the view's empty view is shown in place
                    // of the list.
                    if (adapter.getData().isEmpty()) {
                        adapter.setEmptyView(getView().createEmptyView());
                    }
                } else {
                    currentPage += 1;
                    getView().setSwipeEnabled(true);
                    // A null list adds no rows, but the page still counts as loaded because
                    // currentPage has already moved on.
                    adapter.addData(page.getList() == null ? new ArrayList<UserChapterListBean>() : page.getList());
                    adapter.loadMoreComplete();
                }
                // Example: page_num is 3 and currentPage has just become 3, so the footer switches
                // to its end state and no further load-more fires.
                if (currentPage >= page.getPage_num()) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }
}
