/*
 * Drives a chapter editing screen that shows its slides in a four-column grid. It creates the
 * chapter or loads its detail from the server, then turns each server item into a LocalMedia whose
 * path is the item image and whose mime type field carries the item id. It keeps the grid adapter
 * and the items list in step by index. Deletes, drag reordering and saving the order work on the
 * adapter data, while new slides are uploaded from the view's selected media. Successful server
 * changes post EventBus messages, and deleting or reloading calls layoutItems to move the add
 * tile. initAdapter must run first, because it builds the adapter, the drag helper and the Realm
 * instance that the other methods use and that detach closes.
 */
package unnamed;

import com.evrator.adapter.CreateChapterAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import com.evrator.R;
import com.evrator.dialog.NetRequestDialog;
import com.evrator.domain.AddCourseDataBean;
import com.evrator.domain.AddSlideDataBean;
import com.evrator.domain.EditChapterDetailBean;
import com.evrator.domain.EditChapterDetailDataBean;
import com.evrator.domain.EditChapterDetailItemBean;
import com.evrator.domain.ResultDataBean;
import com.evrator.utils.FullyGridLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChapterSlidePresenter extends BasePresenter<ChapterSlideView> {
    @Inject
    public ApiService api;

    /**
     * Created lazily by the first upload's onStart and reused by later uploads; only uploadImages
     * shows or dismisses it.
     */
    public NetRequestDialog loadingDialog;
    /**
     * Built in initAdapter and handed to the adapter by setDragEnabled(true).
     */
    public OnItemDragListener dragListener;
    /**
     * Its data is the LocalMedia list the grid shows; after a drag, its order is the order that
     * updateChapter saves.
     */
    public CreateChapterAdapter adapter;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Server items for the chapter; a successful delete removes the same position here and in the
     * adapter, so both lists must hold the same items at the same indexes.
     */
    public List<EditChapterDetailItemBean> items;
    public List<LocalMedia> mediaList;

    @Inject
    public ChapterRepository helper;

    /**
     * Opened in initAdapter and closed in detach, so detach expects initAdapter to have run.
     */
    public Realm realm;

    /**
     * Taken from the chapter detail type; 1 selects the image delete endpoint and the video
     * editor, 2 selects the audio delete endpoint and the audio editor, and any other value makes
     * deletes and cell clicks do nothing.
     */
    public int mode;
    /**
     * Set by createChapter and loadSlideList; while it is empty, loadSlideList and updateChapter
     * fall back to the view's chapter id, but uploadImages sends it as is.
     */
    public String chapterId;

    /**
     * Cleared and refilled on every updateChapter, mapping each item id to its 1-based grid
     * position.
     */
    public final HashMap<String, Integer> itemSortMap = new HashMap<>();

    public ChapterSlidePresenter(Context context) {
        super(context);
    }

    /**
     * The first flag picks the presenter's context or the application context for the request, and
     * the second is passed on to the api. The id is read from the given list, but success removes
     * that position from the adapter and from the items field, so this assumes the two lists agree
     * at that position.
     */
    public void deleteSlide(final boolean showLoadingDialog, final boolean showLoadingDialog1, final List<EditChapterDetailItemBean> items, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", items.get(position).getId());
        if (mode == 1) {
            api.deleteImageItem(showLoadingDialog ? context : context.getApplicationContext(), params, showLoadingDialog1, ResultDataBean.class,
                    new ResponseCallback<ResultDataBean>() {
                        @Override
                        public void onError(String errorMsg, int displayType) {
                            super.onError(errorMsg, displayType);
                        }

                        @Override
                        public void onSuccess(ResultDataBean loginBean) {
                            // Removing by the same position from both the adapter and items keeps
                            // the two lists aligned.
                            adapter.remove(position);
                            ChapterSlidePresenter.this.items.remove(position);
                            adapter.notifyDataSetChanged();
                            // With one item fewer, the add tile moves back one cell, for example
                            // from 5 items (row 1, column 1) to 4 items (row 1, column 0).
                            layoutItems(adapter.getData());
                            EventBus.getDefault().post(new EventMessage<>(1048));
                        }
                    });
        } else if (mode == 2) {
            // Same flow as mode 1, but against the audio delete endpoint.
            api.deleteAudioItem(showLoadingDialog ? context : context.getApplicationContext(), params, showLoadingDialog1, ResultDataBean.class,
                    new ResponseCallback<ResultDataBean>() {
                        @Override
                        public void onError(String errorMsg, int displayType) {
                            super.onError(errorMsg, displayType);
                        }

                        @Override
                        public void onSuccess(ResultDataBean loginBean) {
                            adapter.remove(position);
                            ChapterSlidePresenter.this.items.remove(position);
                            adapter.notifyDataSetChanged();
                            layoutItems(adapter.getData());
                            EventBus.getDefault().post(new EventMessage<>(1048));
                        }
                    });
        }
    }

    /**
     * Sends the title, type and course id read from the view; nothing is stored until the server
     * returns the new chapter.
     */
    public void createChapter(boolean showLoadingDialog, boolean showLoadingDialog1) {
        Map<String, String> params = new HashMap<>();
        params.put("title", getView().getChapterTitle());
        params.put("type", getView().getChapterType());
        params.put("course_id", getView().getCourseId());

        api.addChapter(showLoadingDialog ? context : context.getApplicationContext(), params, showLoadingDialog1, AddCourseDataBean.class,
                new ResponseCallback<AddCourseDataBean>() {
                    @Override
                    public void onError(String errorMsg, int displayType) {
                        super.onError(errorMsg, displayType);
                    }

                    @Override
                    public void onSuccess(AddCourseDataBean loginBean) {
                        // Storing the new id lets uploadImages, which reads chapterId directly,
                        // and later loads and updates target this chapter.
                        chapterId = loginBean.getData().getId();
                        getView().showBottomLayout(0);
                        String chapterName = getView().getChapterType();
                        // The type is locked only when the view reports one.
                        if (chapterName != null) {
                            getView().lockChapterType(chapterName);
                        }
                        EventBus.getDefault().post(new EventMessage<>(1048));
                    }
                });
    }

    public String getCreatedChapterId() {
        return chapterId;
    }

    public void postChapterEvent() {
        EventBus.getDefault().post(new EventMessage<>(1049));
    }

    /**
     * Posts 1048 and then 1047; removeItem sends this pair after a local removal.
     */
    public void postRefreshEvents() {
        EventBus.getDefault().post(new EventMessage<>(1048));
        EventBus.getDefault().post(new EventMessage<>(1047));
    }

    /**
     * Uses the adapter, itemTouchHelper and dragListener, so it needs initAdapter to have built
     * them; R.id.llayoutItem is the view id handed to the adapter for dragging.
     */
    public void setDragEnabled(boolean enable) {
        if (enable) {
            adapter.enableDragItem(itemTouchHelper, R.id.llayoutItem, true);
            adapter.setOnItemDragListener(dragListener);
        } else {
            adapter.disableDragItem();
        }
    }

    public CreateChapterAdapter getAdapter() {
        return adapter;
    }

    /**
     * Replaces only the items reference and does not rebuild the adapter data, so the caller must
     * keep both lists matching by index.
     */
    public void setSlideList(List<EditChapterDetailItemBean> list) {
        items = list;
    }

    /**
     * Opens the default Realm and builds a four-column grid over an empty media list. It wires
     * child clicks and dragging, then attaches everything to the view's RecyclerView; the adapter
     * stays empty until loadSlideList fills it.
     */
    public void initAdapter(boolean dragEnabled) {
        realm = Realm.getDefaultInstance();
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(context, 4, FullyGridLayoutManager.VERTICAL, false);

        mediaList = new ArrayList<>();
        adapter = new CreateChapterAdapter(context, mediaList);
        adapter.setEnableLoadMore(false);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Both the delete icon and the cell body report the clicked position, which
                // indexes items directly.
                switch (view.getId()) {
                    case R.id.iv_del:
                        // Only asks the view to show a delete dialog; nothing is removed here.
                        getView().showDeleteDialog(items, position);
                        break;
                    case R.id.llayoutItem:
                        if (mode == 1) {
                            // All three permissions are checked together; if any is missing, all
                            // are requested, and the editor then opens only from onSucceed.
                            if (!PermissionUtils.hasPermissions(context, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO")) {
                                PermissionUtils.with(context).permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                                        .callback(new PermissionCallback() {
                                            @Override
                                            public void onFailed(int requestCode, @NonNull List<String> permissions) {
                                                // A plain denial does nothing; the settings dialog
                                                // appears only when the library reports a permission
                                                // as always denied.
                                                if (PermissionUtils.hasAlwaysDeniedPermission(context, permissions)) {
                                                    PermissionDialog.showSettingDialog(context, "在设置-应用-示例应用-权限中开启存储空间权限和拍照权限，以正常使用示例应用功能。");
                                                }
                                            }

                                            @Override
                                            public void onSucceed(int requestCode, @NonNull List<String> permissions) {
                                                getView().editVideoSlide(items, position);
                                            }
                                        }).rationale(new PermissionRationaleListener() {
                                    @Override
                                    public void showRationale(int requestCode, PermissionRequest request) {
                                        PermissionDialog.showRationaleDialog(context, request, "示例应用需要使用存储空间权限和拍照权限，您是否允许？");
                                    }
                                }).start();
                            } else {
                                getView().editVideoSlide(items, position);
                            }
                        } else if (mode == 2) {
                            if (!PermissionUtils.hasPermissions(context, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO")) {
                                PermissionUtils.with(context).permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                                        .callback(new PermissionCallback() {
                                            @Override
                                            public void onFailed(int requestCode, @NonNull List<String> permissions) {
                                                if (PermissionUtils.hasAlwaysDeniedPermission(context, permissions)) {
                                                    PermissionDialog.showSettingDialog(context, "在设置-应用-示例应用-权限中开启存储空间权限、录音权限和拍照权限，以正常使用示例应用功能。");
                                                }
                                            }

                                            @Override
                                            public void onSucceed(int requestCode, @NonNull List<String> permissions) {
                                                getView().editAudioSlide(items, position);
                                            }
                                        }).rationale(new PermissionRationaleListener() {
                                    @Override
                                    public void showRationale(int requestCode, PermissionRequest request) {
                                        PermissionDialog.showRationaleDialog(context, request, "示例应用需要使用存储空间权限、录音权限和拍照权限，您是否允许？");
                                    }
                                }).start();
                            } else {
                                getView().editAudioSlide(items, position);
                            }
                        }
                        break;
                }
            }
        });
        // The drag callback moves the adapter data itself; the end and moving hooks do nothing, so
        // a new order reaches the server only through updateChapter.
        dragListener = new OnItemDragListener() {
            public int lastPosition = -1;

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {
                lastPosition = position;
            }
        };

        // The helper must exist and be attached before setDragEnabled runs, because that call
        // passes it to the adapter.
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(getView().getRecyclerView());
        setDragEnabled(dragEnabled);
        getView().getRecyclerView().setLayoutManager(gridLayoutManager);
        getView().getRecyclerView().setAdapter(adapter);
        getView().getRecyclerView().setNestedScrollingEnabled(false);

    }

    //本地更新item位置
    public  <T> void layoutItems(List<T> items) {
        // Places the add background frame and the add button frame in the grid cell just after the
        // last item, and reads only the list size. With 6 items, row is 1 and col is 2. If dp2px
        // gives 18 for 6dp and 147 for 49dp on a screen 1080px wide, itemLength is
        // (1080-147)/4=233 and itemHeight is 269. Both frames then get a left margin of
        // 2*233+2*18=502 and a top margin of 269. With 8 items the tile starts a new row at column
        // 0, and with 0 items it sits at the top left.
        int row = items.size() / 4;
        int col = items.size() % 4;
        int itemSpace = ScreenUtils.dp2px(context, 6.0F);
        int itemLength = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 49.0F)) / 4;
        // The cell height is the cell length plus twice the spacing.
        int itemHeight = itemLength + itemSpace * 2;
        FrameLayout frameItem = getView().getAddBgLayout();
        FrameLayout frameAdd = getView().getAddFrLayout();
        // The cast requires both frames' parents to give them margin layout params.
        ViewGroup.MarginLayoutParams lpItem = (ViewGroup.MarginLayoutParams) frameItem.getLayoutParams();
        lpItem.width = itemLength;
        lpItem.height = itemHeight;
        lpItem.setMargins(col * itemLength + col * itemSpace, row * itemHeight, 0, 0);
        frameItem.setLayoutParams(lpItem);

        ViewGroup.MarginLayoutParams lpAdd = (ViewGroup.MarginLayoutParams) frameAdd.getLayoutParams();
        lpAdd.width = itemLength;
        lpAdd.height = itemHeight;
        lpAdd.setMargins(col * itemLength + col * itemSpace, row * itemHeight, 0, 0);
        frameAdd.setLayoutParams(lpAdd);
    }

    @Override
    public void detach() {
        super.detach();
        // Closes the Realm that initAdapter opened.
        realm.close();
    }

    /**
     * Removes from the adapter only, not from items, then moves the add tile and posts both
     * refresh events.
     */
    public void removeItem(SlideViewHolder viewHolder, int position) {
        adapter.remove(position);
        layoutItems(adapter.getData());
        postRefreshEvents();
    }

    public void release() {

    }

    /**
     * Uses chapterId when it is set and the view's id otherwise; if the payload has no data,
     * items, mode, chapterId and the adapter are all left unchanged.
     */
    public void loadSlideList(boolean showLoadingDialog, boolean showLoadingDialog1) {
        Map<String, String> params = new HashMap<>();
        params.put("chapter_id", TextUtils.isEmpty(chapterId) ? getView().getChapterId() : chapterId);

        api.getChapterDetail(showLoadingDialog ? context : context.getApplicationContext(), params, showLoadingDialog1, EditChapterDetailDataBean.class,
                new ResponseCallback<EditChapterDetailDataBean>() {
                    @Override
                    public void onError(String errorMsg, int displayType) {
                        super.onError(errorMsg, displayType);
                    }

                    @Override
                    public void onSuccess(EditChapterDetailDataBean loginBean) {
                        EditChapterDetailBean detail = loginBean.getData();
                        if (detail != null) {
                            // items, mode and chapterId are all replaced by the server's values.
                            items = detail.getItems();
                            mode = detail.getType();
                            getView().showChapterDetail(detail);
                            chapterId = detail.getId();
                            List<LocalMedia> localMedias = new ArrayList<>();
                            // Each item becomes one LocalMedia in the same order, which keeps the
                            // adapter and items aligned; the mime type field holds the item id so
                            // that updateChapter can map grid positions back to ids.
                            for (int i = 0; i < items.size(); i++) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(items.get(i).getImage());
                                localMedia.setMimeType(items.get(i).getId());
                                localMedias.add(localMedia);
                            }
                            adapter.setNewData(localMedias);
                            adapter.notifyDataSetChanged();
                            layoutItems(localMedias);
                        }
                    }
                });
    }

    /**
     * Reads the current adapter order, which after dragging may differ from items, and sends it as
     * item_sort together with the id, title and type; on success it posts 1048 and finishes the
     * page.
     */
    public void updateChapter(boolean showLoadingDialog, boolean showLoadingDialog1) {

        itemSortMap.clear();
        // For example, ids a, b, c in grid order give a→1, b→2, c→3; a repeated id keeps its last
        // position.
        for (int i = 0; i < adapter.getData().size(); i++) {
            itemSortMap.put(adapter.getData().get(i).getMimeType(), i + 1);
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", TextUtils.isEmpty(getCreatedChapterId()) ? getView().getChapterId() : getCreatedChapterId());
        params.put("title", getView().getChapterTitle());
        params.put("type", getView().getChapterType() + "");
        // The key order in the JSON string follows the HashMap, not the grid, so the positions are
        // carried only by the values.
        params.put("item_sort", new JSONObject(itemSortMap).toString());

        api.editChapter(showLoadingDialog ? context : context.getApplicationContext(), params, showLoadingDialog1, ResultDataBean.class,
                new ResponseCallback<ResultDataBean>() {
                    @Override
                    public void onError(String errorMsg, int displayType) {
                        super.onError(errorMsg, displayType);
                    }

                    @Override
                    public void onSuccess(ResultDataBean loginBean) {
                        EventBus.getDefault().post(new EventMessage<>(1048));
                        getView().finishPage();
                    }
                });
    }

    /**
     * Sends one file for each media item selected in the view, keyed "0", "1" and so on by index
     * and read from each compressed path. chapterId must already be set by createChapter or
     * loadSlideList.
     */
    public void uploadImages(boolean showLoadingDialog, boolean showLoadingDialog1) {
        Map<String, String> params = new HashMap<>();
        params.put("chapter_id", chapterId);
        Map<String, File> filesParams = new HashMap<>();
        for (int i = 0; i < getView().getSelectedMedia().size(); i++) {
            filesParams.put(i + "", new File(getView().getSelectedMedia().get(i).getCompressPath()));
        }

        api.uploadSlides(showLoadingDialog ? context : context.getApplicationContext(), params, filesParams, AddSlideDataBean.class,
                new ResponseCallback<AddSlideDataBean>() {
                    @Override
                    public void onStart(Request request, int flag) {
                        super.onStart(request, flag);
                        if (loadingDialog == null) {
                            loadingDialog = new NetRequestDialog(context);
                        }
                        // Neither an outside touch nor the back key can dismiss the dialog while
                        // the upload runs.
                        loadingDialog.setCanceledOnTouchOutside(false);
                        loadingDialog.setCancelable(false);
                        if (!loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }
                        loadingDialog.setTitleText("正在保存");
                        loadingDialog.showLoading();
                    }

                    @Override
                    public void onError(String errorMsg, int displayType) {
                        super.onError(errorMsg, displayType);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(AddSlideDataBean loginBean) {
                        // After event 1094, the list is reloaded from the server, so the new
                        // slides get their ids and the add tile moves.
                        EventBus.getDefault().post(new EventMessage<>(1094));
                        loadSlideList(true, false);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });

    }

}
