/*
 * initAdapter creates the list adapter once and binds it to the view's RecyclerView.
 * loadRequiredData always calls it first, so the adapter exists before the questions arrive. The
 * questions replace the adapter's data. Picking an item asks the view to open a picker. The
 * uploaded image goes back through onUploadSuccess. Submitting sends the same act_id and act_type
 * together with the answers as JSON, then lets the view navigate. Every call needs an attached
 * view.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrator.adapter.ResearchAdapter;
import com.evrator.domain.BaseBean;
import com.evrator.domain.ResearchCommitData;
import com.evrator.domain.ResearchDataBean;
import com.evrator.domain.ResearchItemBean;
import com.evrator.domain.ResearchUpLoadImageDataBean;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The survey screen: loads the activity's questions (RESEARCH_DATA), uploads a picked image (UPLOAD_FILE)
 * and submits the answers (COMMIT_RESEARCH_DATA).
 */
public class ResearchPresenter extends BasePresenter<ResearchView> {

    public ResearchAdapter adapter;

    public ResearchPresenter(Context context) {
        super(context);
    }

    /**
     * Returns a new map on each call, so submitResearch can add answers without touching any other
     * request's parameters.
     */
    public Map<String, String> activityParams() {
        Map<String, String> params = new HashMap<>();
        params.put("act_id", getView().getActiveBean().get_act_id());
        params.put("act_type", getView().getActiveBean().get_act_type());
        return params;
    }

    public void loadRequiredData(boolean showDialog, boolean isBackground) {
        initAdapter();
        // showDialog picks the activity context, else the application context. isBackground is
        // passed as ApiClient's flag.
        ApiClient.request(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.RESEARCH_DATA, activityParams(), isBackground, ResearchDataBean.class, new ResponseCallback<ResearchDataBean>() {
            @Override
            public void onSuccess(ResearchDataBean data) {
                // Null data or null questions become an empty list, so the adapter is cleared
                // rather than given null.
                List<ResearchItemBean> questions = data.getData() == null ? null : data.getData().getQuestions();
                adapter.setNewData(questions == null ? new ArrayList<ResearchItemBean>() : questions);
            }
        });
    }

    public void submitResearch(boolean showDialog, boolean isBackground, List<ResearchCommitData> commitDatas) {
        Map<String, String> params = activityParams();
        // Gson turns the list into a JSON array string. A null list gives the text null.
        params.put("answers", new Gson().toJson(commitDatas));
        ApiClient.post(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.COMMIT_RESEARCH_DATA, params, isBackground, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                getView().navigateAfterSubmit();
            }
        });
    }

    /**
     * name becomes the file's part key in the upload. No text parameters are sent with it.
     */
    public void uploadImage(boolean showDialog, boolean isBackground, String name, File file) {
        Map<String, File> files = new HashMap<>();
        files.put(name, file);
        ApiClient.upload(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.UPLOAD_FILE, new HashMap<String, String>(), files, ResearchUpLoadImageDataBean.class, new ResponseCallback<ResearchUpLoadImageDataBean>() {
            @Override
            public void onSuccess(ResearchUpLoadImageDataBean data) {
                // Passes the bean's data as it is, so the view may get null.
                getView().onUploadSuccess(data.getData());
            }
        });
    }

    /**
     * Does nothing if the adapter already exists, so repeated loads never stack listeners or reset
     * the list.
     */
    public void initAdapter() {
        if (adapter != null) {
            return;
        }
        adapter = new ResearchAdapter(new ArrayList<ResearchItemBean>());
        adapter.setItemListener(new ResearchAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                getView().openPicker(position);
            }
        });
        // The layout manager is set before the adapter so the list can lay out its first items.
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
    }
}
