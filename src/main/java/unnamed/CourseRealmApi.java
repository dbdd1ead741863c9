/*
 * Declares one network request, plus saving and loading course lists through a Realm, with results
 * passed to callbacks.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.Course;

import java.util.List;
import java.util.Map;
import io.realm.Realm;

public interface CourseRealmApi extends BaseService{

    <T> void requestWithCallback(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback);

    /**
     * The callback here is raw.
     */
    void saveCourses(Realm realm, List<Course> courses, DataCallback callback);

    void queryCourses(Realm realm, DataCallback<List<Course>> callback);

}
