/*
 * Turns notification button broadcasts into playback events. For the play receiver action it reads
 * a command extra, posts a numbered EventMessage on the default EventBus and then redraws or
 * removes the audio notification. A play command loads the notification named for pause, and a
 * pause command loads the one named for play.
 */
package com.evrator.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import unnamed.AudioNotificationHelper;
import unnamed.EventMessage;

public class PlayReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, //上下文
                          Intent intent //启动广播接收器的Intent
    ){
        // A null intent, or a broadcast with any other action, is ignored.
        if (intent != null && "com.evrator.play.receiver".equals(intent.getAction())) {
            // The image, title and nickname extras are used only by the play and pause branches,
            // to rebuild the notification.
            String action = intent.getStringExtra("action");
            String iconUrl = intent.getStringExtra("imageUrl");
            String trackName = intent.getStringExtra("title");
            String artistName= intent.getStringExtra("nickname");
            // The intent must carry an "action" extra, because a switch on a null String throws
            // NullPointerException; unknown commands fall to default and do nothing.
            switch (action) {
                case "com.evrator_notify_close":
                    EventBus.getDefault().post(new EventMessage<>(1091));
                    AudioNotificationHelper.cancelNotification(context);
                    break;

                case "com.evrator_notify_play":
                    EventBus.getDefault().post(new EventMessage<>(1062));
                    AudioNotificationHelper.loadPauseNotification(context, iconUrl, trackName, artistName);
                    break;
                case "com.evrator_notify_pause":
                    EventBus.getDefault().post(new EventMessage<>(1063));
                    AudioNotificationHelper.loadPlayNotification(context, iconUrl, trackName, artistName);
                    break;
                default:
                    break;
            }
        }
    }
}
