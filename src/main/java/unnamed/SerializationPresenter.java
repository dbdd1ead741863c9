/*
 * Shows a serialised course's chapters in three lists: published, in review and serialising.
 * initView must run first, because it creates the three adapters that loadData fills. loadData
 * fetches the course's chapters by course_id, sorts each one by publish_status and hides any
 * section that ends up empty. Each list sends taps on a chapter's delete icon to the view's menu
 * and taps on its content to the chapter editor. A deletion made through deleteChapter reloads all
 * three lists from the server.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.R;
import com.evrator.adapter.DirectoryAdapter;
import com.evrator.domain.ChapterItemBean;
import com.evrator.domain.ChapterListDataBean;
import com.evrator.domain.ResultDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A serialised course's chapters, split by publish_status into the published (3), in-review (2)
 * and serialising (any other) lists; a tap edits a chapter, its delete icon opens its menu.
 */
public class SerializationPresenter extends BasePresenter<ChapterView> {

    @Inject
    public ChapterRepository chapterModel;
    public DirectoryAdapter upperAdapter;
    public DirectoryAdapter serializationAdapter;
    public DirectoryAdapter auditAdapter;

    public SerializationPresenter(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Each section gets its own adapter with the same click handling, built by setUp.
        upperAdapter = setUp(getView().getRecyUpper());
        serializationAdapter = setUp(getView().getRecySerializaton());
        auditAdapter = setUp(getView().getRecyAudit());
    }

    public final DirectoryAdapter setUp(RecyclerView list) {
        DirectoryAdapter adapter = new DirectoryAdapter(new ArrayList<ChapterItemBean>(), 1, 1);
        // Load-more is off because one response delivers every chapter.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks are told apart by the id of the child view that was tapped. Any other
                // child does nothing.
                if (view.getId() == R.id.igvDel) {
                    getView().showChapterMenu(adapter, view, position);
                } else if (view.getId() == R.id.content) {
                    getView().openChapterEditor(adapter, view, position);
                }
            }
        });
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        return adapter;
    }

    public void loadData() {
        Map<String, String> params = new HashMap<>();
        // A null course id is sent as an empty string.
        params.put("course_id", StringUtils.nullToEmpty(getView().getCourseId()));
        chapterModel.requestLecturerChapterList(context, params, false, ChapterListDataBean.class, new ResponseCallback<ChapterListDataBean>() {
            @Override
            public void onSuccess(ChapterListDataBean response) {
                List<ChapterItemBean> upper = new ArrayList<>();
                List<ChapterItemBean> audit = new ArrayList<>();
                List<ChapterItemBean> serializing = new ArrayList<>();
                // A missing data block leaves all three lists empty, so every section is hidden.
                if (response.getData() != null) {
                    for (ChapterItemBean item : response.getData()) {
                        // Example: statuses 3, 1, 2, 0 put one chapter in published, one in review
                        // and two in serialising, since 1 and 0 both fall to the last case.
                        if (item.getPublish_status() == 3) {
                            upper.add(item);
                        } else if (item.getPublish_status() == 2) {
                            audit.add(item);
                        } else {
                            serializing.add(item);
                        }
                    }
                }
                upperAdapter.setNewData(upper);
                auditAdapter.setNewData(audit);
                serializationAdapter.setNewData(serializing);
                // Each section is visible only while its list has at least one chapter.
                getView().setUpperVisible(!upper.isEmpty());
                getView().setUpperVisibleAudit(!audit.isEmpty());
                getView().setSerializationVisible(!serializing.isEmpty());
            }
        });
    }

    public void deleteChapter(boolean showLoading, boolean cache, ChapterItemBean item, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", item.getId());
        // showLoading picks the activity or the application context for the request.
        chapterModel.requestDeleteChapter(showLoading ? context : context.getApplicationContext(), params, cache, ResultDataBean.class, new ResponseCallback<ResultDataBean>() {
            @Override
            public void onSuccess(ResultDataBean response) {
                // After a deletion the lists are rebuilt by fetching them again from the server.
                loadData();
            }
        });
    }
}
