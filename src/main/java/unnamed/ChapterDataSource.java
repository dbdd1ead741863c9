/*
 * Combines chapter requests to the backend with lookups and updates of the course, chapter, video
 * and slide records kept in Realm. It extends BaseService, so cancelling on an implementation
 * cancels the requests it still has pending. Each Realm method works on a Realm that the caller
 * opens and passes in.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.Chapter;
import com.evrator.domain.ChapterConflictOrUpdataBean;
import com.evrator.domain.Course;
import com.evrator.domain.DownloadBean;
import com.evrator.domain.SlideChapter;
import com.evrator.domain.VideoChapter;
import com.evrator.domain.VideoUpdataUrlBean;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

/**
 * Chapter requests to the backend, and the course, chapter, video and slide records kept in Realm
 * for the lecturer's course editing and sync.
 */
public interface ChapterDataSource extends BaseService {

    <T> void requestSortChapters(Context context, Map<String, String> params, boolean encrypt, Class<?> clazz, ResponseCallback<T> callback);

    <T> void requestDeleteChapter(Context context, Map<String, String> params, boolean encrypt, Class<?> clazz, ResponseCallback<T> callback);

    <T> void requestLecturerChapterList(Context context, Map<String, String> params, boolean encrypt, Class<?> clazz, ResponseCallback<T> callback);

    <T> void requestChapterDifference(Context context, Map<String, String> params, boolean encrypt, Class<?> clazz, ResponseCallback<T> callback);

    <T> void uploadCourseSync(Context context, Map<String, String> params, Map<String, File> files, Class<?> clazz, ResponseCallback<T> callback);

    Course findCourse(Realm realm, String courseId);

    /**
     * Takes the chapters in their new order for the given course.
     */
    void reorderChapters(Realm realm, String courseId, List<Chapter> chapters);

    List<Chapter> findUndownloadedChapters(Realm realm, String courseId);

    List<VideoChapter> findUndownloadedVideos(Realm realm, String chapterId);

    /**
     * Builds the DownloadBean records for one chapter's files.
     */
    List<DownloadBean> buildDownloadTasks(Realm realm, String chapterId);

    /**
     * Takes one DownloadBean, as buildDownloadTasks returns, together with the path of the file it
     * was saved to.
     */
    void saveDownloadedFile(Realm realm, DownloadBean download, String localPath);

    List<SlideChapter> findUndownloadedSlides(Realm realm, String chapterId);

    /**
     * The sync lookups narrow from a course's chapters to one chapter's videos and slides.
     */
    List<Chapter> findChaptersToSync(Realm realm, String courseId);

    List<VideoChapter> findVideosToSync(Realm realm, String chapterId);

    List<SlideChapter> findSlidesToSync(Realm realm, String chapterId);

    /**
     * Takes no course id, so it applies across the Realm it is given.
     */
    void markCoursesSynced(Realm realm);

    /**
     * Gives its result as an Integer through the callback rather than returning it.
     */
    void mergeChapterUpdates(Realm realm, List<ChapterConflictOrUpdataBean> chapterBeans, DataCallback<Integer> callback);

    void updateVideoUrls(Realm realm, List<VideoUpdataUrlBean> beans);

    void deleteChapter(Realm realm, Chapter chapter);

    void cleanUnusedFiles(Realm realm);

    /**
     * Reports progress and the finished file through the okhttp-utils FileCallBack.
     */
    void downloadFile(Context context, String url, FileCallBack callback);
}
