/*
 * Exercises the article reading screen through Robolectric against CollegeTestServer. It covers
 * comments, the praise, collect and follow toggles, reports raised from a comment's long press,
 * and the reading time sent when the screen is torn down. Most tests open article "13" through
 * open, which waits until its two comments are listed. Each test then checks the adapter, the
 * presenter's StarInfomationBean and the rows the server store gained. Article "13" starts with
 * three stored comments while the list shows two, so the counts below differ by one.
 */
package com.evrator.mvp.activity.star;

import static com.evrator.college.CollegeTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.dialog.ReportDialog;
import com.evrator.domain.ArticleCommentItemBean;
import com.evrator.domain.StarInfomationBean;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Reading an article (a video one, whose comments load with it) and commenting on it: a comment
 * sent shows first in the list and is stored; an empty one is not sent. The reader praises,
 * collects, stops following the author and reports the article; a report with no reason is not
 * sent. Leaving the article reports how long it was read. The author shown is the article's own.
 */
@RunWith(RobolectricTestRunner.class)
public class StarInformationDetailActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every test that uses this helper starts from a list of exactly two comments, and the later
     * counts of 3 are relative to that.
     */
    private StarInformationDetailActivity open(String articleId) {
        Intent intent = new Intent(context, StarInformationDetailActivity.class).putExtra("article_id", articleId);
        StarInformationDetailActivity activity = Robolectric.buildActivity(StarInformationDetailActivity.class, intent).setup().get();
        await(() -> activity.starArticlePresenter.commentAdapter != null && activity.starArticlePresenter.commentAdapter.getData().size() == 2);
        return activity;
    }

    @Test
    public void commentPostedShowsFirstInTheList() {
        StarInformationDetailActivity activity = open("13");
        activity.showCommentDialog();
        activity.commentDialog.setContent("并网电流谐波怎么测？");
        activity.commentDialog.findViewById(R.id.txtSend).performClick();
        // Sending adds one row to the list, taking it from 2 to 3.
        await(() -> activity.starArticlePresenter.commentAdapter.getData().size() == 3);

        // A new comment goes to the top of the list, so index 0 is the one just sent.
        ArticleCommentItemBean first = activity.starArticlePresenter.commentAdapter.getData().get(0);
        assertEquals("并网电流谐波怎么测？", first.getContent());
        // The store goes from 3 to 4 rows for the article, one more than the list shows.
        assertEquals(4, stub.server.store.where("article_comments", "article_id", "13").size());
    }

    @Test
    public void emptyCommentIsNotSent() {
        StarInformationDetailActivity activity = open("13");
        activity.showCommentDialog();
        activity.commentDialog.setContent("");
        activity.commentDialog.findViewById(R.id.txtSend).performClick();
        // This condition never holds, so the call only gives a possible send time to run before
        // the asserts check that nothing changed.
        await(() -> false);

        assertEquals(2, activity.starArticlePresenter.commentAdapter.getData().size());
        // 3 is the store's count before any send, so an unchanged 3 shows that no comment row was
        // added.
        assertEquals(3, stub.server.store.where("article_comments", "article_id", "13").size());
    }

    @Test
    public void readerPraisesCollectsUnfollowsAndReports() {
        StarInformationDetailActivity activity = open("13");
        activity.txtBingle.performClick();
        activity.txtCollect.performClick();
        // Runs the main-thread work posted by the praise and collect clicks before the follow
        // button is pressed.
        ShadowLooper.idleMainLooper();
        activity.txtAttentionTop.performClick();
        // The three requests may finish in any order, so the wait covers all three states
        // together. "关注" on the button means the author is no longer followed.
        await(() -> "关注".equals(activity.txtAttentionTop.getText().toString())
                && "1".equals(activity.starArticlePresenter.getStarInfo().getIs_praise())
                && "1".equals(activity.starArticlePresenter.getStarInfo().getIs_collect()));
        assertEquals(1, stub.server.store.where("article_praises", "target", "13").size());
        assertEquals(1, stub.server.store.where("article_collects", "target", "13").size());
        // The unfollow leaves no follow row with target "3".
        assertTrue(stub.server.store.where("follows", "target", "3").isEmpty());

        report(activity, true);
        await(() -> !stub.server.store.table("article_reports").isEmpty());
        JsonObject report = stub.server.store.table("article_reports").get(0).getAsJsonObject();
        assertEquals("13", report.get("target").getAsString());
        // Ticking cbxHarmful stores the report's content as "2".
        assertEquals("2", report.get("content").getAsString());
    }

    @Test
    public void theAuthorShownIsTheArticlesOwn() {
        // Article "2" is opened directly instead of through open, because its comment count is not
        // the two that open waits for.
        Intent intent = new Intent(context, StarInformationDetailActivity.class).putExtra("article_id", "2");
        StarInformationDetailActivity activity = Robolectric.buildActivity(StarInformationDetailActivity.class, intent).setup().get();
        await(() -> activity.starArticlePresenter.getStarInfo() != null);
        // The top title shows the name of the article's author, not a name taken from elsewhere.
        assertEquals("王强", activity.txtTitleTop.getText().toString());
    }

    @Test
    public void aReportWithNoReasonIsNotSent() {
        StarInformationDetailActivity activity = open("13");
        // With no reason ticked, confirming the dialog must send nothing, which the empty
        // "article_reports" table shows.
        report(activity, false);
        await(() -> false);
        assertTrue(stub.server.store.table("article_reports").isEmpty());
    }

    /** Long-pressing a comment offers the report; "营销广告" is ticked when chosen. */
    private static void report(StarInformationDetailActivity activity, boolean chosen) {
        // Forces a 1080x1920 measure and layout so that the first comment's view holder is bound
        // before it is looked up.
        RecyclerView list = activity.reclview;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Adapter positions count header views first, so the first comment sits at the header
        // count. For example, one header puts it at position 1.
        int first = activity.starArticlePresenter.commentAdapter.getHeaderLayoutCount();
        list.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.llayoutAnswerContent).performLongClick();
        // The latest dialog is the one the long press just opened.
        ReportDialog dialog = (ReportDialog) ShadowDialog.getLatestDialog();
        // setChecked(false) clears the box, so the report carries no reason.
        dialog.cbxHarmful.setChecked(chosen);
        dialog.txtSure.performClick();
    }

    @Test
    public void readingTimeIsReportedOnLeaving() {
        Intent intent = new Intent(context, StarInformationDetailActivity.class).putExtra("article_id", "1");
        ActivityController<StarInformationDetailActivity> controller = Robolectric.buildActivity(StarInformationDetailActivity.class, intent).setup();
        await(() -> controller.get().starArticlePresenter.getStarInfo() != null);
        // The reader stays 95 s (the screen times the reading with the wall clock).
        StarInfomationBean article = controller.get().starArticlePresenter.getStarInfo();
        // Moves the recorded start 95,000 ms earlier, so the elapsed wall-clock time at leaving is
        // 95 s plus the few milliseconds the test itself takes, which the store records as "95".
        article.setRecord_see_time(article.getRecord_see_time() - 95_000);
        // The watch record id is read while the activity is alive, since the bean is reached
        // through it and the row is found by this id afterwards.
        String record = controller.get().starArticlePresenter.getStarInfo().getWatch_record_id();
        // The screen is taken through pause, stop and destroy in lifecycle order, and the reading
        // time is sent during this teardown.
        controller.pause().stop().destroy();
        await(() -> "95".equals(stub.server.store.find("article_watch_records", "id", record).get("watch_time").getAsString()));
        assertEquals("95", stub.server.store.find("article_watch_records", "id", record).get("watch_time").getAsString());
    }
}
