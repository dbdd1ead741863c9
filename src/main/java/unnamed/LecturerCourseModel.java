package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;

/**
 * The lecturer's own courses on the server: adding and updating a course, its cover image, putting it up for review or taking it off sale
 * (SALE_COURSES), the lecturer's application (SAVE_TEACHER_AUTH, TEACHER_MESSAGE) and the chapter
 * and video calls of the authoring screens. Requests are keyed by this instance.
 */
public class LecturerCourseModel {

    public <T> void addCourse(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.ADD_COURSE, params, showLoading, cls, callback);
    }

    public <T> void updateCourse(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.UPDATE_COURSE, params, showLoading, cls, callback);
    }

    public <T> void getCourseInfo(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.COURSE_INFO, params, showLoading, cls, callback);
    }

    public <T> void uploadImage(Context context, Map<String, String> params, Map<String, File> files, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.upload(this, context, ApiEndpoint.UPLOAD_IMAGE, params, files, cls, callback);
    }

    public <T> void changeSaleStatus(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.SALE_COURSES, params, showLoading, cls, callback);
    }

    public <T> void getTeacherInfo(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.TEACHER_MESSAGE, params, showLoading, cls, callback);
    }

    public <T> void saveTeacherAuth(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.SAVE_TEACHER_AUTH, params, showLoading, cls, callback);
    }

    public <T> void getChapterPreview(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.CHAPTER_PREVIEW, params, showLoading, cls, callback);
    }

    public <T> void addVideo(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.ADD_VIDEO, params, showLoading, cls, callback);
    }

    public <T> void updateVideo(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.UPDATE_VIDEO, params, showLoading, cls, callback);
    }

    public void cancel() {
        ApiClient.cancel(this);
    }
}
