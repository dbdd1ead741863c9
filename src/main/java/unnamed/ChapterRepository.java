/*
 * Keeps course chapter data: the request methods hand their arguments to ApiClient, while the
 * Realm methods read and write Course, Chapter, VideoChapter and SlideChapter records. Each write
 * runs inside realm.executeTransaction, so a method's record changes commit together. Slide
 * downloads go in three steps: buildDownloadTasks, then downloadFile, then saveDownloadedFile,
 * which stores the local path by task type. Sync progress lives in sync_status: reorderChapters
 * sets 1, the ToSync queries skip 2 and 3, markCoursesSynced turns 2 into 4, and
 * mergeChapterUpdates writes 3 unless it keeps a chapter's stored value.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.Chapter;
import com.evrator.domain.ChapterConflictOrUpdataBean;
import com.evrator.domain.Course;
import com.evrator.domain.DownloadBean;
import com.evrator.domain.Lecturerinfo;
import com.evrator.domain.SlideChapter;
import com.evrator.domain.VideoChapter;
import com.evrator.domain.VideoUpdataUrlBean;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmResults;
import io.realm.Realm;

/**
 * 课程章节数据仓库实现类
 * <p>
 * 实现了 {@link ChapterDataSource} 接口
 */
public class ChapterRepository implements ChapterDataSource {

    // ============= 网络请求方法 =============

    @Override
    public <T> void requestSortChapters(Context context, Map<String, String> params, boolean encrypt,
                                        Class<?> clazz, ResponseCallback<T> callback) {
        // Sort, delete, difference and sync calls use POST, and the lecturer chapter list is the
        // only GET. Params, encrypt flag, response class and callback are passed straight through.
        ApiClient.post(this, context, ApiEndpoint.SORT_CHAPTER, params, encrypt, clazz, callback);
    }

    @Override
    public <T> void requestDeleteChapter(Context context, Map<String, String> params, boolean encrypt,
                                         Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.DELETE_CHAPTER, params, encrypt, clazz, callback);
    }

    @Override
    public <T> void requestLecturerChapterList(Context context, Map<String, String> params, boolean encrypt,
                                               Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.LEC_CHAPTER_LIST, params, encrypt, clazz, callback);
    }

    @Override
    public <T> void requestChapterDifference(Context context, Map<String, String> params, boolean encrypt,
                                             Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.CHAPTER_DIFFERENCE, params, encrypt, clazz, callback);
    }

    @Override
    public <T> void uploadCourseSync(Context context, Map<String, String> params, Map<String, File> files,
                                     Class<?> clazz, ResponseCallback<T> callback) {
        // Multipart upload sends the files map alongside params, and unlike the other requests it
        // takes no encrypt flag.
        ApiClient.postMultipart(this, context, ApiEndpoint.SYNC_COURSER, params, files, clazz, callback);
    }

    @Override
    public void cancelRequests() {
        // Hands ApiClient.cancel the same object that each request and downloadFile in this class
        // pass as their first argument.
        ApiClient.cancel(this);
    }

    // ============= 继承自ChapterDataSource的数据库方法 =============

    @Override
    public Course findCourse(Realm realm, String courseId) {
        // Returns a managed Course tied to this realm, or null when no course has that id. Callers
        // must check for null and use the result only while the realm is open.
        return realm.where(Course.class).equalTo("id", courseId).findFirst();
    }

    @Override
    public void reorderChapters(Realm realm, String courseId, List<Chapter> chapters) {
        // One transaction covers the course and every chapter, so an exception midway cancels the
        // whole reordering instead of leaving part of it.
        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                // A single timestamp is shared, so the course and all reordered chapters carry the
                // same update_time.
                long update_time= TimeUtil.currentTime();
                // 修改课程状态及同步状态
                Course course = realm.where(Course.class).equalTo("id", courseId).findFirst();
                // The course must exist locally, since findFirst returns null otherwise. Its
                // status and sync_status both become 1.
                course.setStatus(1);
                course.setUpdate_time(update_time);
                course.setSync_status(1);
                //修改章节排序字段
                for (int i=0;i<chapters.size();i++) {
                    Chapter item= realm.where(Chapter.class).equalTo("id", chapters.get(i).getId()).findFirst();
                    // A chapter's position in the given list becomes its listorder: passing [C, A,
                    // B] stores C=0, A=1, B=2. Every chapter id in the list must already exist in
                    // Realm.
                    item.setListorder(i);
                    item.setUpdate_time(update_time);
                    item.setSync_status(1);
                }
            }
        });


    }

    @Override
    public List<Chapter> findUndownloadedChapters(Realm realm, String courseId) {
        // Keeps only this course's chapters whose download_time is nonzero. copyFromRealm then
        // returns unmanaged copies, which stay usable after the realm closes but do not reflect
        // later changes.
        RealmResults<Chapter> chapters = realm.where(Chapter.class)
                .equalTo("course_id", courseId)
                .notEqualTo("download_time", 0)
                .findAll();
        return realm.copyFromRealm(chapters);
    }

    @Override
    public List<VideoChapter> findUndownloadedVideos(Realm realm, String chapterId) {
        // Applies the same nonzero download_time filter to one chapter's video records and returns
        // detached copies.
        RealmResults<VideoChapter> videos = realm.where(VideoChapter.class)
                .equalTo("chapter_id", chapterId)
                .notEqualTo("download_time", 0)
                .findAll();
        return realm.copyFromRealm(videos);
    }

    @Override
    public List<DownloadBean> buildDownloadTasks(Realm realm, String chapterId) {
        List<DownloadBean> mDownloadBeans = new ArrayList<>();

        // The chapter must exist. Only type 2 chapters produce tasks, so any other type returns an
        // empty list.
        Chapter chapter = realm.where(Chapter.class).equalTo("id", chapterId).findFirst();
        // 检查图文课程
        if (chapter.getType() == 2) {
            RealmResults<SlideChapter> slides = realm.where(SlideChapter.class).equalTo("chapter_id", chapter.getId()).findAll();
            for (SlideChapter slide : slides) {
                // Each slide can add up to two tasks: type "1" for its image and type "2" for its
                // audio. A task is queued when the recorded local path does not name an existing
                // file. Example: three slides whose images are on disk but whose audio is not
                // yield three type "2" tasks.
                if (!new File(StringUtils.nullToEmpty(slide.getLocal_image())).exists()) {
                    DownloadBean bean1 = new DownloadBean();
                    bean1.setSlideId(slide.getId());
                    bean1.setType("1");
                    bean1.setDownLoadUrl(slide.getImage());
                    mDownloadBeans.add(bean1);
                }
                if (!new File(StringUtils.nullToEmpty(slide.getLocal_audio())).exists()) {
                    DownloadBean bean2 = new DownloadBean();
                    bean2.setSlideId(slide.getId());
                    bean2.setType("2");
                    bean2.setDownLoadUrl(slide.getAudio());
                    mDownloadBeans.add(bean2);
                }
            }
        }
        return mDownloadBeans;
    }

    @Override
    public void saveDownloadedFile(Realm realm, final DownloadBean download, final String localPath) {
        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                // The slide named by the task must exist. The task type picks the column: "1"
                // stores the path as local_image and "2" as local_audio, matching the codes
                // buildDownloadTasks assigns. Any other type writes nothing.
                SlideChapter item = realm.where(SlideChapter.class)
                        .equalTo("id", download.getSlideId())
                        .findFirst();

                switch (download.getType()) {
                    case "1":
                        item.setLocal_image(localPath);
                        break;
                    case "2":
                        item.setLocal_audio(localPath);
                        break;
                }
            }
        });
    }

    @Override
    public List<SlideChapter> findUndownloadedSlides(Realm realm, String chapterId) {
        // Applies the same nonzero download_time filter to a chapter's slides and returns
        // unmanaged copies.
        RealmResults<SlideChapter> slides = realm.where(SlideChapter.class)
                .equalTo("chapter_id", chapterId)
                .notEqualTo("download_time", 0)
                .findAll();
        return realm.copyFromRealm(slides);
    }

    @Override
    public List<Chapter> findChaptersToSync(Realm realm, String courseId) {
        // Returns live RealmResults rather than a copy: chapters whose sync_status is neither 2
        // nor 3, sorted by listorder. Later writes to those fields can change what the list holds.
        return realm.where(Chapter.class)
                .equalTo("course_id", courseId)
                .notEqualTo("sync_status", 2)
                .notEqualTo("sync_status", 3)
                .sort("listorder")
                .findAll();
    }

    @Override
    public List<VideoChapter> findVideosToSync(Realm realm, String chapterId) {
        // Uses the same filter and ordering as findChaptersToSync, for one chapter's videos, and
        // the result is also returned live.
        return realm.where(VideoChapter.class)
                .equalTo("chapter_id", chapterId)
                .notEqualTo("sync_status", 2)
                .notEqualTo("sync_status", 3)
                .sort("listorder")
                .findAll();
    }

    @Override
    public List<SlideChapter> findSlidesToSync(Realm realm, String chapterId) {
        RealmResults<SlideChapter> mSlideChapters = realm.where(SlideChapter.class)
                .equalTo("chapter_id", chapterId)
                .notEqualTo("sync_status", 2)
                .notEqualTo("sync_status", 3)
                .sort("listorder")
                .findAll();
        // Copies the results into an ArrayList, so membership is fixed at query time. The elements
        // are still managed objects bound to this realm.
        List<SlideChapter> mList = new ArrayList<>();
        mList.addAll(mSlideChapters);
        return mList;
    }

    @Override
    public void markCoursesSynced(Realm realm) {
        //将最后一个讲师下 sync_status 为2的课程、章节及其内容标记为4
        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {

                // Only lecturer records with private_id 0 are considered. The last one in the
                // result list supplies the identification used to pick courses, and when there are
                // none nothing changes.
                RealmResults<Lecturerinfo>  userinfos = realm.where(Lecturerinfo.class)
                        .equalTo("private_id",0)
                        .findAll();
                if(userinfos.size()>0){
                    // Selects that lecturer's courses whose sync_status is 2.
                    RealmResults<Course>      courses= realm.where(Course.class).equalTo("identification",userinfos.get(userinfos.size()-1).getIdentification()).equalTo("sync_status", 2).findAll();

                    for (Course course : courses) {
                        if (course != null) {
                            // Within each course, only chapters at 2 move to 4. For type 1 their
                            // videos at 2 also move to 4, for type 2 their slides at 2 do, and any
                            // other type updates the chapter alone.
                            for (Chapter chapter : realm.where(Chapter.class).equalTo("course_id", course.getId()).equalTo("sync_status", 2).findAll()) {
                                switch (chapter.getType()) {
                                    case 1:
                                        for (VideoChapter itemVideo : realm.where(VideoChapter.class).equalTo("chapter_id", chapter.getId()).equalTo("sync_status", 2).findAll()) {
                                            itemVideo.setSync_status(4);

                                        }
                                        break;
                                    case 2:
                                        for (SlideChapter itemslide : realm.where(SlideChapter.class).equalTo("chapter_id", chapter.getId()).equalTo("sync_status", 2).findAll()) {
                                            itemslide.setSync_status(4);

                                        }
                                        break;
                                }
                                chapter.setSync_status(4);

                            }
                            // The course moves to 4 whether or not all its chapters were at 2.
                            // Chapters at other values keep them.
                            course.setSync_status(4);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void mergeChapterUpdates(Realm realm, final List<ChapterConflictOrUpdataBean> chapterBeans,
                                    final DataCallback<Integer> callback) {

        // All beans merge in one transaction, and the callback runs inside it, before the commit.
        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                for (ChapterConflictOrUpdataBean item : chapterBeans) {
                    // A fresh Chapter is built from the bean and later upserted with
                    // copyToRealmOrUpdate, which writes every field of the object. Any Chapter
                    // field not set here takes the new object's default instead of keeping its
                    // stored value.
                    Chapter mChapter = new Chapter();
                    mChapter.setId(item.getId());
                    mChapter.setCourse_id(item.getCourse_id());
                    mChapter.setListorder(item.getListorder());
                    mChapter.setTitle(item.getTitle());
                    mChapter.setType(item.getType());
                    mChapter.setStatus(item.getStatus());
                    mChapter.setResource(item.getResource());
                    mChapter.setDownload_time(item.getDownload_time());
                    mChapter.setCreate_time(item.getCreate_time());
                    mChapter.setUpdate_time(item.getUpdate_time());

                    // 获取本地已存在的 chapter 对象
                    Chapter existingChapter = realm.where(Chapter.class).equalTo("id", item.getId()).findFirst();

                    // Chooses sync_status. A chapter not yet stored, or of type 0, gets 3. An
                    // existing type 1 or 2 chapter gets 3 when none of its videos or slides has
                    // download_time 0, and keeps its stored value when at least one does. Example:
                    // an existing video chapter whose two videos both have nonzero download_time
                    // gets 3. An existing chapter of any other type keeps the value from the
                    // Chapter constructor.
                    if (existingChapter == null) {
                        // 本地不存在
                        mChapter.setSync_status(3);
                    } else {
                        // 已存在，根据 type 处理 sync_status
                        switch (item.getType()) {
                            case 0:
                                mChapter.setSync_status(3);
                                break;
                            case 1://视频课程
                                boolean hasDownloadedVideo = realm.where(VideoChapter.class)
                                        .equalTo("chapter_id", item.getId())
                                        .equalTo("download_time", 0)
                                        .count() != 0;

                                if (!hasDownloadedVideo) {
                                    mChapter.setSync_status(3);
                                } else {
                                    mChapter.setSync_status(existingChapter.getSync_status());
                                }
                                break;

                            case 2://图文课程
                                boolean hasDownloadedSlide = realm.where(SlideChapter.class)
                                        .equalTo("chapter_id", item.getId())
                                        .equalTo("download_time", 0)
                                        .count() != 0;

                                if (!hasDownloadedSlide) {
                                    mChapter.setSync_status(3);
                                } else {
                                    mChapter.setSync_status(existingChapter.getSync_status());
                                }
                                break;
                        }
                    }
                    realm.copyToRealmOrUpdate(mChapter);
                    // The bean's child records are stamped 3 and upserted. The bean's video or
                    // slide list must be non-null for types 1 and 2, and the bean's own objects
                    // are modified.
                    switch (item.getType()) {
                        case 1:
                            //视频
                            for (VideoChapter video : item.getVideo()) {
                                video.setSync_status(3);
                                realm.copyToRealmOrUpdate(video);
                            }
                            break;
                        case 2:
                            //图文
                            for (SlideChapter slide : item.getSlide()) {
                                slide.setSync_status(3);
                                realm.copyToRealmOrUpdate(slide);
                            }
                            break;
                    }
                }


                // 更新主课程
                if (chapterBeans != null && chapterBeans.size() > 0) {
                    // Only the first bean's course is checked and updated. If none of its chapters
                    // has a sync_status other than 2 or 3, the course becomes 3 and the callback
                    // receives 1; otherwise the callback is never called.
                    boolean isCourseSync = realm.where(Chapter.class)
                            .equalTo("course_id", chapterBeans.get(0).getCourse_id())
                            .notEqualTo("sync_status", 2)
                            .notEqualTo("sync_status", 3)
                            .count() == 0;
                    if (isCourseSync) {
                        Course mCourse = realm.where(Course.class).equalTo("id", chapterBeans.get(0).getCourse_id()).findFirst();
                        mCourse.setSync_status(3);
                        callback.onResult(1);


                    }
                }
            }
        });
    }

    @Override
    public void updateVideoUrls(Realm realm, final List<VideoUpdataUrlBean> beans) {
        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                for (VideoUpdataUrlBean item : beans) {
                    // Only videos that exist locally and whose video_version is 0 take the new
                    // URL. Unknown ids are skipped, and videos with any other version keep their
                    // stored URL.
                    VideoChapter mVideoChapter = realm.where(VideoChapter.class)
                            .equalTo("id", item.getId())
                            .findFirst();


                    if (mVideoChapter!=null&&mVideoChapter.getVideo_version()==0) {
                        mVideoChapter.setVideo(item.getVideo());
                    }
                }
            }
        });
    }

    @Override
    public void deleteChapter(Realm realm, final Chapter chapter) {
        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                //更新章节数量
                Course course = realm.where(Course.class).equalTo("id", chapter.getCourse_id()).findFirst();
                // chapter_num drops by one but never below zero: 3 becomes 2, and 0 stays 0. The
                // course must exist.
                int chapter_num = course.getChapter_num();
                if (chapter_num > 0) {
                    course.setChapter_num(--chapter_num);
                }

                // The chapter must exist. Types other than 0, 1 and 2 match no branch, so the
                // chapter is left in place.
                Chapter item = realm.where(Chapter.class).equalTo("id", chapter.getId()).findFirst();
                // Type 0 has no child records and type 1 deletes its video records. Type 2 removes
                // each slide's local audio file and slide record, and the chapter's local resource
                // from disk, before the chapter record.
                if (item.getType() == 0) {
                    item.deleteFromRealm();

                } else if (item.getType() == 1) {
                    //视频
                    for (VideoChapter video : realm.where(VideoChapter.class).equalTo("chapter_id", item.getId()).findAll()) {
                        video.deleteFromRealm();
                    }
                    item.deleteFromRealm();
                } else if (item.getType() == 2) {
                    //图文
                    for (SlideChapter slide : realm.where(SlideChapter.class).equalTo("chapter_id", item.getId()).findAll()) {
                        //删除音频
                        File mFile = new File(StringUtils.nullToEmpty(slide.getLocal_audio()));
                        // File deletions happen inside the transaction but are not part of it. If
                        // the transaction is cancelled later, the records come back while the
                        // files stay deleted.
                        if (mFile.exists()) {
                            mFile.delete();
                        }
                        slide.deleteFromRealm();
                    }
                    File mFile = new File(StringUtils.nullToEmpty(item.getLocal_resource()));
                    if (mFile.exists()) {
                        mFile.delete();
                    }
                    item.deleteFromRealm();
                }
            }
        });

    }

    @Override
    public void cleanUnusedFiles(Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                // Deletes image files that no record refers to. Every file in the two image
                // directories goes into a map as true, paths found in records are then set to
                // false, and entries still true are deleted.
                RealmResults<Course> courses = realm.where(Course.class).findAll();
                Map<String, Boolean> mOtherImages = new HashMap<>();

                //查找课程内的其他图片文件
                File dir_image = new File(StorageDirs.getCourseImageDir());
                if (dir_image.exists()) {
                    for (File file : dir_image.listFiles()) {
                        // Keys are absolute paths, so a stored path protects a file only when it
                        // equals that absolute path string exactly.
                        mOtherImages.put(file.getAbsolutePath(), true);
                    }
                }
                //查找图文课本地图片文件
                Map<String, Boolean> mSlideImages = new HashMap<>();
                File dir_menu = new File(StorageDirs.getSlideImageDir());
                if (dir_menu.exists()) {
                    for (File file : dir_menu.listFiles()) {
                        mSlideImages.put(file.getAbsolutePath(), true);
                    }
                }
                for (Course course : courses) {
                    RealmResults<Chapter> chapters = realm.where(Chapter.class).equalTo("course_id", course.getId()).findAll();
                    for (Chapter chapter : chapters) {
                        if (chapter.getType() == 2) {
                            RealmResults<SlideChapter> slides = realm.where(SlideChapter.class).equalTo("chapter_id", chapter.getId()).findAll();

                            for (SlideChapter slide : slides) {
                                // Only slides of type 2 chapters are marked as in use. A
                                // referenced path that is not in the directory adds a false entry
                                // and is never deleted. Example: the directory holds a.jpg and
                                // b.jpg and one slide stores a.jpg's absolute path, so only b.jpg
                                // is deleted.
                                mSlideImages.put(slide.getLocal_image(), false);

                            }
                        }

                    }

                    // Each course's image is marked as in use in the other-images map. Any file in
                    // that directory that is not some course's image is deleted below.
                    mOtherImages.put(course.getImage(), false);

                }
                //删除无用路径
                for (Map.Entry<String, Boolean> entry : mSlideImages.entrySet()) {
                    if (entry.getValue()) {
                        File mFile = new File(entry.getKey());
                        if (mFile.exists()) {
                            mFile.delete();
                        }
                    }
                }
                for (Map.Entry<String, Boolean> entry : mOtherImages.entrySet()) {
                    if (entry.getValue()) {
                        File mFile = new File(entry.getKey());
                        if (mFile.exists()) {
                            mFile.delete();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void downloadFile(Context context, String url, FileCallBack callback) {
        // Fetches url through ApiClient.download, with this repository as the first argument, and
        // the result goes to callback. saveDownloadedFile is the separate step that records a
        // slide's local path.
        ApiClient.download(this, context, url, callback);
    }
}
