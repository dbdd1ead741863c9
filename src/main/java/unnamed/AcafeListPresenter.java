/*
 * Fills the lecturer page from one LIVE_LECTURE_CATEGORY_LIST response and handles the checks its
 * taps lead to. loadData builds two lists: the lecturers with a live, on getReclview, and every
 * lecturer, on getAllTeacherRecyclerView. A lecturer's click handler either opens the lecturer
 * search or hands the view a live item that carries only the live id. The two live requests answer
 * back through the view. loadLivePlayback either shows the import dialog or opens playback.
 * loadLiveDetails passes the check result to onCheckLiving. All requests use the presenter's
 * context when showDialog is set, and the application context otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.R;
import com.evrator.adapter.AcafeListAdapter;
import com.evrator.adapter.AcafeTeacherAdapter;
import com.evrator.domain.AcafeBean;
import com.evrator.domain.AcafeDataBean;
import com.evrator.domain.CheckLivingFormDataBean;
import com.evrator.domain.LiveLecturerBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.LivePlayBackFormDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The lecturers page: the lecturers with their lives and, below, every lecturer
 * (LIVE_LECTURE_CATEGORY_LIST). A tap on a lecturer's live checks it before opening it
 * (CHECK_LIVING_FORM); a playback first checks whether the user's details must be completed
 * (IMPORT_PERSONAL_INFOMATION).
 */
public class AcafeListPresenter extends BasePresenter<AcafeListView> {

    public AcafeListPresenter(Context context) {
        super(context);
    }

    public void loadData(boolean showDialog, boolean isBackground) {
        ApiClient.request(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.LIVE_LECTURE_CATEGORY_LIST, new HashMap<String, String>(), isBackground, AcafeDataBean.class, new ResponseCallback<AcafeDataBean>() {
            @Override
            public void onSuccess(AcafeDataBean data) {
                AcafeBean acafe = data.getData();
                // A missing payload or a missing lecturer list becomes an empty list, so the
                // adapter and the visibility check below never receive null; data itself is
                // dereferenced unchecked.
                List<LiveLecturerBean> lecturers = acafe == null || acafe.getLecturer() == null ? new ArrayList<LiveLecturerBean>() : acafe.getLecturer();
                final AcafeListAdapter adapter = new AcafeListAdapter(lecturers);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                        // The item is read through the closed-over adapter rather than the
                        // callback's parameter; position indexes the same lecturer list.
                        LiveLecturerBean lecturer = adapter.getItem(position);
                        if (view.getId() == R.id.llayoutPersonalHomePage) {
                            getView().openLecturerSearch(lecturer);
                        } else {
                            LiveListItemBean live = new LiveListItemBean();
                            live.setLive_id(lecturer.getLive_id());
                            getView().onItemAction(4, live);
                        }
                    }
                });
                getView().getReclview().setLayoutManager(new LinearLayoutManager(context));
                getView().getReclview().setAdapter(adapter);
                // An empty lecturer list hides the first list with GONE. The all-lecturers list
                // below is still filled.
                getView().setListVisibility(lecturers.isEmpty() ? View.GONE : View.VISIBLE);
                // The all-lecturers list has the same null fallback, read from lecturer_category.
                List<LiveLecturerBean> all = acafe == null || acafe.getLecturer_category() == null ? new ArrayList<LiveLecturerBean>() : acafe.getLecturer_category();
                // The footer is attached to the first list's adapter, so it follows the lecturers
                // with lives.
                adapter.addFooterView(getView().getFootView());
                getView().getAllTeacherRecyclerView().setLayoutManager(new LinearLayoutManager(context));
                getView().getAllTeacherRecyclerView().setAdapter(new AcafeTeacherAdapter(all));
            }
        });
    }

    /**
     * liveId is final because the callback reuses it to open playback once the check answers.
     */
    public void loadLivePlayback(boolean showDialog, boolean isBackground, final String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", liveId);
        ApiClient.request(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.IMPORT_PERSONAL_INFOMATION, params, isBackground, LivePlayBackFormDataBean.class, new ResponseCallback<LivePlayBackFormDataBean>() {
            @Override
            public void onSuccess(LivePlayBackFormDataBean data) {
                // Only is_show == 1 stops the playback and asks for the details. A missing data
                // object or any other value opens playback of the same live.
                if (data.getData() != null && data.getData().getIs_show() == 1) {
                    getView().showImportDialog();
                } else {
                    getView().openPlayback(liveId);
                }
            }
        });
    }

    public void loadLiveDetails(boolean showDialog, boolean isBackground, String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", liveId);
        ApiClient.request(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.CHECK_LIVING_FORM, params, isBackground, CheckLivingFormDataBean.class, new ResponseCallback<CheckLivingFormDataBean>() {
            @Override
            public void onSuccess(CheckLivingFormDataBean data) {
                // The check result is passed on even when it is null; the view must handle a null
                // bean.
                getView().onCheckLiving(data.getData());
            }
        });
    }
}
