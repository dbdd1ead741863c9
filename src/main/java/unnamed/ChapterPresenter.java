/*
 * Presents a course's chapter list. initViews opens a Realm instance, builds the adapter and drag
 * support, and loads the list from the server. Every request and local storage call goes through
 * chapterModel. A drag reorder, a delete or a finished download reloads the list through
 * setDownloadState. Downloads run one item at a time through showChapterDownloads, which reports
 * each status to the view, while several other callbacks only post EventBus messages. The Realm
 * instance from initViews is shared by the storage calls and closed in detach, so initViews must
 * run before any of them.
 */
package unnamed;

import com.evrator.adapter.DirectoryAdapter;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import com.evrator.R;
import com.evrator.domain.Chapter;
import com.evrator.domain.ChapterConflictOrUpdataBean;
import com.evrator.domain.ChapterItemBean;
import com.evrator.domain.ChapterListDataBean;
import com.evrator.domain.DownloadBean;
import com.evrator.domain.ResultDataBean;
import com.evrator.domain.VideoUpdataUrlBean;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChapterPresenter extends BasePresenter<DirectoryView> implements ChapterDownloadView {

    /**
     * Injected; every network request and local database call in this class goes through it.
     */
    @Inject
    public ChapterRepository chapterModel;

    /**
     * Backing list handed to the adapter when it is built in initViews.
     */
    public List<ChapterItemBean> chapterItems;
    public DirectoryAdapter chapterAdapter;

    /**
     * Assigned in initViews and closed in detach; passed to each local database call and to the
     * item menu.
     */
    public Realm realm;

    /**
     * Reused on each drag reorder. It maps chapter id to a 1-based position and is cleared before
     * each rebuild.
     */
    public final HashMap<String, Integer> chapterSortMap = new HashMap<>();
    /**
     * Both are built in initViews before setProgressVisible(true) can use them.
     */
    public ItemTouchHelper itemTouchHelper;
    public OnItemDragListener dragListener;

    public ChapterPresenter(Context pContext) {
        super(pContext);
    }

    /**
     * 获取任务实体列表
     */
    @Override
    public List<DownloadBean> getDownloads(String course_id) {
        // Builds the task list for the course from the local database through the shared Realm.
        return chapterModel.buildDownloadTasks(realm, course_id);
    }


    @Override
    public void showUpdateUrls(List<VideoUpdataUrlBean> pChapterUpdataUrlBeans) {
        chapterModel.updateVideoUrls(realm, pChapterUpdataUrlBeans);
    }

    @Override
    public void dismissProgress() {
        // Posts event 1048 and then 1047. showDownloadStart posts only 1048, and showNetworkError
        // posts only 1047.
        EventBus.getDefault().post(new EventMessage(1048));
        EventBus.getDefault().post(new EventMessage(1047));
    }

    @Override
    public void showNetworkError() {
        EventBus.getDefault().post(new EventMessage(1047));
    }

    /**
     * Downloads one item at a time from position. Success moves on to position + 1. A failure
     * also moves on, with count one higher. The chain ends when get() runs past the
     * list.
     */
    @Override
    public void showChapterDownloads(Chapter chapter, List<DownloadBean> pDownloadBeanList, int position, int count) {
        // Example with three items where the second fails: positions 0, 1 and 2 run and count
        // becomes 1. Position 3 then throws, and the catch reports status 3 with position 3, size
        // 3 and count 1.
        try {
            DownloadBean downloadBean = pDownloadBeanList.get(position);
            String savePath = null;
            String saveFileName = null;
            // Type "1" is saved as a .png in the image directory and type "2" as an .amr in the
            // voice directory. The name is the formatted date, a hyphen and the current
            // milliseconds.
            switch (downloadBean.getType()) {
                case "1":
                    savePath = StorageDirs.getImageDir();
                    saveFileName = TimeUtil.formatDate(System.currentTimeMillis()) + "-" + System.currentTimeMillis() + ".png";
                    break;
                case "2":
                    savePath = StorageDirs.getVoiceDir();
                    saveFileName = TimeUtil.formatDate(System.currentTimeMillis()) + "-" + System.currentTimeMillis() + ".amr";

                    break;
            }
            // Copies the path and file name for the inner callback, which records the file under
            // the joined path.
            String finalSavePath = savePath;
            String finalSaveFileName = saveFileName;
            chapterModel.downloadFile(context, downloadBean.getDownLoadUrl(), new FileCallBack(savePath, saveFileName) {

                @Override
                public void inProgress(float progress, long total, int id) {
                    super.inProgress(progress, total, id);
                    System.out.println("download_position == " + progress);
                }

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    // Reports status 1 before each item's request, together with the current
                    // position, list size and failure count.
                    getView().showDownloadProgress(chapter, 1, position, pDownloadBeanList.size(), count);
                }

                @Override
                public void onResponse(File response, int id) {
                    // Stores the downloaded file's record before the next item starts, so each
                    // save comes before the chain moves on.
                    chapterModel.saveDownloadedFile(realm, downloadBean, finalSavePath + "/" + finalSaveFileName);
                    showChapterDownloads(chapter, pDownloadBeanList, position + 1, count);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Only the exact message "Canceled" stops the chain. Any other error counts
                    // the item as failed and goes on to the next one.
                    switch (String.valueOf(e.getMessage())) {
                        case "Canceled":
                            // 请求被取消时忽略此异常
                            break;
                        // String.valueOf turns a null message into the text "null", so that case
                        // also lands here and counts as a failure.
                        default:
                            showChapterDownloads(chapter, pDownloadBeanList, position + 1, count + 1);
                            break;
                    }

                }
            });
        } catch (IndexOutOfBoundsException exception) {
            exception.printStackTrace();
            // This point is reached once position equals the list size, or at once for an empty
            // list. It reports status 3 if any item failed and 2 if none did.
            if (count > 0) {
                getView().showDownloadProgress(chapter, 3, position, pDownloadBeanList.size(), count);
            } else {
                getView().showDownloadProgress(chapter, 2, position, pDownloadBeanList.size(), count);
            }
        }
    }

    @Override
    public void showDownloadStart() {
        EventBus.getDefault().post(new EventMessage(1048));
    }

    @Override
    public void showConflicts(List<ChapterConflictOrUpdataBean> pChapterConflictOrUpdataBeans) {
        // Entries with status -1 are deleted locally and removed through the iterator, so only the
        // remaining entries reach mergeChapterUpdates. Removing through the iterator avoids a
        // ConcurrentModificationException.
        for (Iterator<ChapterConflictOrUpdataBean> iterator = pChapterConflictOrUpdataBeans.iterator(); iterator.hasNext(); ) {
            ChapterConflictOrUpdataBean chapterConflictOrUpdataBean = iterator.next();
            if (chapterConflictOrUpdataBean.getStatus() == -1) {
                // Only the id and course id are set on the Chapter passed for deletion.
                Chapter chapterDeteled = new Chapter();
                chapterDeteled.setId(chapterConflictOrUpdataBean.getId());
                chapterDeteled.setCourse_id(chapterConflictOrUpdataBean.getCourse_id());
                chapterModel.deleteChapter(realm, chapterDeteled);
                iterator.remove();
            }
        }
        chapterModel.mergeChapterUpdates(realm, pChapterConflictOrUpdataBeans, new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // On success this posts event 1047 through showNetworkError.
                showNetworkError();
            }
        });
    }

    @Override
    public void detach() {
        super.detach();
        // Requires initViews to have run, since realm is only assigned there.
        realm.close();
    }

    @Override
    public void initViews() {

        // Opened first because the item menu handler and the storage calls use this instance.
        realm = Realm.getDefaultInstance();

        chapterItems = new ArrayList<>();
        // The adapter wraps chapterItems and takes the course status read from the view.
        chapterAdapter = new DirectoryAdapter(chapterItems, 1, getView().getCourseStatus());
        chapterAdapter.setEnableLoadMore(false);
        chapterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter pBaseQuickAdapter, View pView, int pI) {
                // A tap on igvDel opens the item menu with the shared Realm, and a tap on content
                // opens the chapter. Other child views are ignored.
                if (pView.getId() == R.id.igvDel) {
                    getView().showItemMenu(pBaseQuickAdapter, pView, pI, realm);
                } else if (pView.getId() == R.id.content) {
                    getView().onChapterItemClick(pBaseQuickAdapter, pView, pI);
                }
            }
        });

        dragListener = new OnItemDragListener() {
            // Recorded on drag start so that onDragEnd can skip the upload when the item lands
            // where it began.
            public int dragFrom = -1;

            @Override
            public void onDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

                if (dragFrom != pos) {
                    chapterSortMap.clear();
                    // Example: after dragging C above A and B, the map becomes C→1, A→2, B→3. The
                    // positions are 1-based and cover every item, not just the moved one.
                    for (int i = 0; i < chapterAdapter.getData().size(); i++) {
                        chapterSortMap.put(chapterAdapter.getData().get(i).getId(), i + 1);
                    }
                    Map<String, String> params = new HashMap<>();
                    // The whole map is sent as one JSON object string under the key "sort".
                    params.put("sort", new JSONObject(chapterSortMap).toString());
                    chapterModel.requestSortChapters(context, params, false, ResultDataBean.class, new ResponseCallback<ResultDataBean>() {
                        @Override
                        public void onFailure(String pErrMessage, int pCode) {
                            super.onFailure(pErrMessage, pCode);
                        }

                        @Override
                        public void onSuccess(ResultDataBean pData) {
                            // A saved order triggers a fresh list load with loading shown. On
                            // failure the list is not reloaded.
                            setDownloadState(true, false);
                        }
                    });

                }
            }

            @Override
            public void onDragMoving(RecyclerView.ViewHolder viewHolder, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

                dragFrom = pos;
            }
        };
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(chapterAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(getView().getRecyclerView());

        // 这两种列表类型下开启拖动和删除
        if (getView().getCourseStatus() == 1 || getView().getCourseStatus() == 4) {
            // Drag is turned on only for course status 1 or 4. For any other status
            // setProgressVisible is not called here.
            this.setProgressVisible(true);
        }
        // The layout manager is set before the adapter is attached, and then the first list load
        // runs.
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(chapterAdapter);
        setDownloadState(true, false);
    }

    /**
     * 设置是否显示 可拖动和删除
     */
    @Override
    public void setProgressVisible(boolean pIsVisible) {
        if (pIsVisible) {
            // Drag uses each row's content view as its handle, and dragListener handles the
            // reorder upload.
            chapterAdapter.enableDragItem(itemTouchHelper, R.id.content, true);
            chapterAdapter.setOnItemDragListener(dragListener);
            chapterAdapter.notifyDataSetChanged();
        } else {
            chapterAdapter.disableDragItem();
            chapterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 查询列表
     */
    @Override
    public void setDownloadState(boolean pIsShowLoading, boolean pIsCancelable) {

        Map<String, String> params = new HashMap<>();
        // Loads the chapter list for the view's course id. Every reload in this class goes through
        // here.
        params.put("course_id", getView().getCourseId());
        // The presenter's context is used when pIsShowLoading is true, otherwise the application
        // context. pIsCancelable is passed on unchanged.
        chapterModel.requestLecturerChapterList(pIsShowLoading ? context : context.getApplicationContext(), params, pIsCancelable, ChapterListDataBean.class, new ResponseCallback<ChapterListDataBean>() {

            @Override
            public void onFailure(String pErrMessage, int pCode) {
                super.onFailure(pErrMessage, pCode);
            }

            @Override
            public void onSuccess(ChapterListDataBean pData) {
                // Non-empty data replaces the list. Otherwise the current items are removed and the
                // empty view is set, if the RecyclerView still exists.
                chapterAdapter.getData().clear();
                if (pData.getData() != null && pData.getData().size() > 0) {
                    chapterAdapter.setNewData(pData.getData());
                } else if (getView().getRecyclerView() != null) {
                    chapterAdapter.setEmptyView(R.layout.empty_college_chapter, getView().getRecyclerView());
                }
                chapterAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDownloadDone() {
        // A finished download reloads the list with loading shown.
        setDownloadState(true, false);
    }

    @Override
    public void deleteChapter(boolean pIsShowLoading, boolean pIsCancelable, ChapterItemBean pChapterItemBean, int position) {
        Map<String, String> params = new HashMap<>();
        // Deletes on the server by chapter id. Nothing is removed locally until the request
        // succeeds.
        params.put("id", pChapterItemBean.getId());
        chapterModel.requestDeleteChapter(pIsShowLoading ? context : context.getApplicationContext(), params, pIsCancelable, ResultDataBean.class, new ResponseCallback<ResultDataBean>() {
            @Override
            public void onFailure(String pErrMessage, int pCode) {
                super.onFailure(pErrMessage, pCode);
            }

            @Override
            public void onSuccess(ResultDataBean pData) {
                // On success a reload is requested and the row at the position captured at call
                // time is removed, then the adapter is refreshed.
                setDownloadState(true, false);
                chapterAdapter.remove(position);
                chapterAdapter.notifyDataSetChanged();
            }
        });
    }

}
