/*
 * Keeps sync bookkeeping in Realm for courses, their chapters and each chapter's video or slide
 * items, and builds the JSON and File arguments an upload needs. The three mark methods take a
 * ThreadBean whose type picks the level: 0 for a course or chapter, 1 for a video, 2 for a slide.
 * Each one writes status 2, 4 or 3 to the named row inside a transaction, carries the status up to
 * the chapter and course, posts EventMessage codes 1044, 1045 and 1046 on EventBus, and closes the
 * Realm it was given. The JSON builders nest course, chapter and item into a SyncCourse tree and
 * serialize it with GsonHelper. The file getters return a File only when the stored local path
 * exists.
 */
package unnamed;

import android.text.TextUtils;

import com.evrator.domain.Chapter;
import com.evrator.domain.Course;
import com.evrator.domain.SlideChapter;
import com.evrator.domain.SortChpater;
import com.evrator.domain.SortItem;
import com.evrator.domain.SyncChapter;
import com.evrator.domain.SyncCourse;
import com.evrator.domain.SyncSlideChapter;
import com.evrator.domain.SyncVideoChapter;
import com.evrator.domain.ThreadBean;
import com.evrator.domain.VideoChapter;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state. Each mark method closes the Realm passed to it, so the caller must not use that
 * instance afterwards. updateVideoFromSync instead opens and closes its own default instance.
 */
public class SyncStatusHelper {
    /**
     * 标记课程上传状态*/
    public static  void markUploadSynced(final Realm realm,final ThreadBean bean){
        // Status 2 is written top-down with no sibling checks: the named item, its chapter when
        // there is one, and its course all get 2. Every named row must exist, since findFirst
        // yields null for a missing id. For a type other than 0, 1 or 2 nothing is written and the
        // realm stays open.
        if (bean.getType()==0){
            // With a chapter id, both the chapter and the course change, so 1045 and 1046 are
            // posted. With an empty or null id, only the course is touched and only 1046 follows.
            if (!TextUtils.isEmpty(bean.getChapter_id())){
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Course course=realm.where(Course.class).equalTo("id",bean.getCourse_id()).findFirst();
                        Chapter chapter=realm.where(Chapter.class).equalTo("id",bean.getChapter_id()).findFirst();
                        chapter.setSync_status(2);
                        course.setSync_status(2);
                    }
                });
                // This read happens after the transaction commits and before close, because a
                // managed object cannot be read once its Realm is closed. It only prints the new
                // value.
                final   Course course=realm.where(Course.class).equalTo("id",bean.getCourse_id()).findFirst();
                System.out.println("修改课程状态  === "+course.getSync_status());
                realm.close();
                EventBus.getDefault().post(new EventMessage<>(1045));
                EventBus.getDefault().post(new EventMessage<>(1046));
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Course course=realm.where(Course.class).equalTo("id",bean.getCourse_id()).findFirst();
                        course.setSync_status(2);
                    }

                });
              final   Course course=realm.where(Course.class).equalTo("id",bean.getCourse_id()).findFirst();
                System.out.println("修改课程状态  === "+course.getSync_status());
                realm.close();
                EventBus.getDefault().post(new EventMessage<>(1046));
            }
        }else if (bean.getType()==1){
            // The video, its chapter and its course all become 2 in one transaction. Then 1044,
            // 1045 and 1046 are posted, in item-to-course order.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    final    Course course=realm.where(Course.class).equalTo("id",bean.getCourse_id()).findFirst();
                    final    Chapter chapter=realm.where(Chapter.class).equalTo("id",bean.getChapter_id()).findFirst();
                    VideoChapter videoChapter =  realm.where(VideoChapter.class).equalTo("id", bean.getVideo_id()).findFirst();
                    videoChapter.setSync_status(2);
                    chapter.setSync_status(2);
                    course.setSync_status(2);
                }
            });
            final   Course course=realm.where(Course.class).equalTo("id",bean.getCourse_id()).findFirst();
            Logger.d("course sync_status",course.getSync_status()+"");
            realm.close();
            EventBus.getDefault().post(new EventMessage<>(1044));
            EventBus.getDefault().post(new EventMessage<>(1045));
            EventBus.getDefault().post(new EventMessage<>(1046));
        }else if (bean.getType()==2){
            // Same as the video branch, for the SlideChapter named by the bean's slide id.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    final    Course course=realm.where(Course.class).equalTo("id",bean.getCourse_id()).findFirst();
                    final    Chapter chapter=realm.where(Chapter.class).equalTo("id",bean.getChapter_id()).findFirst();
                    SlideChapter slideChapter =  realm.where(SlideChapter.class).equalTo("id", bean.getSlide_id()).findFirst();
                   slideChapter.setSync_status(2);

                    chapter.setSync_status(2);
                    course.setSync_status(2);

                }
            });
            final   Course course=realm.where(Course.class).equalTo("id",bean.getCourse_id()).findFirst();
            Logger.d("course sync_status",course.getSync_status()+"");
            realm.close();
            EventBus.getDefault().post(new EventMessage<>(1044));
            EventBus.getDefault().post(new EventMessage<>(1045));
            EventBus.getDefault().post(new EventMessage<>(1046));
        }
    }

    /**
     * 标记上传错误状态*/
    public static void markSyncError(final Realm realm,final ThreadBean bean){
        // Error status 4 moves up a level only when no sibling at that level is still at 2.
        // Example for type 1: a chapter has videos v1 at 2 and v2. Marking v2 failed leaves one
        // video at 2, so the chapter and course keep their status and only 1044 is posted. If v1
        // were also 4, the count would be 0, the chapter would become 4, and the same check would
        // repeat for the course.
        if (bean.getType()==0){
            if (!TextUtils.isEmpty(bean.getChapter_id())){
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Course course=realm.where(Course.class).equalTo("id",bean.getCourse_id()).findFirst();
                        Chapter chapter=realm.where(Chapter.class).equalTo("id",bean.getChapter_id()).findFirst();
                        chapter.setSync_status(4);
                        // The count runs inside the same transaction, so it already sees the
                        // chapter just set to 4. The course becomes 4 only when none of its
                        // chapters, this one included, is at 2. These posts happen inside the
                        // transaction, before it commits.
                        if (realm.where(Chapter.class).equalTo("course_id",bean.getCourse_id()).equalTo("sync_status",Integer.valueOf(2)).count()==0){
                            course.setSync_status(4);
                            EventBus.getDefault().post(new EventMessage<>(1046));
                        }
                        EventBus.getDefault().post(new EventMessage<>(1045));

                    }
                });
                realm.close();
            }
            else
            {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Course course=realm.where(Course.class).equalTo("id",bean.getCourse_id()).findFirst();
                        course.setSync_status(4);
                    }

                });
                realm.close();

                // Here the post comes after close, unlike the chapter branch above, where the
                // posts run inside the transaction.
                EventBus.getDefault().post(new EventMessage<>(1046));
            }


        }else if (bean.getType()==1){
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Course course=realm.where(Course.class).equalTo("id",bean.getCourse_id()).findFirst();
                    Chapter chapter=realm.where(Chapter.class).equalTo("id",bean.getChapter_id()).findFirst();
                    VideoChapter videoChapter =  realm.where(VideoChapter.class).equalTo("id", bean.getVideo_id()).findFirst();
                   videoChapter.setSync_status(4);
                    // 1044 is posted every time. 1045 and 1046 are posted only for the levels that
                    // actually change below.
                    EventBus.getDefault().post(new EventMessage<>(1044));
                    // Only siblings at exactly 2 block the roll-up. Items with any other status,
                    // including ones never uploaded, do not.
                    if (realm.where(VideoChapter.class).equalTo("chapter_id",chapter.getId()).equalTo("sync_status",Integer.valueOf(2)).count()==0){
                        chapter.setSync_status(4);
                        EventBus.getDefault().post(new EventMessage<>(1045));
                        if (realm.where(Chapter.class).equalTo("course_id",bean.getCourse_id()).equalTo("sync_status",Integer.valueOf(2)).count()==0){
                            course.setSync_status(4);
                            EventBus.getDefault().post(new EventMessage<>(1046));
                        }
                    }
                }
            });
            realm.close();
        }else if (bean.getType()==2){
            // Mirror of the video branch, counting the chapter's SlideChapter rows instead.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Course course=realm.where(Course.class).equalTo("id",bean.getCourse_id()).findFirst();
                    Chapter chapter=realm.where(Chapter.class).equalTo("id",bean.getChapter_id()).findFirst();
                    SlideChapter slideChapter =  realm.where(SlideChapter.class).equalTo("id", bean.getSlide_id()).findFirst();
                   slideChapter.setSync_status(4);
                    EventBus.getDefault().post(new EventMessage<>(1044));
                    if (realm.where(SlideChapter.class).equalTo("chapter_id",chapter.getId()).equalTo("sync_status",Integer.valueOf(2)).count()==0){
                        chapter.setSync_status(4);
                        EventBus.getDefault().post(new EventMessage<>(1045));
                        if (realm.where(Chapter.class).equalTo("course_id",bean.getCourse_id()).equalTo("sync_status",Integer.valueOf(2)).count()==0){
                            course.setSync_status(4);
                            EventBus.getDefault().post(new EventMessage<>(1046));
                        }
                    }
                }
            });
            realm.close();
        }
    }


    /**
     * 标记下载状态*/

    public static void markDownloaded(final Realm realm,final ThreadBean bean,final String downloadTime){
        // downloadTime must be a decimal long such as "12345". Otherwise Long.parseLong throws
        // NumberFormatException inside the transaction, which cancels the whole write and
        // propagates to the caller. Every named course and chapter row must exist.
        if (bean.getType()==0){
            if (!TextUtils.isEmpty(bean.getChapter_id())){
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Course course=realm.where(Course.class).equalTo("id",bean.getCourse_id()).findFirst();
                        Chapter chapter=realm.where(Chapter.class).equalTo("id",bean.getChapter_id()).findFirst();
                        chapter.setSync_status(3);
                        chapter.setDownload_time(Long.parseLong(downloadTime));
                        chapter.setUpdate_time(Long.parseLong(downloadTime));//刷新修改时间
                        course.setDownload_time(Long.parseLong(downloadTime));
                        course.setUpdate_time(Long.parseLong(downloadTime));
                        // Deleting before the course check matters: a removed chapter no longer
                        // counts among the course's chapters not yet at 3. The chapter object must
                        // not be used after deleteFromRealm.
                        if (chapter.getStatus()==-1){//已删除标记
                            chapter.deleteFromRealm();
                        }
                        EventBus.getDefault().post(new EventMessage<>(1045));
                        // notEqualTo 3 counts the course's chapters that are not yet downloaded.
                        // Example: chapters A (3 after this call) and B (1) give a count of 1, so
                        // the course is left as it is. Once B is also 3, the count is 0: the
                        // course gets 3 and image_version 0, and it is deleted if its status is
                        // -1.
                        if (realm.where(Chapter.class).equalTo("course_id",bean.getCourse_id()).notEqualTo("sync_status",Integer.valueOf(3)).count()==0){
                            course.setSync_status(3);
                            course.setImage_version(0);
                            if (course.getStatus()==-1){
                                course.deleteFromRealm();
                            }
                            EventBus.getDefault().post(new EventMessage<>(1046));
                        }

                    }
                });
                realm.close();
            }
            else
            {
                // The course becomes 3 directly, without looking at its chapters.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Course course=realm.where(Course.class).equalTo("id",bean.getCourse_id()).findFirst();
                        course.setSync_status(3);
                        course.setImage_version(0);
                        course.setDownload_time(Long.parseLong(downloadTime));
                        course.setUpdate_time(Long.parseLong(downloadTime));
                        if (course.getStatus()==-1){//已删除标记
                            course.deleteFromRealm();
                        }
                        EventBus.getDefault().post(new EventMessage<>(1046));

                    }
                });

                realm.close();
            }


        }else if (bean.getType()==1){
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Course course=realm.where(Course.class).equalTo("id",bean.getCourse_id()).findFirst();
                    Chapter chapter=realm.where(Chapter.class).equalTo("id",bean.getChapter_id()).findFirst();
                    // all_download starts true and is cleared by any video of the chapter that is
                    // not at 3. A chapter with no videos at all is therefore still marked 3.
                    boolean all_download=true;
                    List<VideoChapter> videoChapters=realm.where(VideoChapter.class).equalTo("chapter_id",bean.getChapter_id()).findAll();
                    for (VideoChapter videoChapter:videoChapters){
                        // Only the video named by the bean is updated, but its chapter and course
                        // also take downloadTime as both their download time and update time.
                        if (videoChapter.getId().equals(bean.getVideo_id())){
                            videoChapter.setSync_status(3);
                            videoChapter.setVideo_version(0);
                            videoChapter.setDownload_time(Long.parseLong(downloadTime));
                            videoChapter.setUpdate_time(Long.parseLong(downloadTime));

                            chapter.setDownload_time(Long.parseLong(downloadTime));
                            chapter.setUpdate_time(Long.parseLong(downloadTime));

                            course.setDownload_time(Long.parseLong(downloadTime));
                            course.setUpdate_time(Long.parseLong(downloadTime));
                        }
                        // This check runs after the update above, so the named video already
                        // counts as downloaded here.
                        if (videoChapter.getSync_status()!=3){
                            all_download=false;
                        }
                        // A flagged video is deleted only after its status has been read. Other
                        // flagged videos in the chapter are left in place.
                        if (videoChapter.getStatus()==-1&&videoChapter.getId().equals(bean.getVideo_id())){//已删除标记
                            videoChapter.deleteFromRealm();
                        }
                        // Posted once per video of the chapter, not once per call: a chapter of
                        // three videos posts 1044 three times.
                        EventBus.getDefault().post(new EventMessage<>(1044));
                    }
                    if (all_download){
                        chapter.setSync_status(3);
                        if (chapter.getStatus()==-1){
                            chapter.deleteFromRealm();
                        }
                        EventBus.getDefault().post(new EventMessage<>(1045));
                    }
                    // This course check runs whether or not the chapter changed. It queries after
                    // a possible chapter delete, so a deleted chapter no longer blocks the course.
                    if (realm.where(Chapter.class).equalTo("course_id",bean.getCourse_id()).notEqualTo("sync_status",Integer.valueOf(3)).count()==0){
                        course.setSync_status(3);
                        course.setImage_version(0);
                        if (course.getStatus()==-1){
                            course.deleteFromRealm();
                        }
                        EventBus.getDefault().post(new EventMessage<>(1046));
                    }
                }
            });
            realm.close();
        }else if (bean.getType()==2){
            // Same flow as the video branch for slides. The named slide resets both image_version
            // and audio_version to 0.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Course course=realm.where(Course.class).equalTo("id",bean.getCourse_id()).findFirst();
                    Chapter chapter=realm.where(Chapter.class).equalTo("id",bean.getChapter_id()).findFirst();
                    boolean all_download=true;
                    List<SlideChapter> slideChapters=realm.where(SlideChapter.class).equalTo("chapter_id",bean.getChapter_id()).findAll();
                    for (SlideChapter slideChapter:slideChapters){
                        if (slideChapter.getId().equals(bean.getSlide_id())){
                            slideChapter.setSync_status(3);
                            slideChapter.setImage_version(0);
                            slideChapter.setAudio_version(0);
                            slideChapter.setDownload_time(Long.parseLong(downloadTime));
                            slideChapter.setUpdate_time(Long.parseLong(downloadTime));

                            chapter.setDownload_time(Long.parseLong(downloadTime));
                            chapter.setUpdate_time(Long.parseLong(downloadTime));

                            course.setDownload_time(Long.parseLong(downloadTime));
                            course.setUpdate_time(Long.parseLong(downloadTime));
                        }
                        if (slideChapter.getSync_status()!=3){
                            all_download=false;
                        }
                        if (slideChapter.getStatus()==-1&&slideChapter.getId().equals(bean.getSlide_id())){//已删除标记
                            slideChapter.deleteFromRealm();
                        }
                        // As with videos, 1044 goes out once per slide in the chapter.
                        EventBus.getDefault().post(new EventMessage<>(1044));
                    }
                    if (all_download){
                        chapter.setSync_status(3);
                        if (chapter.getStatus()==-1){
                            chapter.deleteFromRealm();
                        }
                        EventBus.getDefault().post(new EventMessage<>(1045));
                    }
                    if (realm.where(Chapter.class).equalTo("course_id",bean.getCourse_id()).notEqualTo("sync_status",Integer.valueOf(3)).count()==0){
                        course.setSync_status(3);
                        course.setImage_version(0);
                        if (course.getStatus()==-1){//已删除标记
                            course.deleteFromRealm();
                        }
                        EventBus.getDefault().post(new EventMessage<>(1046));
                    }

                }
            });
            realm.close();
        }
    }

    /**
     * course 转json*/
    public static String courseToJson(Course course){
        // Serializes only the course fields, with no chapter. The status sent is -1 whatever the
        // stored course status is, while the other fields are copied as stored.
        SyncCourse syncCourse=new SyncCourse();
        syncCourse.setId(course.getId());
        syncCourse.setIdentification(course.getIdentification());
        syncCourse.setTitle(course.getTitle());
        syncCourse.setIntroduce(course.getIntroduce());
        syncCourse.setTag_id(course.getTag_id());
        syncCourse.setStatus(-1); //delete
        syncCourse.setCreate_time(course.getCreate_time());
        syncCourse.setUpdate_time(course.getUpdate_time());
        return StringUtils.nullToEmpty(new GsonHelper().toJson(syncCourse));
    }

    /**
     * Copies the course fields, including its real status. When chapter is null the JSON has no
     * chapter object; otherwise it holds one nested chapter with its fields.
     */
    public static String courseChapterToJson(Course course, Chapter chapter){
        SyncCourse syncCourse=new SyncCourse();
        syncCourse.setId(course.getId());
        syncCourse.setIdentification(course.getIdentification());
        syncCourse.setTitle(course.getTitle());
        syncCourse.setIntroduce(course.getIntroduce());
        syncCourse.setTag_id(course.getTag_id());
        syncCourse.setStatus(course.getStatus());
        syncCourse.setCreate_time(course.getCreate_time());
        syncCourse.setUpdate_time(course.getUpdate_time());
        if (chapter!=null){
            SyncChapter syncChapter=new SyncChapter();
            syncChapter.setId(chapter.getId());
            syncChapter.setTitle(chapter.getTitle());
            syncChapter.setType(chapter.getType());
            syncChapter.setStatus(chapter.getStatus());
            syncChapter.setContent(chapter.getContent());
            syncChapter.setListorder(chapter.getListorder());
            syncChapter.setCreate_time(chapter.getCreate_time());
            syncChapter.setUpdate_time(chapter.getUpdate_time());
            syncCourse.setChapter(syncChapter);
        }
        return StringUtils.nullToEmpty(new GsonHelper().toJson(syncCourse));
    }

    /**
     * Unlike courseChapterToJson, chapter must be non-null here, because its getters are called
     * unconditionally. Only the slide is optional; when given, it nests under the chapter inside
     * the course.
     */
    public static String courseChapterSlideToJson(Course course, Chapter chapter,SlideChapter slideChapter){
        SyncCourse syncCourse=new SyncCourse();
        syncCourse.setId(course.getId());
        syncCourse.setIdentification(course.getIdentification());
        syncCourse.setTitle(course.getTitle());
        syncCourse.setIntroduce(course.getIntroduce());
        syncCourse.setTag_id(course.getTag_id());
        syncCourse.setStatus(course.getStatus());
        syncCourse.setCreate_time(course.getCreate_time());
        syncCourse.setUpdate_time(course.getUpdate_time());
       SyncChapter syncChapter=new SyncChapter();
        syncChapter.setId(chapter.getId());
        syncChapter.setTitle(chapter.getTitle());
        syncChapter.setType(chapter.getType());
        syncChapter.setStatus(chapter.getStatus());
        syncChapter.setContent(chapter.getContent());
        syncChapter.setListorder(chapter.getListorder());
        syncChapter.setCreate_time(chapter.getCreate_time());
        syncChapter.setUpdate_time(chapter.getUpdate_time());
        syncCourse.setChapter(syncChapter);
        if (slideChapter!=null){
            SyncSlideChapter syncSlideChapter=new SyncSlideChapter();
            syncSlideChapter.setId(slideChapter.getId());
            syncSlideChapter.setLocal_image(slideChapter.getLocal_image());
            syncSlideChapter.setLocal_audio(slideChapter.getLocal_audio());
            syncSlideChapter.setDescribe(slideChapter.getDescribe());
            syncSlideChapter.setTotal_time(slideChapter.getTotal_time());
            syncSlideChapter.setListorder(slideChapter.getListorder());
            syncSlideChapter.setStatus(slideChapter.getStatus());
            syncSlideChapter.setCreate_time(slideChapter.getCreate_time());
            syncSlideChapter.setUpdate_time(slideChapter.getUpdate_time());
            syncChapter.setSlide(syncSlideChapter);
        }
        return StringUtils.nullToEmpty(new GsonHelper().toJson(syncCourse));
    }

    /**
     * Same nesting as the slide variant, with a video under the chapter. chapter is required and
     * videoChapter is optional. Both the video value and the local video path are copied.
     */
    public static String courseChapterVideoToJson(Course course, Chapter chapter,VideoChapter videoChapter){
        SyncCourse syncCourse=new SyncCourse();
        syncCourse.setId(course.getId());
        syncCourse.setIdentification(course.getIdentification());
        syncCourse.setTitle(course.getTitle());
        syncCourse.setIntroduce(course.getIntroduce());
        syncCourse.setTag_id(course.getTag_id());
        syncCourse.setStatus(course.getStatus());
        syncCourse.setCreate_time(course.getCreate_time());
        syncCourse.setUpdate_time(course.getUpdate_time());

        SyncChapter syncChapter=new SyncChapter();
        syncChapter.setId(chapter.getId());
        syncChapter.setTitle(chapter.getTitle());
        syncChapter.setType(chapter.getType());
        syncChapter.setStatus(chapter.getStatus());
        syncChapter.setContent(chapter.getContent());
        syncChapter.setListorder(chapter.getListorder());
        syncChapter.setCreate_time(chapter.getCreate_time());
        syncChapter.setUpdate_time(chapter.getUpdate_time());
        syncCourse.setChapter(syncChapter);
        if (videoChapter!=null){
            SyncVideoChapter syncVideChapter=new SyncVideoChapter();
            syncVideChapter.setId(videoChapter.getId());
            syncVideChapter.setTitle(videoChapter.getTitle());
            syncVideChapter.setVideo(videoChapter.getVideo());
            syncVideChapter.setLocal_video(videoChapter.getLocal_video());
            syncVideChapter.setListorder(videoChapter.getListorder());
            syncVideChapter.setDescribe(videoChapter.getDescribe());
            syncVideChapter.setTotal_time(videoChapter.getTotal_time());
            syncVideChapter.setStatus(videoChapter.getStatus());
            syncVideChapter.setCreate_time(videoChapter.getCreate_time());
            syncVideChapter.setUpdate_time(videoChapter.getUpdate_time());
            syncChapter.setVideo(syncVideChapter);
        }
        return StringUtils.nullToEmpty(new GsonHelper().toJson(syncCourse));
    }

    /**
     * Returns a File only when the stored path exists on disk, otherwise null. new File throws
     * NullPointerException for a null path, so the course must hold a non-null image path.
     */
    public static File getCourseImageFile(Course course) {
        File image=null;
        if (new File(course.getImage()).exists()){
            image=new File(course.getImage());
        }
        return image;
    }
    /**
     * Same existence rule as getCourseImageFile, for the slide's local audio path.
     */
    public static File getSlideAudioFile(SlideChapter slideChapter) {
        File audio=null;
        if (new File(slideChapter.getLocal_audio()).exists()){
            audio=new File(slideChapter.getLocal_audio());
        }
        return audio;
    }
    /**
     * Same existence rule, for the slide's local image path.
     */
    public static File getSlideImageFile(SlideChapter slideChapter) {
        File image=null;
        if (new File(slideChapter.getLocal_image()).exists()){
            image=new File(slideChapter.getLocal_image());
        }
        return image;
    }


    /**
     * Builds a sort-order payload. Each chapter with a nonzero download time becomes a
     * SortChpater, in input order, with its id, type and listorder. Its item list holds the ids
     * and listorders of its downloaded videos (type 1) or slides (type 2). Example: chapters A
     * (download_time 0) and B (type 2, slide s1 downloaded, slide s2 at download_time 0) yield one
     * entry, B, whose items hold only s1.
     */
    public static String chaptersToSortJson(Realm realm,List<Chapter> chapters) {
        List<SortChpater> sortChpaters=new ArrayList<>();
        for (Chapter chapter:chapters){
            if (chapter.getDownload_time()!=0){
                SortChpater sortChpater=new SortChpater();
                sortChpater.setId(chapter.getId());
                sortChpater.setType(chapter.getType());
                sortChpater.setListorder(chapter.getListorder());
                List<SortItem> items=new ArrayList<>();
                // Types other than 1 and 2 match no case, keep an empty item list, and are still
                // serialized.
                switch (chapter.getType()){
                    case 1:
                        List<VideoChapter> videoChapters= realm.where(VideoChapter.class).equalTo("chapter_id",chapter.getId()).findAll();
                        for (VideoChapter videoChapter:videoChapters){
                            if (videoChapter.getDownload_time()!=0){
                                SortItem sortItem=new SortItem();
                                sortItem.setId(videoChapter.getId());
                                sortItem.setListorder(videoChapter.getListorder());
                                items.add(sortItem);
                            }

                        }
                        break;
                    case 2:
                        List<SlideChapter> slideChapters= realm.where(SlideChapter.class).equalTo("chapter_id",chapter.getId()).findAll();
                        for (SlideChapter slideChapter:slideChapters){
                            if (slideChapter.getDownload_time()!=0){
                                SortItem sortItem=new SortItem();
                                sortItem.setId(slideChapter.getId());
                                sortItem.setListorder(slideChapter.getListorder());
                                items.add(sortItem);
                            }
                        }
                        break;
                }
                sortChpater.setItem(items);
                sortChpaters.add(sortChpater);
            }
        }
        return StringUtils.nullToEmpty(new GsonHelper().toJson(sortChpaters));
    }

    //video
    public static File getVideoFile(VideoChapter videoChapter) {
        // Same existence rule as the image getters, using the video's local path; a null path
        // throws.
        File videofile=null;
        if (new File(videoChapter.getLocal_video()).exists()){
            videofile=new File(videoChapter.getLocal_video());
        }
        return videofile;
    }

    public static void updateVideoFromSync(final SyncVideoChapter syncVideoChapter) {
        // Opens its own default Realm, unlike the mark methods, which take one, and closes it
        // after the transaction commits.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The row with the synced id must already exist locally. The remote video value
                // replaces the stored one, and video_version returns to 0.
                VideoChapter videoChapter = realm.where(VideoChapter.class).equalTo("id", syncVideoChapter.getId()).findFirst();

                videoChapter.setVideo(syncVideoChapter.getVideo());
                videoChapter.setVideo_version(0);
            }
        });
        realm.close();
    }
}
