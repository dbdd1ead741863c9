/*
 * Loads one page of 20 recent lives of the view's type into a new LiveListAdapter, replacing any
 * earlier adapter. Each row's start offset is turned into an absolute time, and onTimerTick
 * rebinds the bound rows so their states follow the clock. Row taps go to the view, and
 * checkLivingForm passes a live's form check back to it.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.adapter.LiveListAdapter;
import com.evrator.domain.CheckLivingFormDataBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.LiveRecentlyBean;
import com.evrator.domain.LiveRecentlyDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The recent lives list (LIVE_RECENTLY_LIST, of the type the tab was made for): each row counts
 * down to its start once a second, a tap on a live room checks for a pre-live form
 * (CHECK_LIVING_FORM) before it opens.
 */
public class LiveRecentlyPresenter extends BasePresenter<LiveListView> {

    /**
     * Null until the first successful load; onTimerTick returns early while it is null.
     */
    public LiveListAdapter adapter;

    public LiveRecentlyPresenter(Context context) {
        super(context);
    }

    public void loadLiveList(boolean showDialog, boolean isBackground) {
        Map<String, String> params = new HashMap<>();
        params.put("type", getView().getListCount() + "");
        params.put("page", "1");
        // Only page 1 is requested and load-more is turned off, so at most 20 rows show.
        params.put("size", "20");
        ApiClient.request(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.LIVE_RECENTLY_LIST, params, isBackground, LiveRecentlyDataBean.class, new ResponseCallback<LiveRecentlyDataBean>() {
            @Override
            public void onSuccess(LiveRecentlyDataBean data) {
                LiveRecentlyBean page = data.getData();
                List<LiveListItemBean> list = page == null || page.getList() == null ? new ArrayList<LiveListItemBean>() : page.getList();
                // live_run_time comes as seconds to the start; the rows count down to a clock time.
                for (LiveListItemBean item : list) {
                    // Example: 90 seconds at a clock of T ms becomes T + 90000. The long literal
                    // keeps the multiplication in long arithmetic.
                    item.setLive_run_time(System.currentTimeMillis() + item.getLive_run_time() * 1000L);
                }
                // Each load builds a new adapter and layout manager, so a reload replaces the rows
                // and later ticks walk the new adapter.
                adapter = new LiveListAdapter(list);
                adapter.setEnableLoadMore(false);
                adapter.setmOnItemClickListener(new LiveListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int status, LiveListItemBean item) {
                        getView().updateLiveItem(status, item);
                    }
                });
                getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
                getView().getRecyclerView().setAdapter(adapter);
                if (list.size() > 0) {
                    getView().showEmptyState();
                }
            }
        });
    }

    public void checkLivingForm(boolean showDialog, boolean isBackground, String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", liveId);
        ApiClient.request(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.CHECK_LIVING_FORM, params, isBackground, CheckLivingFormDataBean.class, new ResponseCallback<CheckLivingFormDataBean>() {
            @Override
            public void onSuccess(CheckLivingFormDataBean data) {
                // Only success reaches the view, and the form bean is passed on as received.
                getView().showCheckLivingForm(data.getData());
            }
        });
    }

    /**
     * Redraws each shown row's state, so the countdowns move on.
     */
    public void onTimerTick() {
        if (adapter == null) {
            return;
        }
        // itemHolderMap pairs each bound holder with its item, so only rows that have been bound
        // are redrawn. true fills the refreshAll slot that LiveListAdapter2 names in its wrapper.
        for (Map.Entry<BaseViewHolder, LiveListItemBean> entry : adapter.itemHolderMap.entrySet()) {
            adapter.bindLiveState(entry.getKey(), entry.getValue(), true);
        }
    }
}
