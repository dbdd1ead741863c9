/*
 * Declares the course data contract: one network request for course differences, plus Realm reads,
 * writes and deletes of the lecturer's courses. Each of these works on a Realm the caller opens
 * and passes in.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.Course;

import java.util.List;
import java.util.Map;
import io.realm.Realm;

/**
 * The course difference request, and the lecturer's courses kept in Realm.
 */
public interface CourseDataSource extends BaseService {

    <T> void requestCourseDifference(Context context, Map<String, String> params, boolean cache, Class<?> clazz, ResponseCallback<T> callback);

    void queryCourses(Realm realm, DataCallback<List<Course>> callback);

    void saveCourses(Realm realm, List<Course> courses);

    void deleteCourse(Realm realm, String courseId);
}
