/*
 * Every test enters through openCategory, which waits for the centre's three category rows, fires
 * the adapter's click listener at a position and builds the activity from the intent that click
 * started. Position 0 opens MessageListActivity for notices; positions 1 and 2 both open
 * ArticleMessageListActivity, for comment replies and forum replies. Writes go through dialogs and
 * are checked both in the server store and in the adapter rows. The centre is kept in a field so a
 * test can still read its category counts after a list has opened.
 */
package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.domain.ArticleMessageItemBean;
import com.evrator.domain.MessageAndNoticeItemBean;
import com.evrator.domain.NoticeNumberBean;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SpUtil;

/**
 * The message centre against the backend stand-in: each category opens its list (the system
 * notices, which can all be marked read; the replies to the user's comments, answered from the
 * list; the replies in the user's forum topics, as many as the category counts).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    /**
     * Set by openCategory and read afterwards by the test that checks a category's count.
     */
    private MessageCenterActivity centre;

    /** Opens the centre's category at the position and the list it starts. */
    private <T extends Activity> T openCategory(int position, Class<T> type) {
        centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        // The click is made by position, so the wait lasts until all three category rows are in
        // the adapter.
        CollegeTestServer.await(() -> centre.messageCenterPresenter.adapter.getData().size() == 3);
        // A null view is passed; the listener is exercised with the position alone.
        centre.messageCenterPresenter.adapter.getOnItemClickListener().onItemClick(centre.messageCenterPresenter.adapter, null, position);
        // The next activity is built from the intent the centre started, so its extras come from
        // the centre's own click code.
        return Robolectric.buildActivity(type, shadowOf(centre).getNextStartedActivity()).setup().get();
    }

    @Test
    public void systemNoticesAreListedAndAllMarkedRead() {
        MessageListActivity notices = openCategory(0, MessageListActivity.class);
        CollegeTestServer.await(() -> notices.presenter.adapter.getData().size() == 1);
        assertEquals("您预约的直播即将开始", notices.presenter.adapter.getData().get(0).getTitle());

        ((TextView) notices.findViewById(R.id.btn_title_right)).performClick();
        // The title button only opens the confirmation dialog; confirming it sends the
        // mark-all-read request.
        notices.commonDialog.txtSure.performClick();
        // The string "1" in "is_read" is the read state; the wait polls until the server has
        // written it.
        CollegeTestServer.await(() -> "1".equals(stub.server.store.find("notices", "id", "1").get("is_read").getAsString()));
        assertEquals("1", stub.server.store.find("notices", "id", "1").get("is_read").getAsString());
    }

    @Test
    public void aNoticeCountLeavesTheNoticeListAsItIs() {
        MessageListActivity notices = openCategory(0, MessageListActivity.class);
        CollegeTestServer.await(() -> notices.presenter.adapter.getData().size() == 1);
        // An empty count bean is shown; the single notice row must still be there afterwards.
        notices.showNoticeNumber(new NoticeNumberBean());
        assertEquals(1, notices.presenter.adapter.getData().size());
    }

    @Test
    public void markingAllReadAlsoReadsTheEarlierPage() {
        // Eleven extra notices for user 1 are added, so together with the seeded one there are
        // twelve, more than a first page of ten holds.
        for (int i = 0; i < 11; i++) {
            JsonObject notice = new JsonObject();
            notice.addProperty("uid", "1");
            notice.addProperty("kind", "notice");
            notice.addProperty("title", "直播提醒" + i);
            notice.addProperty("is_read", "0");
            stub.server.store.insert("notices", notice);
        }
        MessageListActivity notices = openCategory(0, MessageListActivity.class);
        // The first page shows ten rows, which confirms the page size.
        CollegeTestServer.await(() -> notices.presenter.adapter.getData().size() == 10);
        // Called with the presenter's current page, this grows the adapter from 10 rows to 12,
        // bringing in the remainder.
        notices.presenter.onUnreadUpdated(false, false, false, notices.presenter.page);
        CollegeTestServer.await(() -> notices.presenter.adapter.getData().size() == 12);

        ((TextView) notices.findViewById(R.id.btn_title_right)).performClick();
        notices.commonDialog.txtSure.performClick();
        // Row 11 is the last row and came from the second page; the wait ends when it reads as
        // looked at, and the loop below then checks every row.
        CollegeTestServer.await(() -> "1".equals(notices.presenter.adapter.getData().get(11).getIs_look()));
        for (MessageAndNoticeItemBean row : notices.presenter.adapter.getData()) {
            assertEquals("1", row.getIs_look());
        }
    }

    @Test
    public void replyToTheUsersCommentIsListedAndAnswered() {
        ArticleMessageListActivity comments = openCategory(1, ArticleMessageListActivity.class);
        CollegeTestServer.await(() -> !comments.articleMessagePresenter.adapter.getData().isEmpty());
        ArticleMessageItemBean reply = comments.articleMessagePresenter.adapter.getData().get(0);
        assertEquals("王强", reply.getNickname());
        assertEquals("并网前的相序检查讲得很清楚。", reply.getReply_content());

        // Opens the reply dialog for this row directly, without a row click.
        comments.showCommentDialog(reply);
        comments.commentDialog.ediContent.setText("离网切换也想听");
        comments.commentDialog.txtSend.performClick();
        // find gives null until a comment with the typed content exists, so the wait ends once the
        // server has stored the reply.
        CollegeTestServer.await(() -> stub.server.store.find("article_comments", "content", "离网切换也想听") != null);
        // "reply_nickname" shows that the reply was addressed to the author of the answered row.
        assertEquals("王强", stub.server.store.find("article_comments", "content", "离网切换也想听").get("reply_nickname").getAsString());
    }

    @Test
    public void theForumRowCountsTheRepliesItsListShows() {
        ArticleMessageListActivity forum = openCategory(2, ArticleMessageListActivity.class);
        // Read from the centre after the list opened: the forum category's total is "1", matching
        // the single row the list shows.
        assertEquals("1", centre.messageCenterPresenter.adapter.getData().get(2).getTotal_num());
        CollegeTestServer.await(() -> !forum.articleMessagePresenter.adapter.getData().isEmpty());
        assertEquals(1, forum.articleMessagePresenter.adapter.getData().size());
        assertEquals("LLC轻载跳频问题", forum.articleMessagePresenter.adapter.getData().get(0).getTitle());
    }

    @Test
    public void replyInTheUsersForumTopicIsListed() {
        // Switches the signed-in user to user 2 by storing a token issued for that user, before
        // the centre is opened.
        SpUtil.putString(RuntimeEnvironment.getApplication(), "token",
                stub.server.store.issueToken(stub.server.store.find("users", "id", "2")));
        ArticleMessageListActivity forum = openCategory(2, ArticleMessageListActivity.class);
        CollegeTestServer.await(() -> !forum.articleMessagePresenter.adapter.getData().isEmpty());
        // The same activity serves comments and forum replies; the title shows which category
        // opened it.
        assertEquals("论坛消息", forum.txtTitle.getText().toString());
        ArticleMessageItemBean post = forum.articleMessagePresenter.adapter.getData().get(0);
        assertEquals("反激变压器气隙怎么算？", post.getTitle());
        // The row must carry a topic id.
        assertNotNull(post.getTid());
    }
}
