/*
 * Inserts a draft topic for user 1 into the server's topics table, opens the drafts screen and
 * checks that it lists exactly that topic. The tap goes through the adapter's own item-click
 * listener, so the screen's navigation code runs. The started intent must name the forum web
 * activity and carry the draft's generated id.
 */
package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.forum.ForumWebActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The forum drafts against the backend stand-in: a topic the user kept as a draft is listed and a
 * tap reopens it in the forum editor.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumDraftsActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    @Test
    public void draftIsListedAndReopensInTheEditor() {
        JsonObject draft = new JsonObject();
        draft.addProperty("fid", "1");
        draft.addProperty("uid", "1");
        draft.addProperty("title", "PFC电感选型求助");
        draft.addProperty("lasttime", "2026-12-15 09:30");
        // The "draft" flag marks the topic as kept back, and uid "1" ties it to the signed-in
        // user.
        draft.addProperty("draft", true);
        // The returned id is checked later against the intent's "id" extra.
        String id = stub.server.store.insert("topics", draft);

        ForumDraftsActivity screen = Robolectric.buildActivity(ForumDraftsActivity.class).setup().get();
        CollegeTestServer.await(() -> screen.rclview.getChildCount() > 0);
        assertEquals(1, screen.presenter.adapter.getData().size());
        assertEquals("PFC电感选型求助", ((TextView) screen.rclview.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());

        // The listener is called directly with position 0 and the first rendered row, as a row tap
        // would call it.
        screen.presenter.adapter.getOnItemClickListener().onItemClick(screen.presenter.adapter, screen.rclview.getChildAt(0), 0);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ForumWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getStringExtra("id"));
    }
}
