/*
 * Drives a paged column list. initView builds the adapter and wires pull-to-refresh and load-more
 * to requestData, so requestData must only run after initView. Each request either reloads page 1
 * or asks for the page after the stored one. While one kind of request is in flight, the other
 * gesture is disabled, and the callback re-enables it on success or failure. The page counter, the
 * hasData flag and the refresh_time token are fields shared between requests, and only onSuccess
 * changes them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.adapter.SpecialColumnAdapter;
import com.evrator.domain.StarSpecialColumnDataBean;
import com.evrator.domain.StarSpecialColumnItemBean;
import com.evrator.domain.StarSpecialColumnTotalBean;
import com.evrator.utils.FastScrollLinearlayoutMannager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 专栏
 */
public class SpecialColumnPresenter extends BasePresenter<SpecialColumnView>  implements SpecialColumnContract {
    @Inject
    public RequestHelper requestHelper;

    /**
     * Becomes true after the first successful response and is never reset; it lets the refresh tip
     * appear only on later refreshes.
     */
    public boolean hasData;

    public SpecialColumnAdapter adapter;
    public List<StarSpecialColumnItemBean> columnItems;
    /**
     * The last page loaded successfully; it starts at 1, and every successful refresh sets it back
     * to 1.
     */
    public int page = 1;
    /**
     * Token from the last successful type-0 refresh, sent back with later type-0 requests; it
     * stays empty until then.
     */
    public String refreshTime = "";

    public SpecialColumnPresenter(Context context) {
        super(context);
    }

    @Override
    public boolean isHasData() {
        return hasData;
    }

    @Override
    public void requestData(boolean isRefresh, boolean isShowProgress, boolean isCache, int page) {
        // The page argument is ignored on refresh, and load-more asks for page + 1. Because the
        // field only advances on success, a failed load-more asks for the same page again.
        int currentPage;
        if (isRefresh) {
            currentPage = 1;
            // Load-more is off during a refresh and swipe refresh is off during a load-more, so
            // one gesture cannot start while the other's request is pending.
            adapter.setEnableLoadMore(false);
        } else {
            currentPage = page + 1;
            getMvpView().setSwipeEnabled(false);
        }

        Map<String, String> requestData = new HashMap<>();
        requestData.put("page", currentPage + "");
        // Page size is fixed at 10 items.
        requestData.put("size", 10 + "");

        // Type 0 sends the refresh_time token; other types send the user's uid instead.
        if(getMvpView().getType() == 0){
            //星球列表下拉刷新返回的时间戳
            requestData.put("is_homepage", getMvpView().getIsHomepage());
            requestData.put("refresh_time",refreshTime);
        }else {
            requestData.put("is_homepage",getMvpView().getIsHomepage());
            requestData.put("uid", getMvpView().getUid());
        }

        // The presenter's own context is passed only when isShowProgress is true; otherwise the
        // application context is passed.
        requestHelper.getSpecialColumnList(isShowProgress ? context : context.getApplicationContext(), requestData,
                isCache, StarSpecialColumnDataBean.class, new ResponseCallback<StarSpecialColumnDataBean>() {
                    @Override
                    public void onFailure(String msg, int refreshCode) {
                        super.onFailure(msg, refreshCode);
                        // Re-enables whichever control was disabled at the start; on load-more,
                        // the adapter is told the load failed.
                        if (isRefresh) {
                            getMvpView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreFail();
                            getMvpView().setSwipeEnabled(true);
                        }
                    }

                    @Override
                    public void onSuccess(StarSpecialColumnDataBean response) {
                        if (getMvpView().getType() == 0 && isRefresh) {
                            refreshTime = response.getData().getRefresh_time();
                            //已加载过数据且有提示文案时才显示提示
                            if (hasData && !TextUtils.isEmpty(response.getData().getDown_text())) {
                                getMvpView().showRefreshTip(response.getData().getDown_text());
                            }
                        }

                        hasData = true;

                        StarSpecialColumnTotalBean starSpecialColumn = response.getData();
                        List<StarSpecialColumnItemBean> starItemList = starSpecialColumn.getList();
                        if (isRefresh) {
                            SpecialColumnPresenter.this.page = 1;
                            getMvpView().setRefreshing(false);
                            // A null or empty list on refresh shows the empty view, and setNewData
                            // still runs, so the old rows are replaced.
                            if ((starItemList != null && starItemList.size() == 0) || (starItemList == null)) {
                                if (getMvpView().getRecyclerView() != null) {
                                    adapter.setEmptyView(R.layout.empty_article_comment_and_answer, getMvpView().getRecyclerView());
                                }
                            }
                            adapter.setEnableLoadMore(true);
                            adapter.setNewData(starItemList);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Advances the counter only after the new page has arrived, so page
                            // always equals the last page shown.
                            SpecialColumnPresenter.this.page = SpecialColumnPresenter.this.page + 1;
                            getMvpView().setSwipeEnabled(true);
                            if (starItemList != null) {
                                adapter.addData(starItemList);
                            }
                            adapter.loadMoreComplete();
                            adapter.notifyDataSetChanged();
                        }

                        // Ends load-more once the reported page count is reached. For example,
                        // with page_num 3, two successful load-mores bring page to 3, and no
                        // further pages are requested. A refresh resets page and turns load-more
                        // back on.
                        if (starSpecialColumn.getPage_num() <= SpecialColumnPresenter.this.page) {
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void initView() {
        // This list is handed to the adapter; later data reaches the adapter through setNewData
        // and addData.
        columnItems = new ArrayList<>();
        getMvpView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple), context.getResources().getColor(R.color.color_blue));
        adapter = new SpecialColumnAdapter(columnItems);
        if (getMvpView().getType() == 1){
            adapter.setType(1);
        }
        getMvpView().getRecyclerView().setLayoutManager(new FastScrollLinearlayoutMannager(context));
        getMvpView().getRecyclerView().setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the list from the latest
                // refresh plus any pages appended since.
                StarSpecialColumnItemBean starSpecialColumnItemBean = (StarSpecialColumnItemBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.llayoutItem://跳转文章
                        getMvpView().openColumnDirectory(starSpecialColumnItemBean);
                        break;
                    case R.id.llayoutPersonalHomePage://跳转到个人主页
                        getMvpView().openPersonalHome(starSpecialColumnItemBean);
                        break;
                    case R.id.llayoutLiteArticle://跳转轻文章
                        getMvpView().openArticle(starSpecialColumnItemBean);
                        break;
                }
            }
        });
        adapter.setLoadMoreView(new SpecialColumnLoadMoreView());
        getMvpView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always requests page 1, with isShowProgress and isCache both false.
                requestData(true, false, false, page);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more requests page + 1, again with both flags false.
                requestData(false, false, false, page);
            }
        }, getMvpView().getRecyclerView());
    }
}
