/*
 * Drives five college-area presenters through CollegeTestServer, a JUnit rule whose server store
 * holds the tables the assertions read back. Each test builds a small view class that records what
 * the presenter pushes to it, attaches the presenter through attach, triggers a load and then
 * polls with await until a recorded field changes, because the presenters answer asynchronously.
 * Some expected values are fixed strings the server returns, while others are read from the
 * store's tables. Two tests change the store mid-test, adding a purchase record or a watch record,
 * and reload to see the presenter react.
 */
package unnamed;

import static com.evrator.college.CollegeTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.college.CollegeTestServer;
import com.evrator.domain.AdvertDetailsDataBean;
import com.evrator.domain.CollegeCourse;
import com.evrator.domain.UploadWatchBean;
import com.evrator.domain.HomeCategoryTypeBean;
import com.evrator.domain.SlideVideoBean;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The college area's presenters against the backend stand-in, attached to their screens' view
 * contracts: the college tab's categories, the course list, a video chapter that stays locked
 * until the course is bought, an audio chapter that resumes where it was left, and a watched
 * advert that opens its chapter.
 */
@RunWith(RobolectricTestRunner.class)
public class CollegePresentersTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();
    /**
     * Robolectric's application context, passed to every presenter.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Gives the presenter its view first and then calls attach. It returns the presenter as its
     * own class so each test can call that presenter's load methods directly.
     */
    private static <P extends BasePresenter<V>, V> P attach(P presenter, V view) {
        presenter.attachView(view);
        presenter.attach();
        return presenter;
    }

    /**
     * Records the search word and the category titles in the order the presenter delivers them.
     * titles stays null until the first delivery, and that change is what the test waits on.
     */
    public static class CollegeHome implements CollegeHomeView {
        String searchText;
        List<String> titles;

        @Override
        public void setSearchText(String word) {
            searchText = word;
        }

        @Override
        public void showCategories(List<HomeCategoryTypeBean> categories) {
            titles = new ArrayList<>();
            for (HomeCategoryTypeBean category : categories) {
                titles.add(category.getTitle());
            }
        }
    }

    @Test
    public void collegeTabShowsTheHomeCategoriesAndSearchWord() {
        CollegeHome view = new CollegeHome();
        LiveHomePresenter presenter = attach(new LiveHomePresenter(context), view);
        presenter.loadCategories(false, false);
        await(() -> view.titles != null);

        assertEquals("开关电源", view.searchText);
        List<String> home = new ArrayList<>();
        // The expected titles are the live_categories rows whose is_home is 1, in store order. The
        // presenter still keeps every category, as the next check compares getCategoryTypes with
        // the size of the whole table.
        for (JsonObject category : stub.server.store.where("live_categories", "is_home", "1")) {
            home.add(category.get("title").getAsString());
        }
        assertEquals(home, view.titles);
        assertEquals(stub.server.store.table("live_categories").size(), presenter.getCategoryTypes().size());
    }

    /**
     * refreshing starts out true, so once it turns false the presenter has finished a load and
     * cleared the refresh state.
     */
    public static class CourseScreen implements CourseView {
        final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        final SwipeRefreshLayout refresh = new SwipeRefreshLayout(RuntimeEnvironment.getApplication());
        boolean refreshing = true;

        @Override
        public RecyclerView getRecyclerView() {
            return list;
        }

        @Override
        public SwipeRefreshLayout getSwipeLayout() {
            return refresh;
        }

        @Override
        public void setRefreshing(boolean isRefreshing) {
            refreshing = isRefreshing;
        }

        /**
         * Left empty: the test reads the loaded courses from the presenter's adapter, not through
         * these callbacks.
         */
        @Override
        public void setRefreshEnabled(boolean isEnable) {
        }

        @Override
        public void onItemClick(CollegeCourse item) {
        }
    }

    @Test
    public void courseListShowsThePublishedCourses() {
        CourseScreen view = new CourseScreen();
        new FrameLayout(context).addView(view.list);
        CourseListPresenter2 presenter = attach(new CourseListPresenter2(context), view);
        presenter.loadCourses(true, false, false, 1);
        await(() -> !view.refreshing);

        List<String> titles = new ArrayList<>();
        // The adapter is read straight from the presenter, and each of its items is cast to
        // CollegeCourse to get the title.
        for (Object course : presenter.adapter.getData()) {
            titles.add(((CollegeCourse) course).getTitle());
        }
        assertEquals(2, titles.size());
        assertEquals("储能系统设计入门", titles.get(0));
    }

    /**
     * Keeps only the title and the video list. title stays null while the chapter is locked, which
     * the first half of the test checks.
     */
    public static class VideoChapter implements ChapterVideoView {
        final String chapterId;
        String title;
        List<SlideVideoBean> videos;

        VideoChapter(String chapterId) {
            this.chapterId = chapterId;
        }

        @Override
        public String getChapterId() {
            return chapterId;
        }

        @Override
        public String getAdRecordId() {
            return "";
        }

        @Override
        public void setChapterTitle(String title) {
            this.title = title;
        }

        @Override
        public void setChapterDesc(String lecturer, String title) {
        }

        @Override
        public void loadContentUrl(String url) {
        }

        @Override
        public void showChapterVideos(List<SlideVideoBean> videos) {
            this.videos = videos;
        }

        @Override
        public void setCollectClickable(boolean clickable) {
        }

        @Override
        public void showCollected() {
        }

        @Override
        public void showUncollected() {
        }
    }

    @Test
    public void aPaidChapterStaysLockedUntilTheCourseIsBought() {
        // Chapter 2 of course 1 (price 99) is not its free trial.
        VideoChapter locked = new VideoChapter("2");
        ChapterDetailPresenter2 presenter = attach(new ChapterDetailPresenter2(context), locked);
        List<Integer> codes = new ArrayList<>();
        // ChapterModel is called directly for chapter 2 so the server's error code can be captured
        // in codes. The presenter's own load for the same chapter runs alongside this call.
        new ChapterModel().getChapterDetail(context, java.util.Collections.singletonMap("chapter_id", "2"), false, null,
                new ResponseCallback<String>() {
                    @Override
                    public void onError(String msg, int code) {
                        codes.add(code);
                    }
                });
        presenter.loadChapterDetail(false, false);
        await(() -> !codes.isEmpty());
        // After the code arrives, idleMainLooper runs the callbacks already posted to the main
        // looper. This gives the presenter's handling of its own response a chance to finish
        // before the null checks.
        ShadowLooper.idleMainLooper();
        // 1002 is the code the server returns for chapter 2 while user 1 has no purchase row for
        // course 1.
        assertEquals(Integer.valueOf(1002), codes.get(0));
        assertNull(locked.title);
        assertNull(presenter.getCurrentChapter());

        // The test's own purchase record opens it.
        JsonObject purchase = new JsonObject();
        purchase.addProperty("uid", "1");
        purchase.addProperty("course_id", "1");
        // This row, with uid 1 and course_id 1, is added directly to course_purchases, and the
        // reload that follows must see it.
        stub.server.store.table("course_purchases").add(purchase);
        presenter.loadChapterDetail(false, false);
        await(() -> locked.title != null);
        assertEquals("电池选型", locked.title);
        assertEquals("1", presenter.getCurrentChapter().getIs_purchase());
        assertEquals(1, locked.videos.size());
        // Besides the current chapter, the presenter also resolves the chapter that follows it in
        // the course.
        assertEquals("PCS变流器", presenter.getNextChapter().getTitle());
    }

    /**
     * Only onConfigChanged matters here: the configuration it receives is recorded so the test can
     * tell when the presenter has delivered a load.
     */
    public static class AudioChapter implements LiveHomeView {
        final String chapterId;
        Configuration shown;

        AudioChapter(String chapterId) {
            this.chapterId = chapterId;
        }

        @Override
        public String getPageTitle() {
            return "";
        }

        @Override
        public void onConfigChanged(Configuration configuration, boolean z) {
            shown = configuration;
        }

        @Override
        public void onPageDestroy() {
        }

        @Override
        public void onResume2() {
        }

        @Override
        public void setRefreshing(boolean z) {
        }
    }

    @Test
    public void anAudioChapterResumesWhereItWasLeft() {
        AudioChapter view = new AudioChapter("6");
        ChapterDetailPresenter presenter = attach(new ChapterDetailPresenter(context), view);
        // setConfiguration takes the chapter id and starts a load whose delivery reaches
        // onConfigChanged.
        presenter.setConfiguration("6", new Configuration());
        await(() -> view.shown != null);
        assertEquals("环路补偿", presenter.getChapterDetailItem().getTitle());
        // With no watch record yet, the stored play time starts at 0.
        assertEquals(0, presenter.getChapterDetailItem().getPlay_time());

        UploadWatchBean progress = new UploadWatchBean();
        progress.setObject_id("6");
        progress.setCourse_id("3");
        progress.setType("1");
        progress.setVideo_type("2");
        progress.setVideo_num("1 ");
        // The play time is sent as the string 95000, and the reload below must return it as the
        // int 95000.
        progress.setPlay_time("95000");
        presenter.showUploadWatch(false, false, progress);
        // This waits for the write to land in the watch_records table rather than for a view
        // callback.
        await(() -> !stub.server.store.table("watch_records").isEmpty());

        // Cleared so that the next await waits for the reload and not for the earlier delivery.
        view.shown = null;
        presenter.setConfiguration("6", new Configuration());
        await(() -> view.shown != null);
        assertEquals(95000, presenter.getChapterDetailItem().getPlay_time());
    }

    /**
     * Supplies a fixed ad id 1, chapter 2 and click type 1. openChapter records the advert record
     * id that the presenter hands over.
     */
    public static class VideoAdvert implements IAdvertView {
        AdvertDetailsDataBean details;
        String recordId;

        @Override
        public String getAdId() {
            return "1";
        }

        @Override
        public String getChapterId() {
            return "2";
        }

        @Override
        public String getClickType() {
            return "1";
        }

        @Override
        public int getAdvertType() {
            return 0;
        }

        @Override
        public void showAdvertDetails(AdvertDetailsDataBean details) {
            this.details = details;
        }

        @Override
        public void showCollected() {
        }

        @Override
        public void showUncollected() {
        }

        @Override
        public void setCollectEnabled(boolean enabled) {
        }

        @Override
        public void openChapter(String adRecordId) {
            recordId = adRecordId;
        }
    }

    @Test
    public void aWatchedAdvertOpensItsChapterWithTheRecord() {
        VideoAdvert view = new VideoAdvert();
        AdvertPresenter presenter = attach(new AdvertPresenter(context), view);
        presenter.loadAdvertDetails(false, false);
        await(() -> view.details != null);
        assertEquals("储能变流器新品发布", view.details.getData().getTitle());

        // Sends a watch duration of 30000. The presenter writes an advert_records row and then
        // opens the chapter with that row's id.
        presenter.recordWatchProgress(false, false, true, false, "30000");
        await(() -> view.recordId != null);
        // The expected id is the table's row count as a string, so with a single row it is 1.
        assertEquals(stub.server.store.table("advert_records").size() + "", view.recordId);
        assertEquals("30000", stub.server.store.table("advert_records").get(0).getAsJsonObject().get("watch_duration").getAsString());
    }
}
