/*
 * loadSlideInfo must succeed before getSlideInfo returns anything other than null. submit reads
 * the slide id, record id, text, recorded time, first picked picture and first audio path from the
 * view at call time. Text fields go in one map and local files in another, and both are sent in a
 * single upload. A successful save has the view exit, and a failed load or save shows the server's
 * message as a toast.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.ResultDataBean;
import com.evrator.domain.SlideInfoBean;
import com.evrator.domain.SlideInfoDataBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * One slide of a chapter being edited: loads its picture, audio and text (SLIDE_INFO) and saves
 * them (UPDATE_SLIDE). A picture or recording that is a local file goes up as a file; one still
 * at its stored address is left as it is.
 */
public class RecorderAudioPresenter extends BasePresenter<RecorderAudioView> {

    /**
     * Sends both requests and cancels them in detach, so it must be injected before either method
     * is called.
     */
    @Inject
    public SlideRepository repository;
    /**
     * Replaced on each successful load. It stays null, or becomes null, when the response carries
     * no data.
     */
    public SlideInfoBean slideInfo;

    public RecorderAudioPresenter(Context context) {
        super(context);
    }

    public SlideInfoBean getSlideInfo() {
        return slideInfo;
    }

    /**
     * useActivity picks the activity context, else the application context. showLoading is passed
     * through as the repository's flag.
     */
    public void loadSlideInfo(boolean useActivity, boolean showLoading) {
        Map<String, String> map = new HashMap<>();
        map.put("id", getView().getSlideId());
        repository.requestGet(useActivity ? context : context.getApplicationContext(), map, showLoading,
                SlideInfoDataBean.class, new ResponseCallback<SlideInfoDataBean>() {
                    @Override
                    public void onSuccess(SlideInfoDataBean bean) {
                        slideInfo = bean.getData();
                        // A response without data leaves the view untouched.
                        if (slideInfo != null) {
                            getView().onSlideInfo(slideInfo);
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtils.show(msg);
                    }
                });
    }

    public void submit(boolean useActivity, boolean showLoading) {
        Map<String, String> map = new HashMap<>();
        map.put("id", getView().getSlideId());
        // A null record id is sent as an empty value rather than left out.
        map.put("chapter_id", StringUtils.nullToEmpty(getView().getRecordId()));
        map.put("describe", getView().getHtmlText());
        map.put("total_time", String.valueOf(getView().getRecordedTime()));
        Map<String, File> files = new HashMap<>();
        // Only the first picked item counts, and only its compressed path is looked at. A path
        // that is not an existing file adds no image part.
        if (!getView().getSelectedMedia().isEmpty()) {
            File image = new File(StringUtils.nullToEmpty(getView().getSelectedMedia().get(0).getCompressPath()));
            if (image.isFile()) {
                files.put("image", image);
            }
        }
        // With no recording, audio is sent as an empty text field. Otherwise only the first path
        // is used, and it is uploaded only if it names an existing file.
        if (getView().getAudioPaths().isEmpty()) {
            map.put("audio", "");
        } else {
            File audio = new File(getView().getAudioPaths().get(0));
            if (audio.isFile()) {
                files.put("audio", audio);
            }
        }
        repository.requestUpload(useActivity ? context : context.getApplicationContext(), map, files,
                ResultDataBean.class, new ResponseCallback<ResultDataBean>() {
                    @Override
                    public void onSuccess(ResultDataBean bean) {
                        getView().exitWithEvent();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Stops the repository's pending requests before the base class detaches the view, because
     * their callbacks call getView().
     */
    @Override
    public void detach() {
        repository.cancelRequests();
        super.detach();
    }
}
