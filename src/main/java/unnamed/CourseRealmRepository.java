/*
 * Reads courses from a Realm database and returns them as a plain list, and cancels the ApiClient
 * requests tagged with this repository.
 */
package unnamed;

import com.evrator.domain.Course;

import java.util.ArrayList;
import java.util.List;
import io.realm.Realm;
import io.realm.RealmResults;

public class CourseRealmRepository extends CourseRepository {
    @Override
    public void cancelRequests() {
        ApiClient.cancel(this);
    }

    public List<Course> loadCourses(Realm realm) {
        // All stored courses whose status is -1
        RealmResults<Course> courses = realm.where(Course.class).equalTo("status", -1).findAll();
        // The copy's size and order no longer follow later changes to the query results, and no
        // matches give an empty list.
        List<Course> list = new ArrayList<>();
        list.addAll(courses);
        return list;
    }
}
