/*
 * Exercises ChapterRepository against the default Realm. Chapter update beans go in through
 * mergeChapterUpdates and are read back through findCourse, buildDownloadTasks, reorderChapters
 * and findChaptersToSync. Each test stores a bare Course row first, and the first test reads that
 * row back with the sync_status the merge gave it. Each value the repository reports through the
 * shared callback is appended to results, so assertions on it see every merge made in that test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.evrator.domain.Chapter;
import com.evrator.domain.ChapterConflictOrUpdataBean;
import com.evrator.domain.Course;
import com.evrator.domain.DownloadBean;
import com.evrator.domain.SlideChapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

/**
 * The lecturer's chapters kept in Realm: stored by ChapterRepository from the server's chapter
 * updates, read back the way the chapter directory and the course sync read them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterRepositoryTest {

    /**
     * JUnit builds a new test instance for each test method, so this repository and the results
     * list start fresh in every test.
     */
    private final ChapterRepository repository = new ChapterRepository();
    private final List<Integer> results = new ArrayList<>();
    /**
     * Records each Integer that mergeChapterUpdates hands back, in call order. The first test
     * expects exactly one value for its one merge call.
     */
    private final DataCallback<Integer> callback = new DataCallback<Integer>() {
        @Override
        public void onResult(Integer courseSynced) {
            results.add(courseSynced);
        }
    };
    private Realm realm;

    @Before
    public void openRealm() {
        // Opened before each test and closed in closeRealm. The stored data is not cleared here,
        // so each test uses its own course id (course-1, course-2, course-3).
        realm = Realm.getDefaultInstance();
    }

    @After
    public void closeRealm() {
        realm.close();
    }

    @Test
    public void storedChaptersAreReadBackByTheCourseScreens() {
        storeCourse("course-1");
        ChapterConflictOrUpdataBean text = chapter("course-1", "ch-text", 0, 0, "Intro");
        // This is a type 2 chapter carrying slides, and listorder 1 places it after the text
        // chapter until the reorder below.
        ChapterConflictOrUpdataBean slides = chapter("course-1", "ch-slides", 2, 1, "Slides");
        slides.setSlide(Arrays.asList(slide("ch-slides", "s-1"), slide("ch-slides", "s-2")));

        repository.mergeChapterUpdates(realm, Arrays.asList(text, slides), callback);

        // Every chapter is now stored as downloaded, so the course is marked downloaded too.
        assertEquals(Arrays.asList(1), results);
        assertEquals(3, repository.findCourse(realm, "course-1").getSync_status());
        // The chapter directory builds a download task for each missing slide image and audio.
        List<DownloadBean> tasks = repository.buildDownloadTasks(realm, "ch-slides");
        // Two slides, each with an image and an audio file whose local paths under /missing do not
        // exist, give 2 × 2 = 4 tasks. They are ordered slide by slide with the image first, so
        // index 0 is s-1's png and index 3 is s-2's amr.
        assertEquals(4, tasks.size());
        assertEquals("s-1", tasks.get(0).getSlideId());
        assertEquals("http://files/s-1.png", tasks.get(0).getDownLoadUrl());
        assertEquals("http://files/s-2.amr", tasks.get(3).getDownLoadUrl());

        // A drag in the directory reorders the chapters; the course sync then reads them in order.
        repository.reorderChapters(realm, "course-1", Arrays.asList(stored("ch-slides"), stored("ch-text")));
        List<Chapter> toSync = repository.findChaptersToSync(realm, "course-1");
        assertEquals(2, toSync.size());
        assertEquals("ch-slides", toSync.get(0).getId());
        assertEquals("ch-text", toSync.get(1).getId());
        // Reordering also leaves the course with status 1.
        assertEquals(1, repository.findCourse(realm, "course-1").getStatus());
    }

    @Test
    public void aChapterUpdateReplacesTheStoredChapterWithTheSameId() {
        storeCourse("course-2");
        repository.mergeChapterUpdates(realm, Arrays.asList(chapter("course-2", "ch-a", 0, 0, "Old title")), callback);
        repository.reorderChapters(realm, "course-2", Arrays.asList(stored("ch-a")));

        // Same id ch-a, merged after the reorder with a new title and listorder 4. The stored row
        // must take these incoming values rather than keep the earlier ones.
        repository.mergeChapterUpdates(realm, Arrays.asList(chapter("course-2", "ch-a", 0, 4, "New title")), callback);

        // Exactly one row for the id shows the merge updated the chapter in place instead of
        // inserting a second one.
        assertEquals(1, realm.where(Chapter.class).equalTo("id", "ch-a").count());
        Chapter chapter = stored("ch-a");
        assertEquals("New title", chapter.getTitle());
        assertEquals(4, chapter.getListorder());
        // A type 0 chapter that already exists is taken as downloaded again.
        assertEquals(3, chapter.getSync_status());
    }

    @Test
    public void aSlideChapterNotYetDownloadedGetsATaskForEachFile() {
        storeCourse("course-3");
        ChapterConflictOrUpdataBean slides = chapter("course-3", "ch-new", 2, 0, "Slides");
        SlideChapter fresh = slide("ch-new", "s-3");
        // A slide straight from the server has no local files yet.
        fresh.setLocal_image(null);
        fresh.setLocal_audio(null);
        slides.setSlide(Arrays.asList(fresh));
        repository.mergeChapterUpdates(realm, Arrays.asList(slides), callback);

        List<DownloadBean> tasks = repository.buildDownloadTasks(realm, "ch-new");
        assertEquals(2, tasks.size());
        assertEquals("http://files/s-3.png", tasks.get(0).getDownLoadUrl());
        assertEquals("http://files/s-3.amr", tasks.get(1).getDownLoadUrl());
    }

    /**
     * Writes a Course that carries only its id. The write runs inside executeTransaction because
     * Realm allows writes only within a transaction.
     */
    private void storeCourse(String id) {
        Course course = new Course();
        course.setId(id);
        realm.executeTransaction(r -> r.insertOrUpdate(course));
    }

    /**
     * Returns null when no chapter has this id.
     */
    private Chapter stored(String id) {
        return realm.where(Chapter.class).equalTo("id", id).findFirst();
    }

    private static ChapterConflictOrUpdataBean chapter(String courseId, String id, int type, int listorder, String title) {
        ChapterConflictOrUpdataBean bean = new ChapterConflictOrUpdataBean();
        bean.setCourse_id(courseId);
        bean.setId(id);
        bean.setType(type);
        bean.setListorder(listorder);
        bean.setTitle(title);
        return bean;
    }

    private static SlideChapter slide(String chapterId, String id) {
        SlideChapter slide = new SlideChapter();
        slide.setId(id);
        slide.setChapter_id(chapterId);
        slide.setImage("http://files/" + id + ".png");
        slide.setAudio("http://files/" + id + ".amr");
        slide.setLocal_image("/missing/" + id + ".png");
        slide.setLocal_audio("/missing/" + id + ".amr");
        return slide;
    }
}
