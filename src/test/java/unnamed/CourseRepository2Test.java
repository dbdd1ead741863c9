/*
 * Checks the save-and-query round trip of CourseRepository2 on the default Realm. Four courses are
 * saved, then one is saved again under the same id with a new title. queryCourses must then list
 * only some of lecturer-1's courses, one row per id, newest first. A Lecturerinfo row with
 * identification lecturer-1 is stored before any course.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.evrator.domain.Course;
import com.evrator.domain.Lecturerinfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

/**
 * The course list's local copy: courses from the server saved through CourseRepository2 and read
 * back for the lecturer, as CourseListPresenter does.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseRepository2Test {

    @Test
    public void savedCoursesAreListedForTheLecturerNewestFirstOneRowPerId() {
        CourseRepository2 repository = new CourseRepository2();
        Realm realm = Realm.getDefaultInstance();
        Lecturerinfo lecturer = new Lecturerinfo();
        lecturer.setIdentification("lecturer-1");
        realm.executeTransaction(r -> r.insertOrUpdate(lecturer));
        List<Object> saved = new ArrayList<>();
        DataCallback<Object> onSaved = new DataCallback<Object>() {
            @Override
            public void onResult(Object data) {
                saved.add(data);
            }
        };

        // Of lecturer-1's three courses, c (status 1) is left out of the listing while a (status
        // 0) and b (status 3) remain. Course d belongs to lecturer-2 and is not listed.
        repository.saveCourses(realm, Arrays.asList(course("a", "lecturer-1", 0, 100, "First"),
                course("b", "lecturer-1", 3, 200, "Second"), course("c", "lecturer-1", 1, 300, "Under review"),
                course("d", "lecturer-2", 0, 400, "Someone else's")), onSaved);
        // Saving id a again must replace its row, not add a second one.
        repository.saveCourses(realm, Arrays.asList(course("a", "lecturer-1", 0, 100, "First, renamed")), onSaved);

        List<Course> listed = new ArrayList<>();
        repository.queryCourses(realm, new DataCallback<List<Course>>() {
            @Override
            public void onResult(List<Course> courses) {
                listed.addAll(courses);
            }
        });
        // The assertions below read both lists after the Realm is closed, so the callbacks must
        // already have run by this point.
        realm.close();

        // onSaved is called once for each saveCourses call.
        assertEquals(2, saved.size());
        assertEquals(2, listed.size());
        // Newest first by create_time: b at 200 comes before a at 100.
        assertEquals("b", listed.get(0).getId());
        assertEquals("a", listed.get(1).getId());
        assertEquals("First, renamed", listed.get(1).getTitle());
    }

    private static Course course(String id, String lecturer, int status, long createTime, String title) {
        Course course = new Course();
        course.setId(id);
        course.setIdentification(lecturer);
        course.setStatus(status);
        course.setCreate_time(createTime);
        course.setTitle(title);
        return course;
    }
}
