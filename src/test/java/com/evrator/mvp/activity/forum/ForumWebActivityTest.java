/*
 * Tests start ForumWebActivity with the extras type, id and pid, and read the URL its shadow
 * WebView last loaded. In these tests type 0 loads native/bbs/<id>.html, type 1 loads
 * native/bbs/editor, type 4 loads draft-<id> and type 5 loads reply with tid and pid. fetch and
 * post do what the page's script would do over HTTP. bridge returns the object registered as
 * "forumJavaObject", whose apiFinish, jumpPage and closePage the tests call directly as the page's
 * answers. publish must come before those answers, because it opens the saving dialog that the
 * answers close.
 */
package com.evrator.mvp.activity.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import unnamed.ForumWebJsBridge;
import unnamed.SpUtil;

/**
 * A topic opens on the forum host's page (the host setting points it at the stand-in), which shows
 * the topic; the editor opens on the forum host too. A new topic, a finished draft, an edit of
 * one's own topic and a reply (from the reply form, which then opens the topic, or from the topic
 * page, which then lists it) are saved by their pages (the test sends what a page's script
 * sends; the app's "发表" asks the page to save) and the app moves on as the pages tell it.
 * Leaving the editor asks first.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumWebActivityTest {

    /**
     * Every loaded page URL must start with this server's url(), and the draft test reads its
     * store to see a topic's fields.
     */
    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets only type and id, with no pid, and returns the first URL the activity loaded during
     * setup.
     */
    private String loaded(int type, String id) {
        Intent intent = new Intent(context, ForumWebActivity.class).putExtra("type", type).putExtra("id", id);
        ForumWebActivity activity = Robolectric.buildActivity(ForumWebActivity.class, intent).setup().get();
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    @Test
    public void topicPageComesFromTheForumHost() throws Exception {
        String url = loaded(0, "1");
        // The URL is the assertion message, so a failure shows it in full. Only the part up to
        // "token=" is fixed, because the token comes from the stored session.
        assertTrue(url, url.startsWith(stub.server.url() + "native/bbs/1.html?token="));
        // Fetching the page over HTTP proves it is actually served and contains the topic, not
        // just that its URL is right.
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page.contains("反激变压器气隙怎么算？"));
        }
    }

    @Test
    public void newTopicEditorComesFromTheForumHost() {
        String url = loaded(1, null);
        assertTrue(url, url.startsWith(stub.server.url() + "native/bbs/editor?token="));
    }

    /**
     * Like loaded but also sets pid, and returns the activity so tests can reach its views,
     * dialogs and bridge.
     */
    private ForumWebActivity open(int type, String id, String pid) {
        Intent intent = new Intent(context, ForumWebActivity.class).putExtra("type", type).putExtra("id", id).putExtra("pid", pid);
        return Robolectric.buildActivity(ForumWebActivity.class, intent).setup().get();
    }

    /**
     * Calling the bridge's methods directly stands for the page's script calling into the app.
     */
    private static ForumWebJsBridge bridge(ForumWebActivity activity) {
        return (ForumWebJsBridge) shadowOf(activity.webView).getJavascriptInterface("forumJavaObject");
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** What a page's script sends from its form: a post to the action beside the page. */
    private String post(String pageUrl, String action, String... fields) throws Exception {
        // The body starts with the stored token (empty if none), so the post carries the same
        // session as the page URL. Fields come as name, value pairs and only the values are
        // URL-encoded; an odd count would index past the end. Example: ("fid", "2") gives
        // "token=<t>&fid=2".
        StringBuilder form = new StringBuilder("token=").append(SpUtil.getString(context, "token", ""));
        for (int i = 0; i < fields.length; i += 2) {
            form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        // The action is resolved against the page URL: it replaces the last path segment and drops
        // the query, so "save" beside .../native/bbs/editor?token=... becomes .../native/bbs/save.
        HttpURLConnection connection = (HttpURLConnection) new URL(new URL(pageUrl), action).openConnection();
        // setDoOutput(true) turns the request into a POST once the body stream is written.
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        // Reading the response sends the request and returns its body: the saved topic's id for
        // "save", and the new reply's HTML row for "reply-save" from the topic page.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The editor's "发表" asks the page to save, under a saving dialog that the page's answer closes. */
    private static String publish(ForumWebActivity editor) {
        // The page URL is read before the click, because the click loads a javascript: URL that
        // replaces the last loaded URL.
        String page = shadowOf(editor.webView).getLastLoadedUrl();
        editor.findViewById(R.id.btn_title_right).performClick();
        assertEquals("javascript:saveTopicToNative()", shadowOf(editor.webView).getLastLoadedUrl());
        assertTrue(editor.saveDialog.isShowing());
        return page;
    }

    @Test
    public void newTopicIsPostedAndOpens() throws Exception {
        ForumWebActivity editor = open(1, null, null);
        String page = publish(editor);
        // An empty tid makes a new topic, and an empty draft publishes it; the returned id is
        // handed to jumpPage as the page would hand it.
        String id = post(page, "save", "fid", "2", "tid", "", "draft", "", "title", "储能柜风道怎么设计", "content", "求推荐仿真工具");
        bridge(editor).apiFinish();
        // jumpPage("0", id) makes the editor start the topic page for that id and finish, as the
        // isFinishing assertion checks.
        bridge(editor).jumpPage("0", id);
        assertFalse(editor.saveDialog.isShowing());
        assertTrue(editor.isFinishing());

        // The recorded intent is built into a real activity, so its title bar and loaded page can
        // be checked.
        ForumWebActivity topic = Robolectric.buildActivity(ForumWebActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        assertEquals("主题帖", topic.titleBar.txtTitle.getText().toString());
        assertTrue(fetch(shadowOf(topic.webView).getLastLoadedUrl()).contains("储能柜风道怎么设计"));
    }

    @Test
    public void draftIsFinishedAndPublished() throws Exception {
        // The editor is opened only for its URL, the base for the draft's save action; draft "1"
        // keeps the topic unpublished.
        String editorPage = shadowOf(open(1, null, null).webView).getLastLoadedUrl();
        String id = post(editorPage, "save", "fid", "1", "tid", "", "draft", "1", "title", "PFC电感选型", "content", "草稿");

        // Type 4 with the draft's id opens its draft-<id> page, which must show the saved title.
        ForumWebActivity draft = open(4, id, null);
        String page = publish(draft);
        assertTrue(page, page.startsWith(stub.server.url() + "native/bbs/draft-" + id + "?token="));
        assertTrue(fetch(page).contains("PFC电感选型"));
        // Saving again with tid set to the draft's id and an empty draft updates that same row,
        // and the row then loses its draft property.
        post(page, "save", "fid", "1", "tid", id, "draft", "", "title", "PFC电感选型", "content", "用铁硅铝磁环");
        assertFalse(stub.server.store.find("topics", "id", id).has("draft"));
    }

    @Test
    public void ownTopicIsEditedFromItsPage() throws Exception {
        ForumWebActivity topic = open(0, "3", null);
        // jumpPage("2", id) from a topic page starts the editor for that topic, and the topic page
        // stays open; its WebView is fetched again at the end to see the edited title.
        bridge(topic).jumpPage("2", "3");
        assertFalse(topic.isFinishing());
        ForumWebActivity editor = Robolectric.buildActivity(ForumWebActivity.class, shadowOf(topic).getNextStartedActivity()).setup().get();
        String page = publish(editor);
        assertTrue(page, page.startsWith(stub.server.url() + "native/bbs/editor-3?token="));
        post(page, "save", "fid", "1", "tid", "3", "draft", "", "title", "LLC轻载跳频问题（已解决）", "content", "加了假负载");
        assertTrue(fetch(shadowOf(topic.webView).getLastLoadedUrl()).contains("LLC轻载跳频问题（已解决）"));
    }

    @Test
    public void replyIsSentAndShowsUnderTheTopic() throws Exception {
        ForumWebActivity reply = open(5, "1", "1");
        String page = shadowOf(reply.webView).getLastLoadedUrl();
        // The reply page's query ends with tid and pid, taken from the extras id and pid.
        assertTrue(page, page.startsWith(stub.server.url() + "native/bbs/reply?token=") && page.endsWith("&tid=1&pid=1"));
        post(page, "reply-save", "tid", "1", "pid", "1", "content", "气隙按AL值反推");
        // After the save, jumpPage("0", "1") then closePage finish the reply screen and leave
        // topic 1's intent recorded.
        bridge(reply).jumpPage("0", "1");
        bridge(reply).closePage();
        assertTrue(reply.isFinishing());
        ForumWebActivity topic = Robolectric.buildActivity(ForumWebActivity.class, shadowOf(reply).getNextStartedActivity()).setup().get();
        assertTrue(fetch(shadowOf(topic.webView).getLastLoadedUrl()).contains("气隙按AL值反推"));
    }

    @Test
    public void replyFromTheTopicPageIsListedThere() throws Exception {
        String page = shadowOf(open(0, "2", null).webView).getLastLoadedUrl();
        // Posting from the topic page returns the new row's HTML, which must then appear in a
        // fresh fetch along with the updated reply count.
        String row = post(page, "reply-save", "tid", "2", "pid", "", "content", "先测一下驱动电压");
        assertTrue(row, row.contains("先测一下驱动电压"));
        String again = fetch(page);
        assertTrue(again.contains("<span id=\"count\">5</span>") && again.contains(row));
    }

    @Test
    public void leavingTheEditorAsksFirst() {
        ForumWebActivity editor = open(1, null, null);
        // onKeyDown is called directly with a back key-down event; the editor shows exitDialog
        // instead of finishing.
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(editor.exitDialog.isShowing());
        editor.exitDialog.txtCancel.performClick();
        assertFalse(editor.isFinishing());

        // The second back press shows the same exitDialog field again, and confirming it finishes
        // the editor.
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        editor.exitDialog.txtSure.performClick();
        assertTrue(editor.isFinishing());
    }
}
