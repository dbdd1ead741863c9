/*
 * Builds and posts one ongoing audio-player notification from a custom RemoteViews layout, in a
 * play variant and a pause variant that differ only in the button icon and the action the button
 * sends. The load methods fetch the cover image through Glide as a Bitmap and fall back to a
 * placeholder bitmap on failure or clear. The show methods then hand that bitmap to the matching
 * build method. Every build creates three PendingIntents, each taking a fresh value from the
 * shared requestCode counter. Every variant posts under NOTIFICATION_ID, so each new one replaces
 * the one shown, and cancelNotification removes it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.RemoteViews;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.evrator.R;
import com.evrator.mvp.activity.college.EmptyActivity;
import com.evrator.reciver.PlayReceiver;
import com.umeng.socialize.utils.ContextUtil;

public class AudioNotificationHelper {
    /**
     * Channel id used by both variants; on Android 8.0 and later, creating a channel whose id
     * already exists does not reset its importance or sound settings.
     */
    public static String CHANNEL_ID = "com_evrator_audio_music";
    /**
     * Every notify and the cancel use this one id, so play and pause notifications replace each
     * other rather than stacking.
     */
    public static int NOTIFICATION_ID = 1000;
    /**
     * Post-incremented for every PendingIntent, three per build: the first build uses 0, 1 and 2,
     * the next uses 3, 4 and 5. The intents share action and component, and PendingIntent matching
     * ignores extras, so distinct codes keep them from resolving to the same PendingIntent.
     */
    public static int requestCode = 0;

    /**
     * Removes whatever notification is currently posted under NOTIFICATION_ID, whichever variant
     * it is.
     */
    public static void cancelNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NOTIFICATION_ID);
    }

    /**
     * Play-state variant: the button shows the play icon and broadcasts the play action. The
     * bitmap becomes the cover image, and title and nickname fill the two text views.
     */
    public static void buildPlayNotification(Context context, String imageUrl, Bitmap bitmap, String title, String nickname) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        RemoteViews remoteViews = new RemoteViews(ContextUtil.getPackageName(), R.layout.notify_audio_play);

        Notification.Builder builder = new Notification.Builder(context)
                .setContent(remoteViews)
                .setSmallIcon(R.mipmap.icon_logo)
                .setWhen(System.currentTimeMillis());

        // RemoteViews are applied in the notification host's process, so content can only be set
        // through these setter calls.
        remoteViews.setImageViewBitmap(R.id.igvPic, bitmap);
        remoteViews.setImageViewResource(R.id.igvPlay, R.mipmap.icon_notify_play);
        remoteViews.setTextViewText(R.id.txtTitle, title);
        remoteViews.setTextViewText(R.id.txtName, nickname);


        //设置点击播放广播
        Intent intent = new Intent(context, PlayReceiver.class);
        // Play and close intents share this action and PlayReceiver as their target, so the
        // receiver tells them apart only by the "action" extra.
        intent.setAction("com.evrator.play.receiver");
        intent.putExtra("action","com.evrator_notify_play");
        // The image URL, title and nickname go with every button intent, so the receiver gets the
        // same data this notification was built from.
        intent.putExtra("imageUrl",imageUrl);
        intent.putExtra("title",title);
        intent.putExtra("nickname",nickname);

        int playPendingFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent playPendingIntent = null;
        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // replaces FLAG_UPDATE_CURRENT rather than being combined with it. Each request code is
        // fresh, so the update flag finds no earlier match on older versions either.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            playPendingFlag = PendingIntent.FLAG_IMMUTABLE;
            playPendingIntent = PendingIntent.getBroadcast(context,requestCode++,intent,playPendingFlag);

        } else {
            playPendingIntent = PendingIntent.getBroadcast(context,requestCode++,intent,playPendingFlag);

        }
        // Tapping only the play button fires this broadcast; the notification body has its own
        // content intent.
        remoteViews.setOnClickPendingIntent(R.id.igvPlay,playPendingIntent);


        //设置点击关闭广播
        Intent intentClose = new Intent(context, PlayReceiver.class);
        intentClose.setAction("com.evrator.play.receiver");
        // The close intent carries the same extras as the button intent, differing only in this
        // action value.
        intentClose.putExtra("action","com.evrator_notify_close");
        intentClose.putExtra("imageUrl",imageUrl);
        intentClose.putExtra("title",title);
        intentClose.putExtra("nickname",nickname);

        int closeFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent mPendingIntentClose = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            closeFlag = PendingIntent.FLAG_IMMUTABLE;
            mPendingIntentClose = PendingIntent.getBroadcast(context,requestCode++,intentClose,closeFlag);
        } else {
            mPendingIntentClose = PendingIntent.getBroadcast(context,requestCode++,intentClose,closeFlag);
        }
        // The close button's view id is used as it stands in the layout.
        remoteViews.setOnClickPendingIntent(R.id.igvColse,mPendingIntentClose);


        //适配 android8.0 显示在状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "audio_music", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            channel.enableVibration(false);
            // A single zero-length pattern adds to the vibration switch above, leaving no
            // vibration.
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);

            manager.createNotificationChannel(channel);
            builder.setChannelId(CHANNEL_ID);
        } else {
            builder.setVibrate(new long[]{0});
            builder.setSound(null);
        }

        // Tapping the notification body opens EmptyActivity rather than sending a broadcast.
        Intent activityIntent = new Intent(context, EmptyActivity.class);
        // 适配android12
        int activityFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activityFlag = PendingIntent.FLAG_IMMUTABLE;
            pendingIntent = PendingIntent.getActivity(context, requestCode++, activityIntent, activityFlag);
        } else {
            pendingIntent = PendingIntent.getActivity(context, requestCode++, activityIntent, activityFlag);
        }

        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        // FLAG_NO_CLEAR stops "clear all" from dismissing it, so it goes away only when something
        // cancels NOTIFICATION_ID, as cancelNotification does.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        // Posting under an id that is already shown updates that notification in place.
        manager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Loads the image asynchronously, so the notification appears only when Glide calls back, and
     * every path ends in showPlayNotification.
     */
    public static void loadPlayNotification(Context context, String imageUrl, String title, String nickname) {
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new SizedTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        showPlayNotification(context,imageUrl,resource,title,nickname);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                        // When the request is cleared or fails, the placeholder resource is
                        // decoded so the notification still appears with a cover. A later post
                        // replaces the earlier one under the same id.
                        Bitmap resource = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_placeholder);
                        showPlayNotification(context,imageUrl,resource,title,nickname);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Bitmap resource = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_placeholder);
                        showPlayNotification(context,imageUrl,resource,title,nickname);
                    }
                });
    }

    /**
     * Pause-state variant: identical to buildPlayNotification except for the pause icon and the
     * pause action sent by the button.
     */
    public static void buildPauseNotification(Context context, String imageUrl, Bitmap bitmap, String title, String nickname) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        RemoteViews remoteViews = new RemoteViews(ContextUtil.getPackageName(), R.layout.notify_audio_play);

        Notification.Builder builder = new Notification.Builder(context)
                .setContent(remoteViews)
                .setSmallIcon(R.mipmap.icon_logo)
                .setWhen(System.currentTimeMillis());

        remoteViews.setImageViewBitmap(R.id.igvPic, bitmap);
        // The button shows the pause icon here, while the play variant shows the play icon.
        remoteViews.setImageViewResource(R.id.igvPlay, R.mipmap.icon_notify_pause);
        remoteViews.setTextViewText(R.id.txtTitle, title);
        remoteViews.setTextViewText(R.id.txtName, nickname);


        //设置点击暂停广播
        Intent intent = new Intent(context, PlayReceiver.class);
        intent.setAction("com.evrator.play.receiver");
        // The button broadcasts "pause", so the receiver sees the action that matches the icon
        // shown.
        intent.putExtra("action","com.evrator_notify_pause");
        intent.putExtra("imageUrl",imageUrl);
        intent.putExtra("title",title);
        intent.putExtra("nickname",nickname);

        int playPendingFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent playPendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            playPendingFlag = PendingIntent.FLAG_IMMUTABLE;
            playPendingIntent = PendingIntent.getBroadcast(context,requestCode++,intent,playPendingFlag);

        } else {
            playPendingIntent = PendingIntent.getBroadcast(context,requestCode++,intent,playPendingFlag);

        }
        remoteViews.setOnClickPendingIntent(R.id.igvPlay,playPendingIntent);


        //设置点击关闭广播
        Intent intentClose = new Intent(context, PlayReceiver.class);
        intentClose.setAction("com.evrator.play.receiver");
        intentClose.putExtra("action","com.evrator_notify_close");
        intentClose.putExtra("imageUrl",imageUrl);
        intentClose.putExtra("title",title);
        intentClose.putExtra("nickname",nickname);

        int closeFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent mPendingIntentClose = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            closeFlag = PendingIntent.FLAG_IMMUTABLE;
            mPendingIntentClose = PendingIntent.getBroadcast(context,requestCode++,intentClose,closeFlag);
        } else {
            mPendingIntentClose = PendingIntent.getBroadcast(context,requestCode++,intentClose,closeFlag);
        }
        remoteViews.setOnClickPendingIntent(R.id.igvColse,mPendingIntentClose);


        //适配 android8.0 显示在状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "audio_music", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);

            manager.createNotificationChannel(channel);
            builder.setChannelId(CHANNEL_ID);
        } else {
            builder.setVibrate(new long[]{0});
            builder.setSound(null);
        }

        // Same mutability rule as the play variant, with each flag passed inline instead of
        // through a variable.
        Intent activityIntent = new Intent(context, EmptyActivity.class);
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, requestCode++, activityIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, requestCode++, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_NO_CLEAR;
        manager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Same loading and placeholder fallback as loadPlayNotification, ending in
     * showPauseNotification.
     */
    public static void loadPauseNotification(Context context, String imageUrl, String title, String nickname) {
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new SizedTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        showPauseNotification(context,imageUrl,resource,title,nickname);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                        Bitmap resource = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_placeholder);
                        showPauseNotification(context,imageUrl,resource,title,nickname);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Bitmap resource = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_placeholder);
                        showPauseNotification(context,imageUrl,resource,title,nickname);
                    }
                });
    }

    /**
     * Passes straight through to buildPlayNotification, which is the entry point the Glide
     * callbacks use.
     */
    public static void showPlayNotification(Context context, String imageUrl, Bitmap bitmap, String title, String nickname) {
        buildPlayNotification(context,imageUrl,bitmap,title,nickname);
    }

    /**
     * Passes straight through to buildPauseNotification.
     */
    public static void showPauseNotification(Context context, String imageUrl, Bitmap bitmap, String title, String nickname) {
        buildPauseNotification(context,imageUrl,bitmap,title,nickname);
    }
}
