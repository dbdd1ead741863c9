/*
 * Uploads one locally stored course when the service is started with a collegeId extra, and runs
 * in the foreground on Android O and later. uploadCollege reads the course and its pending
 * chapters from Realm and sizes a CountDownLatch to one unit per upload request. It then starts a
 * watcher task that posts start and end events around that latch and queues each request on
 * TaskExecutor. Each queued task blocks on its own AtomicBoolean monitor until a network callback
 * sets the flag, then counts the latch down once. Video chapters whose file must be sent first go
 * through a token request, a file upload and then the form upload.
 */
package com.evrator.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.Chapter;
import com.evrator.domain.Course;
import com.evrator.domain.SlideChapter;
import com.evrator.domain.SyncCourse;
import com.evrator.domain.SyncDataBean;
import com.evrator.domain.SyncVideoChapter;
import com.evrator.domain.ThreadBean;
import com.evrator.domain.VideoChapter;
import com.evrator.domain.VideoTokenBean;
import com.evrator.domain.VideoTokenDataBean;
import com.evrator.reciver.CollegeUploadReceiver;
import com.qiniu.android.http.ResponseInfo;

import io.realm.Realm;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import unnamed.ApiRequest;
import unnamed.ChapterDataSource;
import unnamed.ChapterRepository;
import unnamed.EventMessage;
import unnamed.GsonHelper;
import unnamed.Logger;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import unnamed.ResponseCallback;
import unnamed.SyncStatusHelper;
import unnamed.TaskExecutor;
import unnamed.TimeUtil;
import unnamed.TimeUtil;
import unnamed.DataDecoder;
import unnamed.Uploader;

public class CommenService extends Service {

    /**
     * Opened in onCreate on the main thread and closed in onDestroy. Only uploadCollege and
     * onDestroy use it; the worker callbacks get their own default Realm instead, since a Realm
     * instance belongs to the thread that opened it.
     */
    public Realm realm;

    /**
     * Serves both the Realm queries and the uploadCourseSync network calls, and is set to null in
     * onDestroy.
     */
    public ChapterDataSource apiClient;

    /**
     * Handed to uploadCourseSync only when useServiceContext is true. Every call in this class
     * passes false, so the application instance is used instead.
     */
    public Context appContext;

    /**
     * Removes the foreground state together with the notification posted by
     * createUploadNotification. onDestroy calls it only on O and later, the same versions on which
     * the notification was created.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void stopForegroundNotification() {
        stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On O and later the service moves to the foreground here, so the channel and notification
        // exist before any upload is queued.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createUploadNotification();
        }
        Logger.d("commenService", "onCreate -----------------------------------------------------");
        this.appContext = this;

        this.realm = Realm.getDefaultInstance();
        apiClient = new ChapterRepository();
    }

    /**
     * Set on every start whose intent is non-null, and set to null there if the extra is missing.
     * onDestroy checks it to decide whether to mark courses synced.
     */
    public String collegeId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The system can restart a sticky service with a null intent, and the default
        // onStartCommand result is START_STICKY for current targets. The null check skips the
        // upload on such restarts.
        if (intent != null) {
            collegeId = intent.getStringExtra("collegeId");
            if (!TextUtils.isEmpty(collegeId)) {
                // Only request building runs here on the main thread; every network call is queued
                // on TaskExecutor.
                uploadCollege(collegeId);
            }
        }

        Logger.d("commenService", "onStartCommand -----------------------------------------------------");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Turns the course's pending chapters into upload requests. Type 0 yields one request. Type 1
     * yields one per pending video and type 2 one per pending slide, and each falls back to a
     * single chapter-level request when its list is empty. Any other type yields none, and no
     * chapters at all yields one course-only request. For example, two type-0 chapters plus a
     * type-1 chapter with three videos give a latch count of 5.
     */
    public final void uploadCollege(final String collegeId) {
        final Course course = apiClient.findCourse(realm, collegeId);
        List<Chapter> chapters = apiClient.findChaptersToSync(realm, collegeId);

        // The chapter ordering JSON is built once and goes under "sort" in every form this call
        // sends.
        final String sort = SyncStatusHelper.chaptersToSortJson(realm, chapters);

        // This counting pass must agree with the request pass below. Each request counts the latch
        // down exactly once, and the end event is posted only when the count reaches zero.
        int chapterSize = 0;
        if (chapters.size() > 0) {
            for (Chapter chapter : chapters) {
                switch (chapter.getType()) {
                    case 0:
                        chapterSize++;
                        break;
                    case 1:
                        List<VideoChapter> videoChapters = apiClient.findVideosToSync(realm, chapter.getId());
                        chapterSize += videoChapters.size() == 0 ? 1 : videoChapters.size();
                        break;
                    case 2:
                        List<SlideChapter> slideChapters = apiClient.findSlidesToSync(realm, chapter.getId());
                        chapterSize += slideChapters.size() == 0 ? 1 : slideChapters.size();
                        break;
                }
            }
        } else {
            // No chapters still means one request, for the course alone, so the latch starts at 1
            // rather than 0.
            chapterSize = 1;
        }

        //将线程池内的任务数和子线程内的任务数之和设置为信号量的初始值
        final CountDownLatch latch = new CountDownLatch(chapterSize);

        // The watcher blocks the executor thread that runs it until every request task has counted
        // down, then posts the end event. An interrupt skips the end event.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // 上传开始
                    EventBus.getDefault().post(new EventMessage<>(1051));
                    latch.await(); // 阻塞
                    // 上传结束
                    EventBus.getDefault().post(new EventMessage<>(1052));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

        if (chapters.size() > 0) {
            for (Chapter chapter : chapters) {
                switch (chapter.getType()) {
                    case 0:
                        // Type 0 sends only the course and chapter JSON, so null is passed as the
                        // file map.
                        Map<String, String> form0 = new HashMap<>();
                        form0.put("sort", sort);
                        form0.put("course", SyncStatusHelper.courseChapterToJson(course, chapter));

                        ThreadBean threadBean0 = new ThreadBean();
                        threadBean0.setCourse_id(course.getId());
                        threadBean0.setChapter_id(chapter.getId());

                        uploadChapterAndWait(false, form0, null, threadBean0, latch);
                        break;
                    case 1:
                        List<VideoChapter> videoChapters = apiClient.findVideosToSync(realm, chapter.getId());
                        if (videoChapters.size() > 0) {
                            for (final VideoChapter video : videoChapters) {
                                Map<String, String> form1 = new HashMap<>();
                                form1.put("sort", sort);
                                form1.put("course", SyncStatusHelper.courseChapterVideoToJson(course, chapter, video));

                                Map<String, File> files1 = new HashMap<>();
                                // The course image is attached only when its file exists and its
                                // image version equals 1. The same check repeats for every request
                                // in this method.
                                if (SyncStatusHelper.getCourseImageFile(course) != null && course.getImage_version() == 1) {
                                    files1.put("course_image", SyncStatusHelper.getCourseImageFile(course));
                                }

                                final ThreadBean threadBean1 = new ThreadBean();
                                threadBean1.setCourse_id(course.getId());
                                threadBean1.setChapter_id(chapter.getId());
                                threadBean1.setType(chapter.getType());
                                threadBean1.setVideo_id(video.getId());

                                // A video whose status or video version is not 1 goes out as a
                                // plain form with autoConfig true, so onBefore marks it synced.
                                // Otherwise its file goes through the token and file-upload path
                                // first.
                                if (video.getStatus() != 1 || video.getVideo_version() != 1) {
                                    uploadWithOptionalRecord(false, form1, files1, threadBean1, true, latch);
                                } else {// 上传视频
                                    uploadVideoChapter(video, form1, files1, threadBean1, latch);
                                }
                            }
                        } else {
                            // With no pending videos, the chapter itself is sent once, with the
                            // course image if it qualifies.
                            Map<String, String> form1 = new HashMap<>();
                            form1.put("sort", sort);
                            form1.put("course", SyncStatusHelper.courseChapterToJson(course, chapter));

                            Map<String, File> files1 = new HashMap<>();
                            if (SyncStatusHelper.getCourseImageFile(course) != null && course.getImage_version() == 1) {
                                files1.put("course_image", SyncStatusHelper.getCourseImageFile(course));
                            }

                            ThreadBean threadBean1 = new ThreadBean();
                            threadBean1.setCourse_id(course.getId());
                            threadBean1.setChapter_id(chapter.getId());

                            uploadWithOptionalRecord(false, form1, files1, threadBean1, true, latch);
                        }
                        break;
                    case 2:
                        List<SlideChapter> slideChapters = apiClient.findSlidesToSync(realm, chapter.getId());
                        if (slideChapters.size() > 0) {
                            for (SlideChapter slide : slideChapters) {
                                Map<String, String> form2 = new HashMap<>();
                                form2.put("sort", sort);
                                form2.put("course", SyncStatusHelper.courseChapterSlideToJson(course, chapter, slide));

                                Map<String, File> files2 = new HashMap<>();
                                if (SyncStatusHelper.getCourseImageFile(course) != null && course.getImage_version() == 1) {
                                    files2.put("course_image", SyncStatusHelper.getCourseImageFile(course));
                                }
                                // Slide image and audio are attached only for slides with status
                                // 1. Each is also gated on its file existing and its version being
                                // 1.
                                if (slide.getStatus() == 1) {
                                    if (SyncStatusHelper.getSlideImageFile(slide) != null && slide.getImage_version() == 1) {
                                        files2.put("slide_image", SyncStatusHelper.getSlideImageFile(slide));
                                    }

                                    if (SyncStatusHelper.getSlideAudioFile(slide) != null && slide.getAudio_version() == 1) {
                                        files2.put("audio", SyncStatusHelper.getSlideAudioFile(slide));
                                    }
                                }

                                ThreadBean threadBean2 = new ThreadBean();
                                threadBean2.setCourse_id(course.getId());
                                threadBean2.setChapter_id(chapter.getId());
                                threadBean2.setType(chapter.getType());
                                threadBean2.setSlide_id(slide.getId());

                                uploadChapterAndWait(false, form2, files2, threadBean2, latch);
                            }
                        } else {
                            Map<String, String> form2 = new HashMap<>();
                            form2.put("sort", sort);
                            form2.put("course", SyncStatusHelper.courseChapterToJson(course, chapter));

                            Map<String, File> files2 = new HashMap<>();
                            if (SyncStatusHelper.getCourseImageFile(course) != null && course.getImage_version() == 1) {
                                files2.put("course_image", SyncStatusHelper.getCourseImageFile(course));
                            }

                            ThreadBean threadBean2 = new ThreadBean();
                            threadBean2.setCourse_id(course.getId());
                            threadBean2.setChapter_id(chapter.getId());

                            uploadChapterAndWait(false, form2, files2, threadBean2, latch);
                        }
                        break;
                }
            }
        } else {
            Map<String, String> form = new HashMap<>();
            form.put("sort", sort);
            form.put("course", SyncStatusHelper.courseChapterToJson(course, null));

            Map<String, File> files = new HashMap<>();
            if (SyncStatusHelper.getCourseImageFile(course) != null && course.getImage_version() == 1) {
                files.put("course_image", SyncStatusHelper.getCourseImageFile(course));
            }

            // Only the course id is set, because there is no chapter to name.
            ThreadBean threadBean = new ThreadBean();
            threadBean.setCourse_id(course.getId());

            uploadChapterAndWait(false, form, files, threadBean, latch);
        }
    }

    /**
     * Queues one form upload and keeps the queued task blocked until that request ends, so each
     * latch count stands for one finished request. onBefore marks the item synced before sending.
     * onError marks it failed, onResponse stores the server's download time, and both of them set
     * the flag and wake the waiter.
     */
    public final void uploadChapterAndWait(final boolean useServiceContext, final Map<String, String> map, final Map<String, File> files, final ThreadBean threadBean, final CountDownLatch latch) {
        final AtomicBoolean lock = new AtomicBoolean();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                apiClient.uploadCourseSync(useServiceContext ? appContext : EvratorApplication.getInstance(), map, files, SyncDataBean.class, new ResponseCallback<SyncDataBean>() {

                    @Override
                    public void onBefore(Request request, int progress) {
                        super.onBefore(request, progress);
                        // Each status write gets its own default Realm rather than the service
                        // field, which belongs to the main thread.
                        SyncStatusHelper.markUploadSynced(Realm.getDefaultInstance(), threadBean);
                        Logger.i("net upload _ before - == ", progress + "");

                    }

                    @Override
                    public void onError(String errMsg, int code) {
                        super.onError(errMsg, code);
                        SyncStatusHelper.markSyncError(Realm.getDefaultInstance(), threadBean);
                        // The flag is set before notify and inside the monitor, so the waiting
                        // task sees completion even if it had not yet reached wait.
                        synchronized (lock) {
                            lock.set(true);
                            lock.notify();
                        }
                    }

                    @Override
                    public void onResponse(SyncDataBean data) {
                        SyncStatusHelper.markDownloaded(Realm.getDefaultInstance(), threadBean, data.getData().getDownload_time());
                        synchronized (lock) {
                            lock.set(true);
                            lock.notify();
                        }
                    }
                });

                // The loop re-checks the flag under the monitor, so a callback that finished
                // earlier is not missed and a spurious wakeup does not end the wait. An interrupt
                // also ends the wait, and the latch is still counted down.
                synchronized (lock) {
                    try {
                        while (!lock.get()) {
                            lock.wait(); // 阻塞
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                latch.countDown();
            }
        });
    }

    /**
     * Starts the video path on the executor: request an upload token, send the file with Uploader,
     * then send the form with the stored file path. The AtomicBoolean is typed as Object, and the
     * same instance serves as the monitor for every step's callbacks and for UploadTask's wait.
     */
    public final void uploadVideoChapter(final VideoChapter video, final Map<String, String> map, final Map<String, File> files, final ThreadBean threadBean, final CountDownLatch latch) {
        final Object lock = new AtomicBoolean();
        TaskExecutor.getInstance().execute(new UploadTask(CommenService.this, threadBean, video, map, files, latch, lock));
    }

    /**
     * Carries one video upload's state across its callbacks; VideoTokenCallback reads these fields
     * to continue the chain. run blocks its thread until some step calls releaseLock, then counts
     * the latch down once.
     */
    private static class UploadTask implements Runnable {
        private final CommenService service;
        private final ThreadBean threadBean;
        private final VideoChapter chapter;
        private final Map map;
        private final Map files;
        private final CountDownLatch latch;
        private final Object lock;

        public UploadTask(CommenService service, ThreadBean threadBean, VideoChapter chapter, Map map, Map files, CountDownLatch latch, Object lock) {
            this.service = service;
            this.threadBean = threadBean;
            this.chapter = chapter;
            this.map = map;
            this.files = files;
            this.latch = latch;
            this.lock = lock;
        }

        @Override
        public void run() {
            // The item is marked synced before the token request, so the later form upload passes
            // autoConfig false and does not mark it again.
            SyncStatusHelper.markUploadSynced(Realm.getDefaultInstance(), threadBean);
            new ApiRequest().requestVideoToken(EvratorApplication.getInstance(), new HashMap<String, String>(), true, VideoTokenDataBean.class, new VideoTokenCallback(this));

            synchronized (lock) {
                try {
                    // The only constructor call, in uploadVideoChapter, passes an AtomicBoolean,
                    // so this cast holds.
                    while (!((AtomicBoolean) lock).get()) {
                        lock.wait(); // 阻塞
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            latch.countDown();
        }
    }

    /**
     * Channel id used both to create the upload channel and to build the notification.
     * notificationId identifies the foreground notification.
     */
    public String channelId = "com_evrator_upload";
    public int notificationId = 1;

    /**
     * Creates the upload channel, builds a notification with the app name and a fixed content
     * text, and calls startForeground with it. Calling createNotificationChannel again with an
     * existing id does not change that channel's importance.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void createUploadNotification() {
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(channelId, "upload", NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setContentTitle(this.getResources().getString(R.string.app_name));
        builder.setContentText("课程上传中...");
        builder.setSmallIcon(R.mipmap.icon_logo);

        Intent intent = new Intent(this, CollegeUploadReceiver.class);

        // notificationId doubles as the request code. FLAG_UPDATE_CURRENT reuses a matching
        // PendingIntent and replaces its extras; Android 12 and later also need its mutability
        // stated. Tapping the notification sends a broadcast to CollegeUploadReceiver.
        PendingIntent pIntent = PendingIntent.getBroadcast(getApplicationContext(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pIntent);
        Notification notification = builder.build();
        startForeground(notificationId, notification);
    }

    /**
     * Second step of the video path, called from VideoTokenCallback.onResponse. The object key is
     * the formatted current date, a slash, a timestamp, and then the local file's extension
     * including its dot. A missing local file marks the item failed and releases the lock so
     * UploadTask stops waiting.
     */
    public final void uploadVideoFile(final VideoChapter video, VideoTokenBean tokenData, final Map<String, String> map, final Map<String, File> files, final ThreadBean threadBean, final CountDownLatch latch, final Object lock) {
        File video_file = SyncStatusHelper.getVideoFile(video);
        if (video_file != null) {
            // The local path must contain a dot: for "lesson.mp4" start is 6 and videoVersion is
            // ".mp4". With no dot, start is -1 and substring throws
            // StringIndexOutOfBoundsException.
            int start = video.getLocal_video().lastIndexOf(".");
            int end = video.getLocal_video().length();
            final String videoVersion = video.getLocal_video().substring(start, end);
            String key = TimeUtil.formatDate(System.currentTimeMillis()) + "/" + TimeUtil.timestamp() + videoVersion;
            // The server's token passes through DataDecoder before Uploader uses it.
            Uploader.getInstance().upload(video_file, key, DataDecoder.decode(tokenData.getToken()), createUploaderUiCallback(map, files, threadBean, latch, lock));
        } else {
            SyncStatusHelper.markSyncError(Realm.getDefaultInstance(), threadBean);
            releaseLock(lock);
        }
    }

    /**
     * Ends the wait of the task that owns this lock. The flag is set inside the same monitor the
     * waiter holds while checking it, so the waiter either sees true before waiting or is woken by
     * notify. Each lock here has a single waiting task, which is why notify is enough.
     */
    private static void releaseLock(Object lock) {
        synchronized (lock) {
            if (lock instanceof AtomicBoolean) {
                ((AtomicBoolean) lock).set(true);
            }
            lock.notify();
        }
    }


    /**
     * First callback of the video path. A token error marks the item failed and releases the lock,
     * and a response hands the token to uploadVideoFile. It holds the UploadTask to reach the
     * service and the per-video state.
     */
    private static class VideoTokenCallback extends ResponseCallback<VideoTokenDataBean> {
        // 保存外部类的引用
        private final UploadTask uploadTask;

        public VideoTokenCallback(UploadTask uploadTask) {
            this.uploadTask = uploadTask;
        }

        @Override
        public void onError(String errMsg, int code) {
            super.onError(errMsg, code);
            SyncStatusHelper.markSyncError(Realm.getDefaultInstance(), uploadTask.threadBean);
            releaseLock(uploadTask.lock);
        }

        @Override
        public void onResponse(VideoTokenDataBean data) {
            VideoTokenBean video_token = data.getData();
            uploadTask.service.uploadVideoFile(uploadTask.chapter, video_token, uploadTask.map, uploadTask.files, uploadTask.threadBean, uploadTask.latch, uploadTask.lock);
        }
    }


    /**
     * Callback for the file upload. On success, the "course" JSON in map is parsed, and the
     * uploaded path is written into its video entry. The local record is then updated, and the
     * rewritten JSON replaces map's entry before uploadWithCallback sends the form, whose
     * callbacks release the lock. On failure the item is marked failed and the lock is released at
     * once; progress is ignored.
     */
    public Uploader.UploadCallback createUploaderUiCallback(final Map<String, String> map, final Map<String, File> files, final ThreadBean threadBean, final CountDownLatch latch, final Object lock) {
        return new Uploader.UploadCallback() {

            @Override
            public void onSuccess(String filPath, ResponseInfo resp, JSONObject respData) {
                String courseJson = map.get("course");
                SyncCourse syncCourse = new GsonHelper().fromJson(courseJson, SyncCourse.class);
                SyncVideoChapter result = syncCourse.getChapter().getVideo();

                // The path reported by the uploader becomes the video value that the server
                // receives in the form.
                result.setVideo(filPath);

                SyncStatusHelper.updateVideoFromSync(result);

                map.put("course", new GsonHelper().toJson(syncCourse));
                // autoConfig is false because UploadTask already marked this item synced before
                // requesting the token.
                uploadWithCallback(false, map, files, threadBean, false, latch, lock);
            }

            @Override
            public void onFailure(String filPath, ResponseInfo resp, JSONObject respData) {
                SyncStatusHelper.markSyncError(Realm.getDefaultInstance(), threadBean);

                releaseLock(lock);
            }

            @Override
            public void onProgress(String filPath, double percent) {
            }
        };
    }

    /**
     * Sends the form without queueing a task of its own. The caller's UploadTask is already
     * waiting on lock, either end callback here releases it, and that task counts the latch down.
     */
    public final void uploadWithCallback(boolean useServiceContext, final Map<String, String> map, final Map<String, File> files, final ThreadBean threadBean, final boolean autoConfig, final CountDownLatch latch, final Object lock) {
        apiClient.uploadCourseSync(useServiceContext ? appContext : EvratorApplication.getInstance(), map, files, SyncDataBean.class, new ResponseCallback<SyncDataBean>() {

            @Override
            public void onBefore(Request request, int progress) {
                super.onBefore(request, progress);
                Logger.i("net upload _ before - == ", progress + "");

                if (autoConfig) {
                    SyncStatusHelper.markUploadSynced(Realm.getDefaultInstance(), threadBean);
                }
            }

            @Override
            public void onError(String errMsg, int code) {
                super.onError(errMsg, code);
                SyncStatusHelper.markSyncError(Realm.getDefaultInstance(), threadBean);
                releaseLock(lock);
            }

            @Override
            public void onResponse(SyncDataBean data) {
                SyncStatusHelper.markDownloaded(Realm.getDefaultInstance(), threadBean, data.getData().getDownload_time());
                releaseLock(lock);
            }
        });
    }

    /**
     * Same blocking pattern as uploadChapterAndWait, except that onBefore marks the item synced
     * only when autoConfig is true and both end callbacks go through releaseLock. uploadCollege
     * always passes autoConfig true.
     */
    public final void uploadWithOptionalRecord(final boolean useServiceContext, final Map<String, String> map, final Map<String, File> files, final ThreadBean threadBean, final boolean autoConfig, final CountDownLatch latch) {
        final AtomicBoolean lock = new AtomicBoolean();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                apiClient.uploadCourseSync(useServiceContext ? appContext : EvratorApplication.getInstance(), map, files, SyncDataBean.class, new ResponseCallback<SyncDataBean>() {

                    @Override
                    public void onBefore(Request request, int progress) {
                        super.onBefore(request, progress);
                        Logger.i("net upload _ before - == ", progress + "");

                        if (autoConfig) {
                            SyncStatusHelper.markUploadSynced(Realm.getDefaultInstance(), threadBean);
                        }
                    }

                    @Override
                    public void onError(String errMsg, int code) {
                        super.onError(errMsg, code);
                        SyncStatusHelper.markSyncError(Realm.getDefaultInstance(), threadBean);
                        releaseLock(lock);
                    }

                    @Override
                    public void onResponse(SyncDataBean data) {
                        SyncStatusHelper.markDownloaded(Realm.getDefaultInstance(), threadBean, data.getData().getDownload_time());
                        releaseLock(lock);
                    }
                });

                synchronized (lock) {
                    try {
                        while (!lock.get()) {
                            lock.wait(); // 阻塞
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                latch.countDown();
            }
        });
    }

    /**
     * Order matters here. The executor is shut down and any file upload cancelled first. Courses
     * are then marked synced through the still-open Realm, if a collegeId was received, and only
     * after that are apiClient cleared and the Realm closed.
     */
    @Override
    public void onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForegroundNotification();
        }
        TaskExecutor.getInstance().shutdown();
        Uploader.getInstance().cancel();
        Logger.d("commenService", "onDestroy -----------------------------------------------------");

        if (!TextUtils.isEmpty(collegeId)) {
            this.apiClient.markCoursesSynced(realm);
        }

        apiClient = null;
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.d("commenService", "onLowMemory -----------------------------------------------------");
    }

    /**
     * Only logs, and defers to Service's default handling.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Logger.d("commenService", "onTaskRemoved -----------------------------------------------------");
        super.onTaskRemoved(rootIntent);

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Logger.d("commenService", "onTrimMemory -----------------------------------------------------");
    }

    /**
     * Returns null, so the service can only be started, not bound.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
