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

import io.realm.c;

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

    Course findCourse(c realm, String courseId);

    void reorderChapters(c realm, String courseId, List<Chapter> chapters);

    List<Chapter> findUndownloadedChapters(c realm, String courseId);

    List<VideoChapter> findUndownloadedVideos(c realm, String chapterId);

    List<DownloadBean> buildDownloadTasks(c realm, String chapterId);

    void saveDownloadedFile(c realm, DownloadBean download, String localPath);

    List<SlideChapter> findUndownloadedSlides(c realm, String chapterId);

    List<Chapter> findChaptersToSync(c realm, String courseId);

    List<VideoChapter> findVideosToSync(c realm, String chapterId);

    List<SlideChapter> findSlidesToSync(c realm, String chapterId);

    void markCoursesSynced(c realm);

    void mergeChapterUpdates(c realm, List<ChapterConflictOrUpdataBean> chapterBeans, DataCallback<Integer> callback);

    void updateVideoUrls(c realm, List<VideoUpdataUrlBean> beans);

    void deleteChapter(c realm, Chapter chapter);

    void cleanUnusedFiles(c realm);

    void downloadFile(Context context, String url, FileCallBack callback);
}
