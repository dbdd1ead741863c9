/*
 * start() builds the album adapter once, and loadPage then requests pages and either replaces the
 * list or appends to it. The adapter's load-more listener calls loadPage with pageIndex, the last
 * page that arrived, so that field decides which page comes next. A response that arrives after
 * the view is gone is dropped.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.adapter.SpecialLiveAdapter;
import com.evrator.domain.SpecialListItemBean;
import com.evrator.domain.SpecialLiveBean;
import com.evrator.domain.SpecialLiveDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages the live albums of one company (GET_SPECIAL_LIST with company_id) into the view's list;
 * tapping an album opens its detail. start() must run before loadPage.
 */
public class CompanySpecialLivePresenter extends BasePresenter<CompanySpecialLiveView> {

    public SpecialLiveAdapter adapter;
    /**
     * Starts at 1, so the first load-more asks for page 2.
     */
    public int pageIndex = 1;

    public CompanySpecialLivePresenter(Context context) {
        super(context);
    }

    public void start() {
        List<SpecialListItemBean> items = new ArrayList<>();
        adapter = new SpecialLiveAdapter(items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here adapter is the listener's parameter, which hides the field; position
                // indexes that adapter's current data.
                SpecialListItemBean item = (SpecialListItemBean) adapter.getData().get(position);
                getView().openSpecialDetail(item.getId());
            }
        });
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex changes only on success, so after a failed page the next load-more
                // asks for the same page number again.
                loadPage(false, false, false, pageIndex);
            }
        }, getView().getRecyclerView());
    }

    /**
     * refresh loads page 1 and replaces the list; otherwise the page after index is appended.
     * refreshUI sends the request with the view's context (and its loading dialog).
     */
    public void loadPage(final boolean refresh, boolean refreshUI, boolean loadCache, int index) {
        if (refresh) {
            // Load-more stays off while a refresh runs, so a scroll to the bottom can't append to
            // a list that is about to be replaced.
            adapter.setEnableLoadMore(false);
            index = 1;
        } else {
            // Example: pageIndex 3 comes in as index 3, and page 4 is requested.
            index++;
        }
        // A final copy, so the callbacks know which page they asked for.
        final int page = index;
        Map<String, String> params = new HashMap<>();
        // The company id is read through getSpecialId, and null is sent as an empty string.
        params.put("company_id", StringUtils.nullToEmpty(getView().getSpecialId()));
        params.put("page", page + "");
        params.put("limit", "10");
        ApiClient.get(this, refreshUI ? context : context.getApplicationContext(), ApiEndpoint.GET_SPECIAL_LIST, params, loadCache, SpecialLiveDataBean.class, new ResponseCallback<SpecialLiveDataBean>() {
            @Override
            public void onSuccess(SpecialLiveDataBean response) {
                if (getView() == null) {
                    return;
                }
                SpecialLiveBean data = response.getData();
                List<SpecialListItemBean> list = data == null || data.getList() == null ? new ArrayList<SpecialListItemBean>() : data.getList();
                // The page counter moves only after a page has arrived.
                pageIndex = page;
                if (refresh) {
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
                // Ends load-more once the list holds the server's total. Example: with a total of
                // 25 and a limit of 10, page 3 brings the list to 25 items, so loading stops. A
                // response with no data block also ends it.
                if (data == null || data.getTotal() <= adapter.getData().size()) {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if (getView() == null) {
                    return;
                }
                // A failed refresh keeps the old list and turns load-more back on. A failed append
                // puts the footer into its retry state.
                if (refresh) {
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
