/*
 * setUp opens an empty course form. One helper clicks a row and builds the screen that row
 * launched, and another adds a tag through the single-field dialog. The create test fills every
 * field through its own screen, submits, and checks the stored row and the cover bytes. The other
 * tests check the rich editor's toolbar icons and link handling, and the cover compressor. They
 * also check the hidden submit button on an empty form, the duplicate tag toast, and that editing
 * course 1 keeps its type, tag order and introduction.
 */
package com.evrator.mvp.activity.college;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.dialog.EditSingleDialog;
import com.evrator.richeditor.RichEditorActivit;
import com.even.mricheditor.ActionType;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.ImageCompressEngine;

/**
 * Creating a course: its title, type, description (the rich editor's page hands the HTML back
 * through its bridge), a tag and a cover are filled in through their screens and dialog, and the
 * course is stored by the stand-in with its cover file; the same tag twice is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateCollegeActivityTest {

    @Rule
    public final CollegeTestServer support = new CollegeTestServer("3");
    private CreateCollegeActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(CreateCollegeActivity.class).setup().get();
    }

    /** Clicks the row and opens the screen it starts. */
    private <T extends Activity> T open(int row, Class<T> type) {
        activity.findViewById(row).performClick();
        // Robolectric records the started intent without launching it. Building the child from
        // that intent gives it the extras the form sent.
        return Robolectric.buildActivity(type, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    private void addTag(String tag) {
        activity.findViewById(R.id.llayoutAddTag).performClick();
        // The dialog is found as the latest one shown, so each call has to open its own dialog
        // before typing.
        EditSingleDialog dialog = (EditSingleDialog) ShadowDialog.getLatestDialog();
        dialog.getEditText().setText(tag);
        dialog.txtSure.performClick();
    }

    @Test
    public void courseIsCreatedWithItsCover() throws Exception {
        File cover = File.createTempFile("cover", ".png");
        byte[] bytes = "cover-bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(cover.toPath(), bytes);
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(cover.getPath());
        // The cover goes into the form's selected media directly, skipping the picker. Its
        // compressed path is the file whose bytes the store ends up holding.
        activity.selectedMedia.add(picked);

        InputContentActivity title = open(R.id.llayoutCollegeName, InputContentActivity.class);
        title.edtClassName.setText("储能电站运维");
        title.findViewById(R.id.btn_title_right).performClick();
        ContentTypeActivity type = open(R.id.llayoutCollegeType, ContentTypeActivity.class);
        // The llayoutClasses choice shows as 课程 on the form and is stored as type "1".
        type.findViewById(R.id.llayoutClasses).performClick();
        type.findViewById(R.id.btn_title_right).performClick();
        RichEditorActivit editor = open(R.id.llayoutCollegeDesc, RichEditorActivit.class);
        editor.findViewById(R.id.btn_title_right).performClick();
        // The test calls returnHtml on the bridge listener itself after the done click, handing
        // over the HTML the page would send.
        editor.stateListener.returnHtml("<p>电站的日常巡检。</p>");
        CollegeTestServer.await(editor::isFinishing);
        addTag("运维");
        assertEquals("课程", activity.txtCollegeType.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_title_right).getVisibility());

        activity.findViewById(R.id.btn_title_right).performClick();
        assertTrue(CollegeTestServer.await(activity::isFinishing));
        JsonObject course = support.server.store.find("lecturer_courses", "title", "储能电站运维");
        assertEquals("1", course.get("type").getAsString());
        assertEquals("运维", course.get("tag").getAsString());
        assertEquals("<p>电站的日常巡检。</p>", course.get("introduce").getAsString());
        // Uploads are kept under the file's name, so the temp file's name finds the bytes.
        assertArrayEquals(bytes, support.server.store.file(cover.getName()));
    }

    @Test
    public void editorIndentButtonsShowTheirOwnIcons() {
        RichEditorActivit editor = open(R.id.llayoutCollegeDesc, RichEditorActivit.class);
        View indent = editor.llActionBarContainer.findViewWithTag(ActionType.INDENT);
        View outdent = editor.llActionBarContainer.findViewWithTag(ActionType.OUTDENT);
        // getCreatedFromResId reports which drawable resource each icon came from. If the two
        // icons were swapped, these checks would fail.
        assertEquals(R.drawable.ic_format_indent_increase, shadowOf(((ImageView) indent).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_format_indent_decrease, shadowOf(((ImageView) outdent).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aWebLinkTappedInTheEditorOpensInTheBrowser() {
        RichEditorActivit editor = open(R.id.llayoutCollegeDesc, RichEditorActivit.class);
        shadowOf(editor.mWebView).getWebViewClient().shouldOverrideUrlLoading(editor.mWebView, "https://www.example.com/notes");
        // The editor page is still the last URL loaded, so the tapped link did not navigate the
        // WebView. It went out as a VIEW intent instead.
        assertEquals("file:///android_asset/richEditor.html", shadowOf(editor.mWebView).getLastLoadedUrl());
        Intent browser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/notes", browser.getDataString());
    }

    @Test
    public void croppedCoverComesBackCompressed() throws Exception {
        // The picker hands the cropped cover over as a file and waits for it under its path.
        File cover = File.createTempFile("crop", ".png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            // An 8 by 8 PNG is a real image that the compressor can decode. The test checks only
            // that an output file exists.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Map<String, String> compressed = new HashMap<>();
        // compressed::put collects results keyed by source path. The key looked up is the cover's
        // file path, which Uri.fromFile carries.
        new ImageCompressEngine().onStartCompress(activity, new ArrayList<>(Collections.singletonList(Uri.fromFile(cover))), compressed::put);
        assertTrue(new File(compressed.get(cover.getPath())).exists());
    }

    @Test
    public void anEmptyFormHasNoSubmitButton() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_title).getVisibility());
        // With nothing filled in, the title shows but the submit button is GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_title_right).getVisibility());
    }

    @Test
    public void sameTagTwiceIsRefused() {
        addTag("运维");
        addTag("运维");
        assertEquals("标签名称已存在", ShadowToast.getTextOfLatestToast());
        // After two adds of the same tag, tagMap still has one entry.
        assertEquals(1, activity.tagMap.size());
    }

    @Test
    public void editedCourseKeepsItsTypeAndTagOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateCollegeActivity.class)
                .putExtra("type", 2).putExtra("collegeId", "1");
        CreateCollegeActivity edit = Robolectric.buildActivity(CreateCollegeActivity.class, intent).setup().get();
        // Course 1 has two tags in the store, so the form is ready once both are in tagMap.
        assertTrue(CollegeTestServer.await(() -> edit.tagMap.size() == 2));
        edit.txtCollegeName.setText("储能系统设计进阶");
        edit.findViewById(R.id.btn_title_right).performClick();
        assertTrue(CollegeTestServer.await(edit::isFinishing));
        JsonObject course = support.server.store.find("lecturer_courses", "id", "1");
        assertEquals("储能系统设计进阶", course.get("title").getAsString());
        assertEquals("1", course.get("type").getAsString());
        // The tags are joined with a comma in their loaded order, 储能 then BMS.
        assertEquals("储能,BMS", course.get("tag").getAsString());
    }

    @Test
    public void courseEditedFromTheListKeepsItsIntroduction() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateCollegeActivity.class)
                .putExtra("type", 2).putExtra("collegeId", "1");
        CreateCollegeActivity edit = Robolectric.buildActivity(CreateCollegeActivity.class, intent).setup().get();
        assertTrue(CollegeTestServer.await(() -> edit.tagMap.size() == 2));
        // Submitting without opening the description must still send the introduction the form
        // loaded.
        edit.findViewById(R.id.btn_title_right).performClick();
        assertTrue(CollegeTestServer.await(edit::isFinishing));
        JsonObject course = support.server.store.find("lecturer_courses", "id", "1");
        assertEquals("<p>讲解储能系统的组成与设计要点。</p>", course.get("introduce").getAsString());
    }
}
