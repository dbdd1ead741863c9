/*
 * Requests the chapter preview for the view's chapter id and caches the returned bean. It shows
 * the preview and its item strip at the view's current selection. The first load starts from
 * initView, and later reloads call loadChapterPreview directly. A failure shows its message, and
 * code 1002 closes the screen.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.ChapterPreviewBean;
import com.evrator.domain.ChapterPreviewDataBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a video chapter's preview (CHAPTER_PREVIEW) once the screen is attached and again on
 * request, and hands its videos and title to the screen. Code 1002 (no preview allowed) takes the
 * screen off the stack.
 */
public class PreviewVideoPresenter extends BasePresenter<PreviewVideoView> {

    @Inject
    public IChapterPreviewModel model;
    public ChapterPreviewBean chapterDetail;

    public PreviewVideoPresenter(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // The first load uses the activity context and passes false as the third request argument.
        loadChapterPreview(true, false);
    }

    public ChapterPreviewBean getChapterDetail() {
        return chapterDetail;
    }

    public void loadChapterPreview(boolean useActivity, boolean localRequest) {
        Map<String, String> map = new HashMap<>();
        map.put("chapter_id", getView().getChapterId());
        model.requestChapterPreview(useActivity ? context : context.getApplicationContext(), map, localRequest,
                ChapterPreviewDataBean.class, new ResponseCallback<ChapterPreviewDataBean>() {
                    @Override
                    public void onSuccess(ChapterPreviewDataBean bean) {
                        // Cached even when null, so getChapterDetail can return null after a
                        // response with no data.
                        chapterDetail = bean.getData();
                        if (chapterDetail != null) {
                            getView().showChapterPreview(chapterDetail);
                            // Reuses the view's current selection, so a reload keeps the same item
                            // selected.
                            getView().showChapters(chapterDetail.getItems(), getView().getSelectPosition());
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtils.show(msg);
                        // Any other error code leaves the screen open after the toast.
                        if (code == 1002) {
                            getView().removeFromStack();
                        }
                    }
                });
    }
}
