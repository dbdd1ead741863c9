/*
 * Fetches a live's whole materials list in one request and replaces the adapter's contents each
 * time, with no paging. initAdapter builds the adapter with its tap and pull listeners only once.
 * loadData calls it first, so the adapter exists before any answer arrives.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.adapter.LiveDataAdapter;
import com.evrator.domain.LiveDataDataBean;
import com.evrator.domain.LiveDataItemBean;
import com.evrator.domain.LiveDataListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads a live's materials (LIVE_DATA) into the materials tab; a tap on one opens its link.
 */
public class LiveDataPresenter extends BasePresenter<LiveDataView> {

    @Inject
    public LiveDataRequester model;

    public LiveDataAdapter adapter;

    /**
     * Set on the first successful load; isLoaded reads it.
     */
    public boolean loaded;

    public LiveDataPresenter(Context context) {
        super(context);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadData(boolean showDialog, boolean isBackground) {
        initAdapter();
        Map<String, String> params = new HashMap<>();
        params.put("live_id", getView().getLiveId());
        model.requestLive(showDialog ? context : context.getApplicationContext(), params, isBackground, LiveDataDataBean.class, new ResponseCallback<LiveDataDataBean>() {
            @Override
            public void onError(String msg, int state) {
                super.onError(msg, state);
                // On failure only the spinner stops, and the list already shown stays.
                getView().showRefreshing(false);
            }

            @Override
            public void onSuccess(LiveDataDataBean data) {
                loaded = true;
                getView().showRefreshing(false);
                LiveDataItemBean item = data.getData();
                // A missing data block or list clears the list to empty instead of keeping stale
                // items.
                adapter.setNewData(item == null || item.getList() == null ? new ArrayList<LiveDataListBean>() : item.getList());
            }
        });
    }

    public void initAdapter() {
        // Returns early after the first call, so repeated loads neither stack listeners nor reset
        // the list.
        if (adapter != null) {
            return;
        }
        adapter = new LiveDataAdapter(new ArrayList<LiveDataListBean>());
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                getView().openDataLink(adapter.getItem(position));
            }
        });
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads with no dialog, using the application context.
                loadData(false, false);
            }
        });
    }
}
