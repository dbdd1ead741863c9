/*
 * Drives a paged article list for one directory, plus its header and follow button. initViews
 * builds the adapter, refresh and load-more listeners, so it must run before loadArticles. The
 * page field counts pages loaded and feeds the next load-more request. loadDirectory caches the
 * directory that toggleFollow later updates, so it must succeed before a follow succeeds. Each
 * request reads the directory id from the view.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.adapter.ArticleAdapter;
import com.evrator.domain.ShowAddStarDataBean;
import com.evrator.domain.StarArticalDataBean;
import com.evrator.domain.StarArticalItemBean;
import com.evrator.domain.StarArticalTotalBean;
import com.evrator.domain.StarDirectoryBean;
import com.evrator.domain.StarDirectoryDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

public class StarListPresenter extends BasePresenter<StarView> implements StarPresenterContract {
    @Inject
    public StarApi api;
    @Inject
    public FollowApi followApi;

    public ArticleAdapter adapter;
    public List<StarArticalItemBean> articles;

    public int page = 1;
    public StarDirectoryBean directory;

    @Override
    public StarDirectoryBean getDirectory() {
        return directory;
    }

    public StarListPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadArticles(boolean refresh, boolean is_show_dialog, boolean refresh_request, int page_index) {
        // This local shadows the page field: a refresh always asks for page 1, and a load-more
        // asks for page_index + 1, e.g. field page 2 requests page 3.
        int page = 1;
        if (refresh) {
            // Each mode switches off the other gesture while its request is running; both
            // callbacks turn it back on.
            adapter.setEnableLoadMore(false);
        } else {
            page = page_index + 1;
            getView().setRefreshEnabled(false);
        }
        // Copied so the anonymous callback can capture it.
        final boolean isRefresh = refresh;
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("size", "10");
        params.put("id", getView().getDirectoryId());
        // is_show_dialog only decides whether the presenter's context or the application context
        // is passed.
        api.getArticles(is_show_dialog ? context : context.getApplicationContext(), params, refresh_request, StarArticalDataBean.class, new ResponseCallback<StarArticalDataBean>() {
            @Override
            public void onFailure(String errorMsg, int originCode) {
                super.onFailure(errorMsg, originCode);
                if (isRefresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    // The page field is left unchanged, so a retry requests the same page again.
                    adapter.loadMoreFail();
                    getView().setRefreshEnabled(true);
                }
            }

            @Override
            public void onSuccess(StarArticalDataBean response) {
                StarArticalTotalBean temp = response.getData();
                List<StarArticalItemBean> list = temp.getList();

                if (isRefresh) {
                    // A successful refresh restarts paging from 1, whatever had been loaded
                    // before.
                    StarListPresenter.this.page = 1;
                    getView().setRefreshing(false);
                    // This amounts to list being null or empty; the empty view is set only while
                    // the RecyclerView exists.
                    if (list != null && list.size() == 0 || list == null) {
                        if (getView().getRclview() != null) {
                            adapter.setEmptyView(R.layout.empty_star_list, getView().getRclview());
                        }
                    }
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                } else {
                    // Advanced only on success, keeping it equal to the number of pages shown.
                    StarListPresenter.this.page++;
                    getView().setRefreshEnabled(true);
                    if (list != null) {
                        adapter.addData(list);
                    }
                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                }

                // With page_num 3, the load that brings the page field to 3 marks the end, so no
                // further load-more fires; this also runs after a refresh.
                if (temp.getPage_num() <= StarListPresenter.this.page) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void loadDirectory(boolean is_show_dialog, boolean refresh_request) {
        Map<String, String> params = new HashMap<>();
        params.put("id", getView().getDirectoryId());
        api.getDirectoryInfo(is_show_dialog ? context : context.getApplicationContext(), params, refresh_request, StarDirectoryDataBean.class, new ResponseCallback<StarDirectoryDataBean>() {
            @Override
            public void onSuccess(StarDirectoryDataBean response) {
                // Kept for toggleFollow, which reads and updates it.
                directory = response.getData();

                // A header that already has a parent is not added again, so repeated loads keep a
                // single header.
                if (getView().getHeaderView() != null && getView().getHeaderView().getParent() == null) {
                    adapter.addHeaderView(getView().getHeaderView());
                }
                getView().showArticleImage(directory.getImg());
                getView().setArticleTitle(directory.getTitle());
                getView().showHeadImage(directory.getUser_avater());
                getView().showUserTypeAndTime(directory.getArticle_user_type(), directory.getUpdate_time());
                getView().setNickName(directory.getNickname());
                getView().updateAttention(directory.getIs_mine(), directory.getIs_fans());
            }
        });
    }

    @Override
    public void toggleFollow(boolean is_show_toast, boolean refresh_request, final String type, String id) {
        Map<String, String> params = new HashMap<>();
        // A type of "1" is treated as follow by onSuccess; any other value is treated as unfollow.
        params.put("type", type);
        params.put("user_id", id);
        followApi.follow(is_show_toast ? context : context.getApplicationContext(), params, refresh_request, ShowAddStarDataBean.class, new ResponseCallback<ShowAddStarDataBean>() {
            @Override
            public void onStart(Request request, int id) {
                super.onStart(request, id);
                // The follow button stays disabled until the request fails or succeeds, blocking
                // double taps.
                getView().setAttentionEnabled(false);
            }

            @Override
            public void onFailure(String errorMsg, int originCode) {
                super.onFailure(errorMsg, originCode);
                getView().setAttentionEnabled(true);
            }

            @Override
            public void onSuccess(ShowAddStarDataBean response) {
                getView().setAttentionEnabled(true);
                if (TextUtils.equals(type, "1")) {
                    // Local state changes only after the server succeeds: is_fans becomes "1" on
                    // follow and "2" otherwise.
                    getDirectory().setIs_fans("1");
                    ToastUtils.show("关注成功\n作者发布新内容通知你");
                } else {
                    getDirectory().setIs_fans("2");
                    ToastUtils.show("取消关注");
                }
                getView().updateAttention(getDirectory().getIs_mine(), getDirectory().getIs_fans());
                // Posts an EventBus message with code 1119 to other subscribers after every
                // successful toggle.
                EventBus.getDefault().post(new EventMessage<>(1119));
            }
        });
    }

    @Override
    public void initViews() {
        // This list becomes the adapter's initial data.
        articles = new ArrayList<>();
        getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple),
                context.getResources().getColor(R.color.color_blue));
        adapter = new ArticleAdapter(articles);
        adapter.setShowReadIcon(true);
        getView().getRclview().setLayoutManager(new LinearLayoutManager(context));
        getView().getRclview().setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                StarArticalItemBean itemBean = (StarArticalItemBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.llayoutItem:
                        getView().openArticle(itemBean);
                        break;
                }
            }
        });

        adapter.setLoadMoreView(new CustomLoadMoreView());
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // On refresh the passed page is ignored, since loadArticles always requests page
                // 1.
                loadArticles(true, false, false, page);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passes the count of loaded pages, so the request fetches the next page.
                loadArticles(false, false, false, page);
            }
        }, getView().getRclview());
        // Lets the header stay visible while the empty view is shown.
        adapter.setHeaderAndEmpty(true);
    }
}
