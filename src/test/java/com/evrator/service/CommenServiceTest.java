/*
 * Seeds Realm with a course, one chapter of it and that chapter's video, each with sync_status 1
 * and pointing at temporary files. It then starts CommenService with the course id and polls the
 * server store for the results. The records are linked by id: chapter.course_id names the course
 * and video.chapter_id names the chapter. After the upload the test checks the stored file bytes
 * and titles on the server, a download_time set on the phone's video record, and the foreground
 * notification's intent.
 */
package com.evrator.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.evrator.college.CollegeTestServer;
import com.evrator.domain.Chapter;
import com.evrator.domain.Course;
import com.evrator.domain.VideoChapter;
import com.evrator.mvp.activity.college.EmptyActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.realm.Realm;

/**
 * The background upload of a course written on the phone: its video chapter's file goes up with
 * the token the stand-in hands out, the course, chapter and video are synced in and marked so on
 * the phone; tapping the upload notice opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class CommenServiceTest {

    @Rule
    public final CollegeTestServer support = new CollegeTestServer("3");

    @Test
    public void courseWithAVideoIsUploaded() throws Exception {
        // Writes known bytes to a temp file so the server's copy can be compared byte for byte.
        File clip = File.createTempFile("clip", ".mp4");
        byte[] bytes = "video-bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(clip.toPath(), bytes);
        Course course = new Course();
        course.setId("phone-course");
        course.setTitle("储能安全培训");
        // The cover is an empty temp file; only its path is stored on the course.
        course.setImage(File.createTempFile("cover", ".png").getPath());
        course.setImage_version(1);
        course.setSync_status(1);
        Chapter chapter = new Chapter();
        chapter.setId("phone-chapter");
        chapter.setCourse_id("phone-course");
        chapter.setTitle("电池热失控");
        chapter.setType(1);
        chapter.setSync_status(1);
        VideoChapter video = new VideoChapter();
        video.setId("phone-video");
        video.setChapter_id("phone-chapter");
        video.setTitle("热失控的成因");
        video.setLocal_video(clip.getPath());
        video.setStatus(1);
        video.setVideo_version(1);
        video.setSync_status(1);
        // This default Realm instance stays open through the last Realm check and is closed after
        // it.
        Realm realm = Realm.getDefaultInstance();
        // A single transaction writes all three records, so they are stored together before the
        // service starts.
        realm.executeTransaction(r -> {
            r.insertOrUpdate(course);
            r.insertOrUpdate(chapter);
            r.insertOrUpdate(video);
        });

        // startCommand(0, 1) delivers the intent with flags 0 and start id 1; the collegeId extra
        // names the course to upload.
        CommenService service = Robolectric.buildService(CommenService.class,
                new Intent().putExtra("collegeId", "phone-course")).create().startCommand(0, 1).get();
        // The video is looked up by local_id, which holds the id it had on the phone.
        assertTrue(CollegeTestServer.await(() -> support.server.store.find("chapter_items", "local_id", "phone-video") != null));
        JsonObject item = support.server.store.find("chapter_items", "local_id", "phone-video");
        assertEquals("热失控的成因", item.get("title").getAsString());
        // The item's video field names a stored file whose bytes must equal those written above.
        assertArrayEquals(bytes, support.server.store.file(item.get("video").getAsString()));
        assertEquals("储能安全培训", support.server.store.find("lecturer_courses", "local_id", "phone-course").get("title").getAsString());
        // The phone's video record must end up with a download_time greater than 0.
        assertTrue(CollegeTestServer.await(() -> realm.where(VideoChapter.class).equalTo("id", "phone-video").findFirst().getDownload_time() > 0));
        realm.close();

        // The service ran in the foreground; its last notification carries the progress text and
        // the content intent.
        Notification notice = shadowOf(service).getLastForegroundNotification();
        assertEquals("课程上传中...", shadowOf(notice).getContentText());
        // Sending the content intent does what a tap on the notice does; the activity it starts is
        // then polled on the application.
        notice.contentIntent.send();
        assertTrue(CollegeTestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EmptyActivity.class.getName(), opened.getComponent().getClassName());
    }
}
