/*
 * Loads chapter details for a chapter id, keeps the current and next chapter from the response,
 * toggles the course's collected state, and uploads watch progress. setConfiguration must run
 * before any detail response arrives, because the detail callback writes into the stored
 * Configuration and hands it to the view. The collect toggle reads currentChapter, so it needs a
 * successful detail response first. Each request picks either the presenter's context or the
 * application context from one of its boolean flags.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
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

public class ChapterDetailPresenter extends BasePresenter<LiveHomeView> implements ChapterDetailView {


    @Inject
    public ChapterModel chapterModel;

    @Inject
    public CollectModel collectionModel;

    @Inject(1)
    public UploadModel uploadModel;

    public Configuration configuration;

    /**
     * Both are replaced together on each detail response that has non-null data.
     */
    public ChapterDetailItemBean currentChapter;
    public ChapterDetailItemBean nextChapter;

    public ChapterDetailPresenter(Context context) {
        super(context);
    }

    @Override
    public ChapterDetailItemBean getChapterDetail() {
        // Null until a detail response with non-null data has arrived.
        return nextChapter;
    }

    @Override
    public void setConfiguration(String title, Configuration configuration) {
        this.configuration = configuration;
        // The title is sent as chapter_id; modal is false here, so the application context is
        // used.
        showError(false, false, false, title);
    }

    @Override
    public void showLoading(boolean cancel, final boolean refresh) {
        Map<String, String> map = new HashMap<>();
        // Captured before the request, so the success callback flips from the state the request
        // was built on, even if currentChapter changed meanwhile.
        final String collection = currentChapter.getIs_collection();

        // "1" means already collected, so style 2 removes it; any other value, null included,
        // sends style 1.
        if (TextUtils.equals(collection, "1")) {
            map.put("style", "2");//取消收藏 1=收藏，2=取消收藏
        } else {
            map.put("style", "1");//取消收藏 1=收藏，2=取消收藏
        }
        map.put("object_id", currentChapter.getCourse_id());
        map.put("type", "3");//3=课程

        collectionModel.collect(cancel ? context : context.getApplicationContext(), map, refresh, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // The view's refreshing flag is cleared while the request runs and set back to
                // true on both error and success.
                getView().setRefreshing(false);
            }

            @Override
            public void onError(String e, int id) {
                super.onError(e, id);
                getView().setRefreshing(true);
            }

            @Override
            public void onSuccess(BaseBean response) {
                getView().setRefreshing(true);

                // Event code 1093 is posted to the default bus after every successful toggle.
                EventBus.getDefault().post(new EventMessage<>(1093));

                // Example: captured "1" becomes "0" and onResume2 runs; "0" or null becomes "1"
                // and onPageDestroy runs.
                if (TextUtils.equals(collection, "1")) {//1收藏中 0取消中
                    currentChapter.setIs_collection("0");
                    getView().onResume2();
                } else {
                    currentChapter.setIs_collection("1");
                    getView().onPageDestroy();
                }
            }
        });
    }

    @Override
    public ChapterDetailItemBean getChapterDetailItem() {
        return currentChapter;
    }

    @Override
    public void showError(boolean cancel, boolean modal, final boolean refresh, String title) {
        Map<String, String> map = new HashMap<>();
        map.put("chapter_id", title);
        // ad_record_id is taken from the view's page title at request time.
        map.put("ad_record_id", getView().getPageTitle());

        chapterModel.requestChapterDetail(modal ? context : context.getApplicationContext(), map, refresh, ChapterDetailDataBean.class, new ResponseCallback<ChapterDetailDataBean>() {
            @Override
            public void onError(String e, int id) {
                super.onError(e, id);
            }

            @Override
            public void onSuccess(ChapterDetailDataBean response) {
                // Forces portrait on the stored configuration; a null configuration here would
                // throw.
                configuration.orientation = Configuration.ORIENTATION_PORTRAIT;
                ChapterDetailBean data = response.getData();
                // With no data, both chapters keep their old values and the view is not notified.
                if (data != null) {
                    currentChapter = data.getCurrent();
                    nextChapter = data.getNext();
                    getView().onConfigChanged(configuration, true);
                }
            }
        });
    }

    @Override
    public void showUploadWatch(boolean refresh, boolean cancel, UploadWatchBean watchBean) {

        Map<String, String> params = new HashMap<>();
        // Each of the six watch fields is passed through StringUtils.nullToEmpty before it goes
        // into the params.
        params.put("object_id", StringUtils.nullToEmpty(watchBean.getObject_id()));
        params.put("type", StringUtils.nullToEmpty(watchBean.getType()));
        params.put("video_type", StringUtils.nullToEmpty(watchBean.getVideo_type()));
        params.put("video_num", StringUtils.nullToEmpty(watchBean.getVideo_num()));
        params.put("play_time", StringUtils.nullToEmpty(watchBean.getPlay_time()));
        params.put("course_id", StringUtils.nullToEmpty(watchBean.getCourse_id()));

        // Both outcomes are ignored, so a failed upload is neither retried nor reported.
        uploadModel.uploadWatch(refresh ? context : context.getApplicationContext(), params, cancel, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onError(String e, int id) {

            }

            @Override
            public void onSuccess(BaseBean response) {

            }
        });
    }
}
