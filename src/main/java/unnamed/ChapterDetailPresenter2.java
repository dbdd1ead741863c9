/*
 * Drives a chapter detail screen. loadChapterDetail sends the chapter and ad record ids taken from
 * the view, stores the returned current and next chapter, and pushes the title, description, intro
 * URL and items to the view. toggleCollection flips the collected flag of the stored current
 * chapter, so it needs a successful load first. uploadWatch sends a playback record whose outcome
 * is ignored. Each request passes the presenter's context when a dialog is wanted and the
 * application context otherwise.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.domain.BaseBean;
import com.evrator.domain.ChapterDetailBean;
import com.evrator.domain.ChapterDetailDataBean;
import com.evrator.domain.ChapterDetailItemBean;
import com.evrator.domain.UploadWatchBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 章节详情
 */
public class ChapterDetailPresenter2 extends BasePresenter<ChapterVideoView> implements ChapterDetailContract {
    /**
     * The models are assigned by injection rather than by the constructor, so they must be in
     * place before any request method runs.
     */
    @Inject(1)
    public WatchModel watchModel;
    @Inject
    public ChapterModel chapterModel;
    @Inject
    public CollectModel collectionModel;

    /**
     * Set only by a successful loadChapterDetail and null until then, yet toggleCollection
     * dereferences it.
     */
    public ChapterDetailItemBean currentChapter;
    /**
     * May be null when the response carries no next chapter, since it is stored without a check.
     */
    public ChapterDetailItemBean nextChapter;

    public ChapterDetailPresenter2(Context context) {
        super(context);
    }

    @Override
    public ChapterDetailItemBean getCurrentChapter() {
        return currentChapter;
    }

    @Override
    public ChapterDetailItemBean getNextChapter() {
        return nextChapter;
    }

    @Override
    public void toggleCollection(boolean isNeedShowDialog, boolean isShowErrorToast) {
        Map<String, String> map = new HashMap<>();
        // Captured once so the success callback acts on the flag as it was when the request was
        // built, even if the chapter is replaced meanwhile.
        final String isCollection = currentChapter.getIs_collection();
        // A flag of "1" sends style "2"; any other value, null included, sends style "1".
        if (TextUtils.equals(isCollection, "1")) {
            map.put("style", "2");
        } else {
            map.put("style", "1");
        }
        map.put("object_id", currentChapter.getCourse_id());
        map.put("type", "3");
        collectionModel.toggleCollect(isNeedShowDialog ? context : context.getApplicationContext(), map, isShowErrorToast, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Disables the collect control while the request is in flight, which blocks
                // repeated taps; onError and onSuccess both enable it again.
                getView().setCollectClickable(false);
            }

            @Override
            public void onError(String error, int id) {
                super.onError(error, id);
                getView().setCollectClickable(true);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                getView().setCollectClickable(true);
                EventBus.getDefault().post(new EventMessage<>(1093));
                // Flips the stored flag locally instead of reloading, so the next toggle reads the
                // new state: "1" becomes "0" with the uncollected view, and anything else becomes
                // "1" with the collected view.
                if (TextUtils.equals(isCollection, "1")) {
                    peekCurrentChapter(ChapterDetailPresenter2.this).setIs_collection("0");
                    getView().showUncollected();
                } else {
                    peekCurrentChapter(ChapterDetailPresenter2.this).setIs_collection("1");
                    getView().showCollected();
                }
            }
        });
    }

    @Override
    public void uploadWatch(boolean isNeedShowDialog, boolean isShowErrorToast, UploadWatchBean uploadWatchBean) {
        Map<String, String> paramsMap = new HashMap<>();
        // nullToEmpty keeps every key present, sending an empty value rather than omitting a
        // missing field.
        paramsMap.put("object_id", StringUtils.nullToEmpty(uploadWatchBean.getObject_id()));
        paramsMap.put("type", StringUtils.nullToEmpty(uploadWatchBean.getType()));
        paramsMap.put("video_type", StringUtils.nullToEmpty(uploadWatchBean.getVideo_type()));
        paramsMap.put("video_num", StringUtils.nullToEmpty(uploadWatchBean.getVideo_num()));
        paramsMap.put("play_time", StringUtils.nullToEmpty(uploadWatchBean.getPlay_time()));
        paramsMap.put("course_id", StringUtils.nullToEmpty(uploadWatchBean.getCourse_id()));

        watchModel.uploadWatch(isNeedShowDialog ? context : context.getApplicationContext(), paramsMap, isShowErrorToast, BaseBean.class, new ResponseCallback<BaseBean>() {
            // Both callbacks are empty, so neither failure nor success changes presenter or view
            // state.
            @Override
            public void onError(String error, int id) {

            }

            @Override
            public void onSuccess(BaseBean baseBean) {

            }
        });
    }

    @Override
    public void loadChapterDetail(boolean isNeedShowDialog, boolean isShowErrorToast) {
        Map<String, String> map = new HashMap<>();
        map.put("chapter_id", getView().getChapterId());
        map.put("ad_record_id", getView().getAdRecordId());
        chapterModel.getChapterDetail(isNeedShowDialog ? context : context.getApplicationContext(), map, isShowErrorToast, ChapterDetailDataBean.class, new ResponseCallback<ChapterDetailDataBean>() {
            @Override
            public void onSuccess(ChapterDetailDataBean chapterDetailDataBean) {
                ChapterDetailBean data = chapterDetailDataBean.getData();
                // A response with no data or no current chapter returns early, leaving the
                // previously stored chapters and the view untouched.
                if (data == null || data.getCurrent() == null) {
                    return;
                }
                setCurrentChapter(ChapterDetailPresenter2.this, data.getCurrent());
                setNextChapter(ChapterDetailPresenter2.this, data.getNext());
                getView().setChapterTitle(peekCurrentChapter(ChapterDetailPresenter2.this).getTitle());
                // The title goes both to setChapterTitle and, paired with the lecturer nickname,
                // to setChapterDesc.
                getView().setChapterDesc(peekCurrentChapter(ChapterDetailPresenter2.this).getLecturer_nickname(), peekCurrentChapter(ChapterDetailPresenter2.this).getTitle());
                getView().loadContentUrl(peekCurrentChapter(ChapterDetailPresenter2.this).getIntro_url());
                getView().showChapterVideos(peekCurrentChapter(ChapterDetailPresenter2.this).getItems());
            }
        });
    }

    /**
     * Static accessors over the fields, called from the anonymous callbacks with the outer
     * instance passed explicitly.
     */
    public static ChapterDetailItemBean peekCurrentChapter(ChapterDetailPresenter2 presenter) {
        return presenter.currentChapter;
    }

    public static void setCurrentChapter(ChapterDetailPresenter2 presenter, ChapterDetailItemBean currentChapter) {
        presenter.currentChapter = currentChapter;
    }

    public static void setNextChapter(ChapterDetailPresenter2 presenter, ChapterDetailItemBean nextChapter) {
        presenter.nextChapter = nextChapter;
    }
}
