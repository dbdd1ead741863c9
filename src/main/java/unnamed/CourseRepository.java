/*
 * Implements CourseDataSource over Realm and ApiClient. Network requests are issued with this
 * repository as the tag, so cancelRequests can drop them all. queryCourses returns detached copies
 * of the current lecturer's visible courses, newest first. saveCourses merges remote courses into
 * Realm in one transaction, keeping each local sync status and adjusting the chapter count.
 * deleteCourse removes a course together with its chapters, their video rows and their local
 * files.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.Chapter;
import com.evrator.domain.Course;
import com.evrator.domain.Lecturerinfo;
import com.evrator.domain.SlideChapter;
import com.evrator.domain.VideoChapter;

import java.io.File;
import java.util.List;
import java.util.Map;
import io.realm.Realm;
import io.realm.Sort;

public class CourseRepository implements CourseDataSource {

    @Override
    public <T> void requestCourseDifference(final Context context, Map<String, String> params, boolean cache, Class<?> clazz, final ResponseCallback<T> callback) {
        // Passing this as the tag lets cancelRequests find these requests later through
        // ApiClient.cancel(this).
        ApiClient.request(this, context, ApiEndpoint.COURSE_DIFFERENCE, params, cache, clazz, callback);
    }

    @Override
    public void queryCourses(Realm realm, DataCallback<List<Course>> callback) {
        // Requires a Lecturerinfo row with private_id 0. Courses are matched on that lecturer's
        // identification, and statuses -1, 3, 5 and 6 are excluded.
        Lecturerinfo lecturerinfo = realm.where(Lecturerinfo.class).equalTo("private_id", 0).findFirst();
        // copyFromRealm returns unmanaged copies, so the callback's list stays usable apart from
        // this Realm instance.
        callback.onData(realm.copyFromRealm(realm.where(Course.class)
                .equalTo("identification", lecturerinfo.getIdentification())
                .notEqualTo("status", -1)
                .notEqualTo("status", 3)
                .notEqualTo("status", 5)
                .notEqualTo("status", 6)
                .sort("create_time", Sort.DESCENDING)
                .findAll()));
    }


    @Override
    public void saveCourses(Realm realm, final List<Course> courses) {
        // Every course is written inside a single Realm transaction, which is cancelled as a whole
        // if an exception escapes.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Course remoteCourse : courses) {
                    // Whether a local row with this id exists decides between the new-course
                    // branch and the merge branch.
                    Course localCourse = realm.where(Course.class).equalTo("id", remoteCourse.getId()).findFirst();
                    int downloadChapterNum = 0;
                    // A new course keeps the remote chapter_num unchanged and starts with
                    // sync_status 3.
                    if (localCourse == null) {
                        downloadChapterNum = remoteCourse.getChapter_num();
                        remoteCourse.setSync_status(3);
                    } else {
                        downloadChapterNum = remoteCourse.getChapter_num();
                        // Every status-1 chapter of this course whose download_time differs from
                        // update_time adds one. For example, 10 remote chapters plus 2 such
                        // chapters gives 12.
                        for (Chapter c : realm.where(Chapter.class).equalTo("course_id", remoteCourse.getId()).equalTo("status", 1).findAll()) {
                            if (c.getDownload_time() != c.getUpdate_time()) {
                                downloadChapterNum = downloadChapterNum + 1;
                            }
                        }
                        // An existing course keeps its local sync_status, so incoming data never
                        // overwrites it.
                        remoteCourse.setSync_status(localCourse.getSync_status());
                    }
                    remoteCourse.setChapter_num(downloadChapterNum);
                    // Inserts the course or replaces the stored row with the same primary key,
                    // using the adjusted chapter count.
                    realm.copyToRealmOrUpdate(remoteCourse);
                }
            }
        });
    }

    @Override
    public void deleteCourse(Realm realm, String courseId) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TimeUtil.refresh();
                // courseId must name an existing course, because course is dereferenced after the
                // chapter loop.
                Course course = realm.where(Course.class).equalTo("id", courseId).findFirst();
                for (Chapter chapter : realm.where(Chapter.class).equalTo("course_id", courseId).findAll()) {
                    // For type 1 chapters, the VideoChapter rows are deleted before the chapter
                    // itself.
                    if (chapter.getType() == 1) {
                        for (VideoChapter videoChapter : realm.where(VideoChapter.class).equalTo("chapter_id", chapter.getId()).findAll()) {
                            videoChapter.deleteFromRealm();
                        }
                        chapter.deleteFromRealm();
                    } else if (chapter.getType() == 2) {
                        for (SlideChapter slideChapter : realm.where(SlideChapter.class).equalTo("chapter_id", chapter.getId()).findAll()) {
                            File audioFile = new File(StringUtils.nullToEmpty(slideChapter.getLocal_audio()));
                            if (audioFile.exists()) {
                                audioFile.delete();
                            }
                        }
                        File resourceFile = new File(StringUtils.nullToEmpty(chapter.getLocal_resource()));
                        if (resourceFile.exists()) {
                            resourceFile.delete();
                        }
                        chapter.deleteFromRealm();
                    }
                }
                File imageFile = new File(StringUtils.nullToEmpty(course.getImage()));
                if (imageFile.exists()) {
                    imageFile.delete();
                }
                // The course row goes last, after its chapters and image file are handled.
                course.deleteFromRealm();
            }
        });
    }

    @Override
    public void cancelRequests() {
        ApiClient.cancel(this);
    }
}
