/*
 * Keeps one lazily built adapter for the Q&A list and loads it ten items at a time. Every
 * loadQuestions call first makes sure the adapter and its listeners exist, then decides whether to
 * load a fresh first page or the next page. The current tab and the last loaded page live in tag
 * and page, which the swipe and load-more listeners read back when they call loadQuestions again.
 * Empty results swap in the view's tips.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.domain.LiveQuestionDataBean;
import com.evrator.domain.LiveQuestionListDataBean;
import com.evrator.domain.LiveQuestionListItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live Q&A panel: pages through the room's questions (LIVE_QUESTION_LIST) under the tab
 * picked in the header, "1" the user's own, "2" all and "3" only the answered ones.
 */
public class LiveAnswerQuestionPresenter extends BasePresenter<LiveAnswerQuestionView> {

    /**
     * Null until initAdapter runs; it is built once and reused for every tab.
     */
    public BaseQuickAdapter<LiveQuestionListItemBean, BaseViewHolder> adapter;

    public boolean loaded;

    /**
     * Starts on "2", and a load for any other tab goes back to page 1.
     */
    public String tag = "2";

    public int page = 1;

    public LiveAnswerQuestionPresenter(Context context) {
        super(context);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadQuestions(boolean showDialog, boolean tabChanged, boolean isBackground, final String tagName, int currentPage) {
        initAdapter();
        // Any of these starts again at page 1: a tab switch or pull, no page loaded yet, a page
        // below 1, or a tab other than the stored one. Example: with tab "2" and page 3 loaded,
        // currentPage 3 asks for page 4, but switching to "1" asks for page 1.
        final boolean refresh = tabChanged || !loaded || currentPage < 1 || !TextUtils.equals(tag, tagName);
        final int requestPage = refresh ? 1 : currentPage + 1;
        // tag changes before the answer arrives, so a later load-more follows the new tab even if
        // this request fails.
        tag = tagName;
        getView().selectTab(tagName);
        Map<String, String> params = new HashMap<>();
        params.put("live_id", getView().getLiveBean().getId());
        params.put("type", tagName);
        params.put("page", requestPage + "");
        params.put("size", "10");
        getView().showRefreshing(refresh);
        ApiClient.request(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.LIVE_QUESTION_LIST, params, isBackground, LiveQuestionListDataBean.class, new ResponseCallback<LiveQuestionListDataBean>() {
            @Override
            public void onError(String msg, int state) {
                super.onError(msg, state);
                // A failed refresh keeps the old list, and a failed page is reported to the
                // adapter so that page can be asked for again.
                getView().showRefreshing(false);
                if (!refresh) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(LiveQuestionListDataBean data) {
                loaded = true;
                // page records only pages that arrived, so after a failure load-more asks for the
                // same page + 1 again.
                page = requestPage;
                getView().showRefreshing(false);
                LiveQuestionDataBean total = data.getData();
                List<LiveQuestionListItemBean> list = total == null || total.getList() == null ? new ArrayList<LiveQuestionListItemBean>() : total.getList();
                if (refresh) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
                // The tips tell the user how to ask while there is nothing to show.
                if (adapter.getData().isEmpty()) {
                    getView().showTips();
                } else {
                    getView().hideTips();
                }
                // page_num is the total count: with page_num 2, loading page 2 ends load-more. A
                // missing data block ends it too.
                if (total == null || requestPage >= total.getPage_num()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        });
    }

    public void initAdapter() {
        if (adapter != null) {
            return;
        }
        adapter = new BaseQuickAdapter<LiveQuestionListItemBean, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<LiveQuestionListItemBean>()) {
            @Override
            public void convert(BaseViewHolder helper, LiveQuestionListItemBean item) {
                helper.setText(android.R.id.text1, StringUtils.nullToEmpty(item.getQuestion()));
                // Unanswered questions leave the second line blank; answered ones show the
                // lecturer's name, a full-width colon and the answer.
                helper.setText(android.R.id.text2, TextUtils.isEmpty(item.getAnswer()) ? ""
                        : StringUtils.nullToEmpty(item.getLecturer_name()) + "：" + item.getAnswer());
            }
        };
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.addHeaderView(getView().getHeadView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadQuestions(false, false, false, tag, page);
            }
        }, getView().getRecyclerView());
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadQuestions(false, true, false, tag, 1);
            }
        });
    }
}
