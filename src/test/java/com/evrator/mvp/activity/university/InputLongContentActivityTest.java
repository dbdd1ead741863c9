/*
 * Drives the lecturer form into its long-text editor and back. A click on the form's position row
 * records an intent, and that same intent is used to build the editor, so the editor runs with
 * exactly the extras the form sent. The test then checks the character counter and the title-bar
 * button. Because the form built at the start is still held when the editor finishes, its position
 * field can be read at the end.
 */
package com.evrator.mvp.activity.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.college.TeacherMessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The long-text editor as the lecturer form opens it: it counts the characters and cuts a text
 * past the field's limit, and saving (its title bar shows 完成) hands the text back to the form's
 * field.
 */
@RunWith(RobolectricTestRunner.class)
public class InputLongContentActivityTest {

    @Rule
    public final CollegeTestServer stand = new CollegeTestServer();

    @Test
    public void savingHandsTheTextBackToTheForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherMessageActivity.class);
        TeacherMessageActivity form = Robolectric.buildActivity(TeacherMessageActivity.class, intent).setup().get();
        form.findViewById(R.id.llayoutPosition).performClick();
        // Runs the work the click posted to the main looper, so the started intent is recorded
        // before it is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(InputLongContentActivity.class.getName(), next.getComponent().getClassName());

        InputLongContentActivity editor = Robolectric.buildActivity(InputLongContentActivity.class, next).setup().get();
        // Sixty characters against a limit of 50: the counter stops at 50/50, which shows the
        // editor keeps only the first 50.
        editor.edtClassName.setText(new String(new char[60]).replace('\0', '长'));
        assertEquals("50/50", editor.txtNumber.getText().toString());
        editor.edtClassName.setText("高级电源工程师");
        assertEquals("7/50", editor.txtNumber.getText().toString());
        TextView done = editor.findViewById(R.id.btn_title_right);
        assertTrue(done.isShown());
        assertEquals("完成", done.getText().toString());
        done.performClick();
        // Lets the save click's posted work run before the test checks that the editor is
        // finishing and reads the form's field.
        ShadowLooper.idleMainLooper();
        assertTrue(editor.isFinishing());
        assertEquals("高级电源工程师", form.txtPosition.getText().toString());
    }
}
