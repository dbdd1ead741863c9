package unnamed;

import com.evrator.domain.Course;

import java.util.ArrayList;
import java.util.List;

public class CourseRealmRepository implements CourseRepository {
    @Override
    public void cancelRequests() {
        ApiClient.cancel(this);
    }

    @Override
    public List<Course> loadCourses(io.realm.c realm) {
        // All stored courses whose status is -1
        QueryResults courses = realm.B2(Course.class).T1("status", -1).p0();
        // Copies the results into a new ArrayList, so the returned list can change without
        // touching the query results.
        List<Course> list = new ArrayList<>();
        list.addAll(courses);
        return list;
    }
}
