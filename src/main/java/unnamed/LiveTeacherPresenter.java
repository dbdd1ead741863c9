/*
 * Loads a live's lecturers for two different screens, keyed by the live_id that the attached view
 * supplies. updateFollowState casts the view to LiveView and keeps the returned AttentionData for
 * later reads through getAttentionData. loadData casts the same view to LiveTeacherView and to
 * BaseRefreshFragment, so each method must only be called while a view of that kind is attached.
 * The list adapter is built on the first loadData call and reused afterwards, and dataLoaded turns
 * true on the first successful list load.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.domain.AttentionData;
import com.evrator.domain.LiveTeacherDataBean;
import com.evrator.domain.LiveTeacherInfoDataBean;
import com.evrator.domain.LiveTeacherListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The lecturers of a live: the intro tab's themes and speakers (GET_LIVE_TEACHER, shown by a
 * LiveView) and the lecturer list (GET_LIVE_TEACHER_LIST, shown by a LiveTeacherView).
 */
public class LiveTeacherPresenter extends BasePresenter<BaseView> {

    @Inject
    public LiveRequestApiImpl model;

    public AttentionData attentionData;

    public BaseQuickAdapter<LiveTeacherListBean, BaseViewHolder> adapter;

    public boolean dataLoaded;

    public LiveTeacherPresenter(Context context) {
        super(context);
    }

    public AttentionData getAttentionData() {
        return attentionData;
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void updateFollowState(boolean showDialog, boolean isBackground) {
        final LiveView view = (LiveView) getView();
        Map<String, String> params = new HashMap<>();
        params.put("live_id", view.getLiveId());
        // showDialog picks the presenter's own context, otherwise the application context;
        // isBackground goes on as the request's progress flag, and the request runs through the
        // injected model rather than ApiClient.
        model.requestWithDialog(showDialog ? context : context.getApplicationContext(), params, isBackground, LiveTeacherInfoDataBean.class, new ResponseCallback<LiveTeacherInfoDataBean>() {
            @Override
            public void onSuccess(LiveTeacherInfoDataBean data) {
                // A response without data leaves the previous attentionData and the view
                // unchanged.
                if (data.getData() != null) {
                    attentionData = data.getData();
                    view.showAttentionList(attentionData);
                }
            }
        });
    }

    public void loadData(boolean showDialog, boolean isBackground) {
        final LiveTeacherView view = (LiveTeacherView) getView();
        final BaseRefreshFragment fragment = (BaseRefreshFragment) view;
        // Built only once, so a refresh reuses the adapter and RecyclerView setup instead of
        // attaching a new adapter each time.
        if (adapter == null) {
            adapter = new BaseQuickAdapter<LiveTeacherListBean, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<LiveTeacherListBean>()) {
                @Override
                public void convert(BaseViewHolder helper, LiveTeacherListBean item) {
                    // nullToEmpty keeps a missing name or job title from reaching the text view as
                    // null.
                    helper.setText(android.R.id.text1, StringUtils.nullToEmpty(item.getName()));
                    helper.setText(android.R.id.text2, StringUtils.nullToEmpty(item.getJob_title()));
                }
            };
            fragment.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
            fragment.getRecyclerView().setAdapter(adapter);
        }
        Map<String, String> params = new HashMap<>();
        params.put("live_id", view.getLiveId());
        ApiClient.request(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.GET_LIVE_TEACHER_LIST, params, isBackground, LiveTeacherDataBean.class, new ResponseCallback<LiveTeacherDataBean>() {
            @Override
            public void onError(String msg, int state) {
                super.onError(msg, state);
                // Stops the pull-to-refresh spinner on failure as well, or it would keep spinning.
                fragment.getSwipeLayout().setRefreshing(false);
            }

            @Override
            public void onSuccess(LiveTeacherDataBean data) {
                dataLoaded = true;
                fragment.getSwipeLayout().setRefreshing(false);
                // A null list becomes an empty one, so setNewData clears the old rows instead of
                // receiving null.
                adapter.setNewData(data.getData() == null ? new ArrayList<LiveTeacherListBean>() : data.getData());
            }
        });
    }
}
