package com.evrator.mvp.activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.dialog.OpenPrizeDialog;
import com.evrator.mvp.fragment.Live.ChatFragment;
import com.evrator.mvp.fragment.Live.LiveDataFragment;
import com.evrator.mvp.fragment.Live.LiveElecFragment;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMMessage;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiEndpoint;
import unnamed.UserSession;

/**
 * The live room: its tabs come from the room's details, and a chat message sent through the chat
 * service shows in the room's chat; an empty message is not sent. The materials tab lists the
 * live's materials and opens one in the room's web page. A small ad pushed to the room opens its
 * link; only a page of the app's own gets the viewer's phone. The room's red packet opens when its
 * countdown ends, and opening it wins the draw's prize. The power of a finished task is claimed
 * from the room's power panel. An ended live's room shows its playback tip.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    @Rule
    public final CollegeTestServer test = new CollegeTestServer();

    private ActivityController<LiveActivity> room;
    private LiveActivity activity;

    private ChatFragment openChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("live_id", "1");
        room = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        activity = room.get();
        CollegeTestServer.await(() -> activity.tabFragment.fragments != null
                && ((ChatFragment) activity.tabFragment.fragments.get(0)).presenter.chatAdapter != null);
        assertEquals(4, activity.tabFragment.fragments.size());
        ChatFragment chat = (ChatFragment) activity.tabFragment.fragments.get(0);
        // The chat service's login and joining the room answer on the main looper.
        ShadowLooper.idleMainLooper();
        return chat;
    }

    /** The room closes, as it does when the user leaves: its task countdown stops. */
    @After
    public void leave() {
        if (room != null) {
            room.pause().stop().destroy();
        }
    }

    @Test
    public void aSentMessageShowsInTheRoom() {
        ChatFragment chat = openChat();
        int before = chat.presenter.chatAdapter.getData().size();

        chat.txtChat.setText("大家好");
        chat.txtSend.performClick();
        ShadowLooper.idleMainLooper();
        CollegeTestServer.await(() -> chat.presenter.chatAdapter.getData().size() > before);

        assertEquals(before + 1, chat.presenter.chatAdapter.getData().size());
        assertEquals("大家好", chat.presenter.chatAdapter.getData().get(before).getContent().toString());
        assertEquals("", chat.txtChat.getText().toString());
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        ChatFragment chat = openChat();
        int before = chat.presenter.chatAdapter.getData().size();

        chat.txtSend.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("请勿发送空白内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, chat.presenter.chatAdapter.getData().size());
    }

    @Test
    public void theRedPacketOpensWhenItsCountdownEndsAndWinsThePrize() {
        test.server.store.find("live_red_draws", "id", "1").addProperty("countdown", "1");
        openChat();
        // The dialog's open button pulses for ever: while the countdown's second runs, frames wait
        // for the clock (else each frame of the pulse moves the clock and the second never ends);
        // once the pulse is stopped, frames run again as usual.
        ShadowChoreographer.setPaused(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        OpenPrizeDialog dialog = (OpenPrizeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.igvOpen.clearAnimation();
        ShadowChoreographer.setPaused(false);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        dialog.igvOpen.performClick();

        assertTrue(CollegeTestServer.await(() -> dialog.flayoutPrize.getVisibility() == View.VISIBLE));
        assertEquals("EMI滤波器评估板一块", dialog.txtTitle.getText().toString());
        assertEquals("领奖请加客服微信：evrator-live", dialog.txtServiceWx.getText().toString());
    }

    @Test
    public void theFinishedTasksPowerIsClaimed() {
        JsonObject visit = new JsonObject();
        visit.addProperty("uid", "1");
        visit.addProperty("live_id", "1");
        visit.addProperty("type", "4");
        test.server.store.insert("live_tasks", visit);
        openChat();
        // The room's task info shows the floating power button.
        assertTrue(CollegeTestServer.await(() -> activity.igvDragFloat.getVisibility() == View.VISIBLE));
        activity.igvDragFloat.performClick();
        LiveElecFragment elec = activity.elecFragment;
        CollegeTestServer.await(() -> elec.presenter != null && elec.presenter.getElecItem() != null);
        assertEquals("领取电力值", elec.txtGetPower.getText().toString());

        elec.txtGetPower.performClick();

        assertTrue(CollegeTestServer.await(() -> "已完成".contentEquals(elec.txtGetPower.getText())));
        assertEquals(10, test.server.store.find("power_records", "live_id", "1").get("power").getAsInt());
    }

    @Test
    public void theMaterialsTabOpensAMaterial() {
        openChat();
        activity.tabFragment.viewPager.setCurrentItem(2);
        LiveDataFragment data = (LiveDataFragment) activity.tabFragment.fragments.get(2);
        CollegeTestServer.await(() -> data.presenter.adapter != null && data.presenter.adapter.getData().size() == 2);
        assertEquals("EMI整改实战讲义（PDF）", data.presenter.adapter.getItem(0).getTitle());

        data.presenter.adapter.getOnItemClickListener().onItemClick(data.presenter.adapter, null, 0);
        ShadowLooper.idleMainLooper();

        assertTrue(activity.h5Fragment.isAdded());
        assertEquals("https://docs.example/emi-notes.pdf", activity.h5Fragment.getArguments().getString("url"));
    }

    /** The room's service pushes a small ad with this link; its floating image is tapped. */
    private String openPushedSmallAd(ChatFragment chat, String link) {
        EMMessage ad = EMMessage.createTxtSendMessage("", "room");
        ad.setAttribute("type", 15);
        ad.setAttribute("content", "[{\"image\":\"ad.png\",\"link_url\":\"" + link + "\"}]");
        ChatFragment.handleEmMessages(activity, Collections.singletonList(ad), chat.messageHandler, false);
        ShadowLooper.idleMainLooper();
        chat.igvH5Vertical.performClick();
        ShadowLooper.idleMainLooper();
        return activity.h5Fragment.getArguments().getString("url");
    }

    @Test
    public void aPushedSmallAdGivesThePhoneOnlyToTheAppsOwnPage() {
        ChatFragment chat = openChat();
        String ownPage = ApiEndpoint.ForumWebUrl.getHostPrefix() + "live/ad";

        assertEquals(ownPage + "?mobile=" + UserSession.getInstance().getPhone() + "&identify=", openPushedSmallAd(chat, ownPage));
        assertEquals("https://docs.example/emi-notes.pdf", openPushedSmallAd(chat, "https://docs.example/emi-notes.pdf"));
    }

    @Test
    public void anEndedLivesRoomShowsItsPlaybackTip() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("live_id", "3");
        room = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        // Until the room's details answer, the screen holds a placeholder controller; initPlayer
        // replaces it, so the controller is read again each time.
        CollegeTestServer.await(() -> room.get().playerController.liveEndText.getText().length() > 0);
        assertEquals("直播已结束，可观看回放", room.get().playerController.liveEndText.getText().toString());
    }
}
