/*
 * initView wires the list, the area taps and pull-to-refresh; loadAreas then fills the adapter
 * from the injected topic API, and the loading and loaded flags tell the page whether to ask
 * again.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.domain.AreaDataBean;
import com.evrator.domain.AreaItemBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The forum's areas, grouped under their labels; a tap on an area opens it.
 */
public class AreaPresenter extends BasePresenter<AreaListView> {

    @Inject
    public TopicListApi topicListApi;

    /**
     * Created in initView, so loadAreas must not run before it.
     */
    public AreaAdapter adapter;
    public boolean loading;
    public boolean loaded;

    public AreaPresenter(Context context) {
        super(context);
    }

    /**
     * True once the areas have been asked for, so a page shown again does not ask twice.
     */
    public boolean isLoading() {
        return loading || loaded;
    }

    @Override
    public void initView() {
        adapter = new AreaAdapter(context, new ArrayList<AreaItemBean>());
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setListener(new AreaAdapter.OnSubItemClickListener() {
            @Override
            public void onItemChildClick(BaseViewHolder helper, int position, int id) {
                // position indexes the adapter's current data; the tapped child's id is passed
                // through so the view can tell which part was hit.
                getView().showAreaItem(adapter.getData().get(position), id);
            }
        });
        getView().getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull uses the application context and no loading dialog.
                loadAreas(false, false);
            }
        });
    }

    public void loadAreas(boolean showActivity, boolean showLoading) {
        // Set before sending; a failure clears only loading, so after a failed first load
        // isLoading is false again and the page can retry.
        loading = true;
        topicListApi.getTopicList(showActivity ? context : context.getApplicationContext(), new HashMap<String, String>(), showLoading, AreaDataBean.class, new ResponseCallback<AreaDataBean>() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                loading = false;
                getView().setRefreshing(false);
            }

            @Override
            public void onSuccess(AreaDataBean bean) {
                loading = false;
                loaded = true;
                getView().setRefreshing(false);
                // Replaces the whole list, so a refresh never appends duplicates.
                adapter.setNewData(bean.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
