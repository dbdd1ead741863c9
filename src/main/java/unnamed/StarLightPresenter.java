/*
 * init builds the adapter with the view's content view as the list header and hooks load-more to
 * loadData, so it must run before loadData. Each successful page moves page forward, shows the
 * total and, when present, the user's own line, then replaces or extends the list; an answer
 * without data is handled as a failure. A row click hands that user's uid to the view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.adapter.StarLightAdapter;
import com.evrator.domain.StarLightBean;
import com.evrator.domain.StarLightDataBean;
import com.evrator.domain.StarLightItemBean;
import com.evrator.domain.StarLightMineBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages who lit an article's star light (STAR_LIGHT_LIST) into the view's list, and shows the
 * user's own line and the total; a row opens that user's home page.
 */
public class StarLightPresenter extends BasePresenter<IStarLightView> {

    /**
     * Created in init; every load and click goes through it.
     */
    public StarLightAdapter adapter;
    /**
     * The last page loaded; it moves only after an answer with data, so a failed page is asked
     * again.
     */
    public int page = 1;

    public StarLightPresenter(Context context) {
        super(context);
    }

    @Override
    public void init() {
        List<StarLightItemBean> items = new ArrayList<>();
        adapter = new StarLightAdapter(items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's sender uid is what the view gets, not the article's author.
                StarLightItemBean item = (StarLightItemBean) adapter.getData().get(position);
                getView().showMessage(item.getFrom_uid());
            }
        });
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.addHeaderView(getView().getContentView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passing page asks for the page after the last one loaded.
                loadData(false, false, false, page);
            }
        }, getView().getRecyclerView());
    }

    /**
     * refresh loads page 1 and replaces the list; otherwise the page after index is appended.
     */
    public void loadData(final boolean refresh, boolean showActivity, boolean showLoading, int index) {
        // refresh asks page 1 whatever index is; otherwise index 2 asks page 3.
        final int next = refresh ? 1 : index + 1;
        if (refresh) {
            adapter.setEnableLoadMore(false);
        }
        Map<String, String> map = new HashMap<>();
        // A null article id is sent as an empty string.
        map.put("article_id", StringUtils.nullToEmpty(getView().getStarId()));
        map.put("page", next + "");
        map.put("size", "10");
        ApiClient.get(this, showActivity ? context : context.getApplicationContext(), ApiEndpoint.STAR_LIGHT_LIST, map, showLoading, StarLightDataBean.class, new ResponseCallback<StarLightDataBean>() {
            @Override
            public void onSuccess(StarLightDataBean bean) {
                StarLightBean data = bean.getData();
                // The data is read before the view check, but nothing is touched once the view is
                // gone.
                if (getView() == null) {
                    return;
                }
                // An answer without data resets the paging state exactly as onFailure does,
                // leaving page unchanged.
                if (data == null) {
                    if (refresh) {
                        adapter.setEnableLoadMore(true);
                    } else {
                        adapter.loadMoreFail();
                    }
                    return;
                }
                page = next;
                getView().showTotalStarLight(data.getStar_light_sum());
                StarLightMineBean mine = data.getMine();
                // Without a line for the user the header keeps what it showed before.
                if (mine != null) {
                    getView().showHeadImage(mine.getUser_avater());
                    getView().showUserType(StringUtils.nullToEmpty(mine.getArticle_user_type()));
                    getView().showTitle(mine.getNickname());
                    getView().showLighted(mine.isIs_vip());
                    getView().showMineStarLight(mine.getStar_light());
                }
                // A null list is treated as empty so the adapter calls below always get a list.
                List<StarLightItemBean> list = data.getList() == null ? new ArrayList<StarLightItemBean>() : data.getList();
                if (refresh) {
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
                // Header rows are not in the adapter's data, so a total of 12 with 12 rows loaded
                // ends load-more.
                if (data.getTotal() <= adapter.getData().size()) {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if (getView() == null) {
                    return;
                }
                if (refresh) {
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
