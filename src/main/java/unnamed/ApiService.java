package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;

/**
 * A lecturer's chapter on the server: creating it (ADD_CHAPTER), reading it with its slides
 * (CHAPTER_INFO), saving its name, type and slide order (UPDATE_CHAPTER), adding picture slides
 * (ADD_SLIDE) and deleting a slide of a video chapter (DELETE_VIDEO) or of an audio chapter
 * (DELETE_SLIDE). Requests are keyed by this instance. The person tab's requests go through it
 * too: the user's profile, the unread notice count and the daily sign-in.
 */
public class ApiService {

    public <T> void addChapter(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.ADD_CHAPTER, params, showLoading, cls, callback);
    }

    public <T> void getChapterDetail(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.CHAPTER_INFO, params, showLoading, cls, callback);
    }

    public <T> void editChapter(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.UPDATE_CHAPTER, params, showLoading, cls, callback);
    }

    public <T> void uploadSlides(Context context, Map<String, String> params, Map<String, File> files, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.upload(this, context, ApiEndpoint.ADD_SLIDE, params, files, cls, callback);
    }

    public <T> void deleteImageItem(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.DELETE_VIDEO, params, showLoading, cls, callback);
    }

    public <T> void deleteAudioItem(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.DELETE_SLIDE, params, showLoading, cls, callback);
    }


    public <T> void getPersonInfo(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.CHECK_PERSON_MESSGE, params, showProgress, cls, callback);
    }

    public <T> void getNoticeNumber(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.NOTICE_NUMBER, params, showProgress, cls, callback);
    }

    public <T> void sign(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.SIGN, params, showProgress, cls, callback);
    }
}
