package com.evrator.mvp.activity.forum;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.evrator.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import unnamed.SpUtil;

/**
 * A topic opens on the forum host's page (the host setting points it at the stand-in), which shows
 * the topic; the editor opens on the forum host too.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumWebActivityTest {

    private StubServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty("evrator.host", server.url());
        SpUtil.putString(context, "token", server.store.issueToken(server.store.find("users", "id", "1")));
    }

    @After
    public void stopServer() {
        System.clearProperty("evrator.host");
        server.stop();
    }

    private String loaded(int type, String id) {
        Intent intent = new Intent(context, ForumWebActivity.class).putExtra("type", type).putExtra("id", id);
        ForumWebActivity activity = Robolectric.buildActivity(ForumWebActivity.class, intent).setup().get();
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    @Test
    public void topicPageComesFromTheForumHost() throws Exception {
        String url = loaded(0, "1");
        assertTrue(url, url.startsWith(server.url() + "native/bbs/1.html?token="));
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page.contains("反激变压器气隙怎么算？"));
        }
    }

    @Test
    public void newTopicEditorComesFromTheForumHost() {
        String url = loaded(1, null);
        assertTrue(url, url.startsWith(server.url() + "native/bbs/editor?token="));
    }
}
