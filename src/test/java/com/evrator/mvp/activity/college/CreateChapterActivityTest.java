/*
 * setUp opens an existing chapter in edit mode through its extras and waits for its two slides
 * from the server. The first two tests edit its name and read the result from the store. The third
 * opens a fresh screen for course 2 and creates an audio chapter, reading the new id from the
 * presenter. It then passes one picture directly to the picture selector's result listener and
 * waits for the slide list and the store to hold it.
 */
package com.evrator.mvp.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Editing a chapter: its name and slides load from the stand-in, a new name is saved; a blank
 * name is refused by the server and the screen stays open. Creating one: the picked type and
 * name are saved, and a picture picked from the add-slide cell becomes its first slide.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateChapterActivityTest {

    @Rule
    public final CollegeTestServer support = new CollegeTestServer("3");
    private CreateChapterActivity activity;

    @Before
    public void setUp() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateChapterActivity.class)
                .putExtra("type", 1).putExtra("content_type", "1").putExtra("courseId", "1")
                .putExtra("chapterId", "1").putExtra("chapterType", "2");
        activity = Robolectric.buildActivity(CreateChapterActivity.class, intent).setup().get();
        // Once the two slides are in the adapter the load has finished, so the name field is
        // filled by the time the tests run.
        assertTrue(CollegeTestServer.await(() -> activity.presenter.getAdapter().getData().size() == 2));
    }

    @Test
    public void chapterLoadsAndARenameIsSaved() {
        assertEquals("储能系统的组成", activity.txtChapterName.getText().toString());
        activity.txtChapterName.setText("储能系统的组成与选型");
        activity.findViewById(R.id.btn_title_right).performClick();
        assertTrue(CollegeTestServer.await(activity::isFinishing));
        assertEquals("储能系统的组成与选型",
                support.server.store.find("lecturer_chapters", "id", "1").get("title").getAsString());
    }

    @Test
    public void blankNameIsRefused() {
        activity.txtChapterName.setText("   ");
        activity.findViewById(R.id.btn_title_right).performClick();
        // The wait's result is ignored. It gives a finish the chance to happen before the check
        // that it did not.
        CollegeTestServer.await(activity::isFinishing);
        assertFalse(activity.isFinishing());
        assertEquals("储能系统的组成",
                support.server.store.find("lecturer_chapters", "id", "1").get("title").getAsString());
    }

    @Test
    public void newAudioChapterGetsAPictureSlide() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateChapterActivity.class)
                .putExtra("courseId", "2").putExtra("content_type", "1");
        CreateChapterActivity create = Robolectric.buildActivity(CreateChapterActivity.class, intent).setup().get();
        create.findViewById(R.id.rdbAudio).performClick();
        create.txtChapterName.setText("均衡电路实验");
        create.findViewById(R.id.btn_title_right).performClick();
        assertTrue(CollegeTestServer.await(() -> create.presenter.getCreatedChapterId() != null));
        String id = create.presenter.getCreatedChapterId();
        // Picking the audio radio button leaves the stored type at "2".
        assertEquals("2", support.server.store.find("lecturer_chapters", "id", id).get("type").getAsString());

        // The user grants the picker's permissions; the picker hands back one picture, as on
        // Android 10 and later: known by its content URI, compressed into a file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Idling the main looper for a second runs work posted during startup and after the grant,
        // before the add cell is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        create.findViewById(R.id.flayoutAddFr).performClick();
        // The file's contents are arbitrary. The slide is built from the compressed path given
        // below.
        File picture = new File(create.getCacheDir(), "slide.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/1");
        media.setCompressPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The result goes straight to the selector's listener, skipping the picker screens. The
        // listener is read from the picture library's shared config, so it has to be called after
        // the add cell was clicked.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        assertTrue(CollegeTestServer.await(() -> create.presenter.getAdapter().getData().size() == 1));
        // One chapter_items row for the new chapter shows the picture was saved on the server, not
        // only added to the adapter.
        assertEquals(1, support.server.store.where("chapter_items", "chapter_id", id).size());
    }
}
