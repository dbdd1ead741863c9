package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;

/**
 * The lecturer's course on the server: creating it or saving its changes with its cover
 * (ADD_COURSE, UPDATE_COURSE), reading it (COURSE_INFO), pictures for its texts (UPLOAD_IMAGE),
 * putting it up for review, withdrawing that or taking it off sale (SALE_COURSES), and a video
 * chapter's video (VIDEO_INFO, ADD_VIDEO, UPDATE_VIDEO). Requests are keyed by this instance.
 */
public class LecturerCourseModel {

    public <T> void addCourse(Context context, Map<String, String> params, Map<String, File> files, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.upload(this, context, ApiEndpoint.ADD_COURSE, params, files, cls, callback);
    }

    public <T> void updateCourse(Context context, Map<String, String> params, Map<String, File> files, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.upload(this, context, ApiEndpoint.UPDATE_COURSE, params, files, cls, callback);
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

    public <T> void getVideoInfo(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.VIDEO_INFO, params, showLoading, cls, callback);
    }

    public <T> void addVideo(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.ADD_VIDEO, params, showLoading, cls, callback);
    }

    public <T> void updateVideo(Context context, Map<String, String> params, boolean showLoading, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.UPDATE_VIDEO, params, showLoading, cls, callback);
    }
}
