/*
 * Drives the video slide screen in both of its modes against the server held by the rule. The edit
 * case opens an existing slide through its extras and waits for the presenter to load it. It then
 * renames the slide and reads the saved title back from the server's store. The add case registers
 * a gallery provider and walks each screen the activity launches, first the video picker and then
 * the title input, building each one from the activity's next started intent. It then submits and
 * checks the stored duration, the uploaded bytes and the rows on the preview screen.
 */
package com.evrator.mvp.activity.college;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Editing a video slide: the video's title loads from the stand-in, and a new title is saved.
 * Adding one: a video picked from the phone's gallery is uploaded to the stand-in with the token
 * it hands out, stored in the chapter, and the chapter's preview lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddVideoActivityTest {

    /**
     * A new rule object is made for each test, because JUnit creates a fresh test instance per
     * method. The tests read their results from support.server.store.
     */
    @Rule
    public final CollegeTestServer support = new CollegeTestServer("3");

    @Test
    public void videoLoadsAndItsTitleIsSaved() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddVideoActivity.class)
                .putExtra("type", 1).putExtra("id", "2").putExtra("videoId", "3");
        AddVideoActivity activity = Robolectric.buildActivity(AddVideoActivity.class, intent).setup().get();
        // Loading is asynchronous, so the title is checked only after the presenter holds the
        // video info. Reading it sooner could find the field still empty.
        assertTrue(CollegeTestServer.await(() -> activity.videoPresenter.getVideoInfo() != null));
        assertEquals("PCS的工作原理", activity.txtTitle.getText().toString());
        assertFalse(activity.isFinishing());

        activity.txtTitle.setText("PCS的控制策略");
        // The title bar's right button saves. The test waits for the activity to finish before it
        // reads the store, so the read comes after the write.
        activity.findViewById(R.id.btn_title_right).performClick();
        assertTrue(CollegeTestServer.await(activity::isFinishing));
        assertEquals("PCS的控制策略",
                support.server.store.find("chapter_items", "id", "3").get("title").getAsString());
    }

    /** The phone's gallery (MediaStore's "media" provider) with one video. */
    public static class Gallery extends ContentProvider {
        /**
         * This is static because Robolectric creates the provider instance itself. The test sets
         * it before registering the provider, so each query returns the temporary file's path.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The cursor takes whatever columns the caller asks for, and the row's five values
            // fill them by position. The values line up only if the query asks for path, duration,
            // name, size and type in that order. The size 11 is the byte length of "video-bytes".
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{path, 4000L, "clip.mp4", 11L, "video/mp4"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickedVideoIsUploadedAndPreviewed() throws Exception {
        File clip = File.createTempFile("clip", ".mp4");
        byte[] bytes = "video-bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(clip.toPath(), bytes);
        Gallery.path = clip.getPath();
        // Registering under the "media" authority routes content queries for it to Gallery. As a
        // result the picker lists exactly one row.
        Robolectric.setupContentProvider(Gallery.class, "media");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddVideoActivity.class).putExtra("id", "2");
        AddVideoActivity activity = Robolectric.buildActivity(AddVideoActivity.class, intent).setup().get();
        // The add-video row starts the picker. Robolectric records that start without launching
        // anything, so the picker is built from the recorded intent.
        activity.findViewById(R.id.llayoutAddVideo).performClick();
        SelectVideoActivity select = Robolectric.buildActivity(SelectVideoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(CollegeTestServer.await(() -> select.presenter.adapter.getData().size() == 1));
        // A RecyclerView creates no rows until it has been measured and laid out, so it is given a
        // fixed 720 by 1280 size. Without this, findViewHolderForAdapterPosition(0) would return
        // null.
        select.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        select.recyclerView.layout(0, 0, 720, 1280);
        select.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The wait gives the pick time to finish the picker before the title step begins.
        CollegeTestServer.await(select::isFinishing);

        activity.findViewById(R.id.llayoutTitle).performClick();
        InputContentActivity input = Robolectric.buildActivity(InputContentActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        input.edtClassName.setText("储能变流器的调试");
        input.findViewById(R.id.btn_title_right).performClick();
        CollegeTestServer.await(input::isFinishing);
        // The submit button is visible at this point, once both a video and a title have been
        // given.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_title_right).getVisibility());

        activity.findViewById(R.id.btn_title_right).performClick();
        assertTrue(CollegeTestServer.await(activity::isFinishing));
        // The new slide is found by the title typed on the input screen, not by id.
        com.google.gson.JsonObject stored = support.server.store.find("chapter_items", "title", "储能变流器的调试");
        // 4000 is the duration value the provider row returned, carried through to the stored
        // slide.
        assertEquals("4000", stored.get("total_time").getAsString());
        // The stored video URL is the file host prefix followed by the store key. Stripping the
        // prefix yields the key under which the store kept the uploaded bytes.
        String key = stored.get("video").getAsString().replace("https://files.app-host.example/video/", "");
        assertArrayEquals(bytes, support.server.store.file(key));

        PreviewVideoActivity preview = Robolectric.buildActivity(PreviewVideoActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        // Two children are expected once the video is stored. The new slide is read from the
        // second child, at index 1.
        assertTrue(CollegeTestServer.await(() -> preview.llayoutScrollContent.getChildCount() == 2));
        assertEquals("储能变流器的调试", ((TextView) preview.llayoutScrollContent.getChildAt(1)
                .findViewById(R.id.txtChapterTitle)).getText().toString());
    }
}
