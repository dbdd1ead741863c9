package unnamed;

import android.content.Context;

import com.evrator.domain.Course;

import java.util.List;
import java.util.Map;

public interface CourseRealmApi extends BaseService{

    <T> void requestWithCallback(Context context, Map<String, String> params, boolean loading, Class<?> clazz, ResponseCallback<T> callback);

    /**
     * DataCallback is raw here, so its result type is not checked.
     */
    void saveCourses(io.realm.c realm, List<Course> courses, DataCallback callback);

    void queryCourses(io.realm.c realm, DataCallback<List<Course>> callback);

}
