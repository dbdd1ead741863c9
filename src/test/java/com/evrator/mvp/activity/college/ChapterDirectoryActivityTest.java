/*
 * Opens the chapter directory for course 2 with the title and status extras the screen reads.
 * setUp waits until the directory fragment's adapter holds both chapters from the server, then
 * gives the list a fixed size so its rows exist. One test reorders chapters through the drag
 * callback, and others delete through the row's popup menu and confirmation dialog. Another counts
 * a failed download in the progress dialog, and the last edits the course from the detail tab
 * through the launched form and title screens. Server-side effects are read from the rule's store,
 * and screen effects from the adapter, the rows and the toast.
 */
package com.evrator.mvp.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.dialog.EditSingleDialog;
import com.evrator.domain.Chapter;
import com.evrator.domain.DownloadBean;
import com.evrator.mvp.fragment.college.DetailFragment;
import com.evrator.mvp.fragment.college.DirectoryFragment;

import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A draft course's chapter directory lists its chapters from the stand-in; a chapter dragged up
 * keeps its new place; deleting one through its menu needs the confirmation typed exactly, and a
 * wrong one deletes nothing. The course edited from its 详情 tab shows its new title there.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterDirectoryActivityTest {

    @Rule
    public final CollegeTestServer support = new CollegeTestServer("3");
    private ChapterDirectoryActivity activity;
    private DirectoryFragment directory;

    @Before
    public void setUp() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterDirectoryActivity.class)
                .putExtra("id", "2").putExtra("course_title", "BMS均衡策略").putExtra("content_type", "1")
                .putExtra("course_status", 1).putExtra("publish_status", 0);
        activity = Robolectric.buildActivity(ChapterDirectoryActivity.class, intent).setup().get();
        directory = (DirectoryFragment) activity.directoryFragment;
        assertTrue(CollegeTestServer.await(() -> directory.presenter.chapterAdapter.getData().size() == 2));
        // The RecyclerView is measured and laid out at a fixed size so that rows exist for
        // findViewHolderForAdapterPosition and findViewByPosition.
        directory.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        directory.recyclerView.layout(0, 0, 720, 1280);
    }

    /** Opens the chapter's menu, picks "删除" and types the confirmation. */
    private void deleteWith(String confirmation) {
        // The delete icon on the first row opens a popup. The menu's own list is taken from the
        // popup window Robolectric recorded last.
        directory.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.igvDel).performClick();
        RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        BaseQuickAdapter items = (BaseQuickAdapter) menu.getAdapter();
        // The listener is called directly at position 1 with a null view. This works only while
        // the listener does not use its view argument.
        items.getOnItemClickListener().onItemClick(items, null, 1);
        EditSingleDialog dialog = (EditSingleDialog) ShadowDialog.getLatestDialog();
        assertEquals("您正在删除本章节", dialog.txtTitle.getText().toString());
        dialog.getEditText().setText(confirmation);
        dialog.txtSure.performClick();
        // Draining the main looper runs any work the confirm button posted, so callers see its
        // effects.
        ShadowLooper.idleMainLooper();
    }

    private String title(int position) {
        // findViewByPosition returns only rows that are laid out. It therefore depends on the
        // layout done in setUp, and on the layout redone after a move.
        View row = directory.recyclerView.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(R.id.txtTitle)).getText().toString();
    }

    @Test
    public void chapterDraggedUpKeepsItsPlace() {
        assertEquals("被动均衡", title(0));
        RecyclerView list = directory.recyclerView;
        // A new callback bound to the same adapter replays a drag: it selects the second row,
        // moves it over the first, then releases. The new order reaches the server only after
        // clearView ends the drag.
        ItemDragAndSwipeCallback drag = new ItemDragAndSwipeCallback(directory.presenter.chapterAdapter);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        drag.onSelectedChanged(second, ItemTouchHelper.ACTION_STATE_DRAG);
        drag.onMove(list, second, list.findViewHolderForAdapterPosition(0));
        drag.clearView(list, second);
        // Chapter 3 sat at position 0, as the delete test also shows. After the swap its listorder
        // is 2 and chapter 5's is 1.
        assertTrue(CollegeTestServer.await(() -> "2".equals(
                support.server.store.find("lecturer_chapters", "id", "3").get("listorder").getAsString())));
        assertEquals("1", support.server.store.find("lecturer_chapters", "id", "5").get("listorder").getAsString());
        // Laying out again rebinds the rows, so row 0 now shows the moved chapter.
        list.layout(0, 0, 720, 1280);
        assertEquals("主动均衡", title(0));
    }

    @Test
    public void chapterIsDeleted() {
        deleteWith("删除章节");
        assertTrue(CollegeTestServer.await(() -> directory.presenter.chapterAdapter.getData().size() == 1));
        // Position 0 holds chapter 3, so chapter 3 is the one removed from the store.
        assertNull(support.server.store.find("lecturer_chapters", "id", "3"));
    }

    @Test
    public void wrongConfirmationKeepsTheChapter() {
        deleteWith("删除");
        // The result is ignored. The call only gives any pending delete time to run before the
        // negative checks.
        CollegeTestServer.await(() -> false);
        // The confirmation must match 删除章节 exactly. Typing 删除 alone gets this toast, and the store
        // and adapter keep both chapters.
        assertEquals("请输入“删除章节”", ShadowToast.getTextOfLatestToast());
        assertNotNull(support.server.store.find("lecturer_chapters", "id", "3"));
        assertEquals(2, directory.presenter.chapterAdapter.getData().size());
    }

    @Test
    public void aDownloadThatCannotBeFetchedIsCountedAsNotDone() {
        DownloadBean slide = new DownloadBean();
        slide.setType("1");
        // The URL points at a local port that nothing serves, so this download fails.
        slide.setDownLoadUrl("http://127.0.0.1:1/slide.png");
        Chapter chapter = new Chapter();
        chapter.setId("3");
        directory.presenter.showChapterDownloads(chapter, Collections.singletonList(slide), 0, 0);
        // The single failed download still appears in the 1 / 1 total and is also reported as one
        // not done. The wait first checks that the dialog exists before reading its text.
        assertTrue(CollegeTestServer.await(() -> directory.commonDialog != null && directory.commonDialog.txtContent.getText().toString().endsWith("已完成(1 / 1）,有1个未完成")));
    }

    @Test
    public void courseEditedFromItsDetailTabShowsItsNewTitle() {
        // The detail tab's views may still be null right after the click, so the wait checks the
        // view before comparing its text.
        activity.rlayoutDetail.performClick();
        DetailFragment detail = activity.detailFragment;
        assertTrue(CollegeTestServer.await(() -> detail.txtTitle != null && "BMS均衡策略".equals(detail.txtTitle.getText().toString())));
        detail.getView().findViewById(R.id.txtEidt).performClick();
        CreateCollegeActivity form = Robolectric.buildActivity(CreateCollegeActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(CollegeTestServer.await(() -> form.createCollegePresenter.getCourseDetail() != null));
        form.findViewById(R.id.llayoutCollegeName).performClick();
        InputContentActivity title = Robolectric.buildActivity(InputContentActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        title.edtClassName.setText("BMS均衡策略详解");
        // The title screen's done runs first, so the form holds the new title before its own
        // submit.
        title.findViewById(R.id.btn_title_right).performClick();
        form.findViewById(R.id.btn_title_right).performClick();
        assertTrue(CollegeTestServer.await(form::isFinishing));
        // The detail tab shows the new title after the form finishes, without being opened again.
        assertTrue(CollegeTestServer.await(() -> "BMS均衡策略详解".equals(detail.txtTitle.getText().toString())));
    }
}
