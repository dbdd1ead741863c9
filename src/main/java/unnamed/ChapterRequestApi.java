/*
 * Declares four requests: course lists, chapter details, a lecturer's courses and chapter updates.
 * Each takes params, an encryption flag, a response class and a typed callback, in addition to
 * what BaseService declares.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface ChapterRequestApi extends BaseService {
    <T> void requestCourseList(Context context, Map<String, String> params, boolean isEncrypt, Class<?> tClass, ResponseCallback<T> callback);

    <T> void requestChapterDetail(Context context, Map<String, String> params, boolean isEncrypt, Class<?> tClass, ResponseCallback<T> callback);

    <T> void requestLecturerCourses(Context context, Map<String, String> params, boolean isEncrypt, Class<?> tClass, ResponseCallback<T> callback);

    <T> void requestChapterUpdate(Context context, Map<String, String> params, boolean isEncrypt, Class<?> tClass, ResponseCallback<T> callback);


}
