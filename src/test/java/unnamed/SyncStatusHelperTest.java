/*
 * Seeds Realm with one course, one chapter and one video, each at sync_status 1, then builds an
 * upload ThreadBean and calls SyncStatusHelper.markUploadSynced on it. Afterwards it reopens Realm
 * to see which rows moved to 2. One test covers a complete mark, the other a mark that fails
 * partway and must leave everything as it was.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.evrator.domain.Chapter;
import com.evrator.domain.Course;
import com.evrator.domain.ThreadBean;
import com.evrator.domain.VideoChapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

/**
 * The course sync's upload result recorded in Realm by SyncStatusHelper, as CommenService does
 * after each upload.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncStatusHelperTest {

    @Test
    public void anUploadedVideoMarksItsChapterAndCourseUploaded() {
        store("sync-course", "sync-chapter", "sync-video");

        SyncStatusHelper.markUploadSynced(Realm.getDefaultInstance(), upload("sync-course", "sync-chapter", "sync-video"));

        Realm realm = Realm.getDefaultInstance();
        // A type 1 upload that carries a video id moves the video, its chapter and its course from
        // 1 to 2.
        assertEquals(2, realm.where(VideoChapter.class).equalTo("id", "sync-video").findFirst().getSync_status());
        assertEquals(2, realm.where(Chapter.class).equalTo("id", "sync-chapter").findFirst().getSync_status());
        assertEquals(2, realm.where(Course.class).equalTo("id", "sync-course").findFirst().getSync_status());
        realm.close();
    }

    @Test
    public void aMarkThatFailsPartWayChangesNothing() {
        store("kept-course", "kept-chapter", "kept-video");
        // The chapter exists but the course id does not, and there is no video id; the type is
        // changed to 0 below.
        ThreadBean chapterUpload = upload("no-such-course", "kept-chapter", null);
        chapterUpload.setType(0);

        try {
            SyncStatusHelper.markUploadSynced(Realm.getDefaultInstance(), chapterUpload);
            fail();
        } catch (NullPointerException expected) {
            // the chapter was marked before the missing course stopped the transaction
        }

        Realm realm = Realm.getDefaultInstance();
        // The chapter keeps status 1 even though it was marked before the failure, so the marks
        // are rolled back together.
        assertEquals(1, realm.where(Chapter.class).equalTo("id", "kept-chapter").findFirst().getSync_status());
        realm.close();
    }

    /**
     * Writes all three rows in one transaction, linking chapter to course and video to chapter.
     * insertOrUpdate replaces any row with the same id, and the Realm instance is closed again
     * afterwards.
     */
    private static void store(String courseId, String chapterId, String videoId) {
        Course course = new Course();
        course.setId(courseId);
        course.setSync_status(1);
        Chapter chapter = new Chapter();
        chapter.setId(chapterId);
        chapter.setCourse_id(courseId);
        chapter.setSync_status(1);
        VideoChapter video = new VideoChapter();
        video.setId(videoId);
        video.setChapter_id(chapterId);
        video.setSync_status(1);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.insertOrUpdate(course);
            r.insertOrUpdate(chapter);
            r.insertOrUpdate(video);
        });
        realm.close();
    }

    private static ThreadBean upload(String courseId, String chapterId, String videoId) {
        ThreadBean bean = new ThreadBean();
        // Type 1 is the default; a test that wants another type overrides it after building.
        bean.setType(1);
        bean.setCourse_id(courseId);
        bean.setChapter_id(chapterId);
        bean.setVideo_id(videoId);
        return bean;
    }
}
