/*
 * Plays a playlist through MusicPlayer as a started service and reports its state over EventBus.
 * onStartCommand takes a MusicBean from the "musicBean" extra and calls startPlayback, which does
 * nothing while audio is already playing. The player's prepared callback starts a handler loop
 * that posts a progress event every 10 ms; pausing, completion or an error removes that message,
 * which ends the loop. EventBus events 1059 and 1060 replay or pause the stored bean. From API 26
 * the service runs in the foreground with a notification for its whole life.
 */
package com.evrator.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.evrator.R;
import com.evrator.domain.MusicBean;
import com.evrator.domain.MusicProgressBean;
import com.evrator.reciver.CollegeUploadReceiver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import unnamed.EventMessage;
import unnamed.MusicPlayer;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.annotation.RequiresApi;
import org.greenrobot.eventbus.Subscribe;

public class MusicPlayService extends Service {
    public MusicPlayer player;
    public String lastPlayPath;
    public MusicBean musicBean;
    public int bufferPercent = 0;
    public MusicProgressBean progress = new MusicProgressBean();
    // 通知渠道的id
    public String channelId = "com_evrator_upload";
    // 设置通知的id
    public int notificationId = 1;

    /**
     * Message 1 drives a self-rescheduling loop on the main thread. Each tick copies the position
     * into musicBean as its seek time (only when the playlist is non-empty), fills the shared
     * progress object, posts it and queues the next tick.
     */
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                long current = player.getMediaPlayer().getCurrentPosition();
                long total = player.getMediaPlayer().getDuration();
                if (musicBean != null) {
                    if (musicBean.getPlayList().size() > 0) {
                        musicBean.setSeekTime(current);
                    }
                }
                progress.setCurrent(current);
                // This stores bufferPercent percent of total. For example, 50 and 200000 give
                // 100000.
                progress.setChacheCurrent(bufferPercent * total / 100);
                progress.setTotal(total);
                // The same MusicProgressBean instance is posted on every tick, so subscribers
                // receive one object whose fields are overwritten about every 10 ms.
                EventBus.getDefault().post(new EventMessage<MusicProgressBean>(1056, progress));
                progressHandler.sendEmptyMessageDelayed(1, 10);
            }
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Creates the channel and then promotes the service with a notification whose tap sends a
     * broadcast to CollegeUploadReceiver. FLAG_UPDATE_CURRENT with request code notificationId
     * reuses any existing PendingIntent for that code and replaces its extras.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void startNotificationForeground() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(channelId, "upload", NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(channel);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setContentTitle(getResources().getString(R.string.app_name));
        builder.setContentText("课程上传中...");
        builder.setSmallIcon(R.mipmap.icon_logo);
        Intent intent = new Intent(this, CollegeUploadReceiver.class);
        PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pi);
        Notification notification = builder.build();
        startForeground(notificationId, notification);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void stopNotificationForeground() {
        stopForeground(STOP_FOREGROUND_REMOVE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The foreground helpers need API 26, so older devices run as a plain background service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startNotificationForeground();
        }
        // The player is built once per service instance. The buffering listener only stores the
        // percentage, and the progress loop reads it on its next tick.
        if (player == null) {
            player = new MusicPlayer();
            player.init(this);
            player.getMediaPlayer().setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
                    bufferPercent = percent;
                    System.out.println("缓存百分比 +====================" + bufferPercent);
                }
            });
        }
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        player.release();
        EventBus.getDefault().unregister(this);
        // Removing message 1 ends the progress loop so that no further ticks are queued.
        progressHandler.removeMessages(1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopNotificationForeground();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // 1059 restarts playback from the stored bean with the prepared flag false. 1060 goes
        // through pausePlay. Both are ignored until a bean has arrived.
        switch (event.getType()) {
            case 1059://拉起页面播放
                if (musicBean != null) {
                    startPlayback(musicBean.getPlayList(), musicBean.getPosition(), musicBean.isNet(), musicBean.getSeekTime(), musicBean.isNeedSeekTo(), false);
                }
                break;
            case 1060://暂停播放
                if (musicBean != null) {
                    pausePlay();
                }
                break;
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the sticky service returned by
        // super.onStartCommand. In that case the bean from the previous start is kept.
        if (intent != null) {
            musicBean = (MusicBean) intent.getSerializableExtra("musicBean");
        }
        if (musicBean != null && musicBean.getPlayList().size() > 0) {
            // True when the first playlist entry differs from the path of the previous start. For
            // example, on the first start lastPlayPath is null, so "a.mp3".equals(null) is false
            // and the flag is true. A second start with "a.mp3" gives false.
            boolean prepared = !musicBean.getPlayList().get(0).equals(lastPlayPath);
            System.out.println("prepared =  ============ " + prepared);
            startPlayback(musicBean.getPlayList(), musicBean.getPosition(), musicBean.isNet(), musicBean.getSeekTime(), musicBean.isNeedSeekTo(), prepared);
            // Updated only after startPlayback, so the comparison above always uses the path of
            // the previous start.
            lastPlayPath = musicBean.getPlayList().get(0);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public final void startPlayback(List<String> playList, int position, boolean isNet, long seekTime, boolean needSeekTo, boolean prepard) {
        // A start that arrives while audio is playing is dropped, including one that carries a new
        // playlist.
        if (!player.getMediaPlayer().isPlaying()) {
            player.play(this, playList, position, isNet, seekTime, needSeekTo, new MusicPlayer.PlaybackListener() {
                @Override
                public void onPrepared(IMediaPlayer mp, boolean needSeek) {
                    // Clearing pending ticks before sending a new one keeps a single loop running
                    // when prepare fires more than once.
                    progressHandler.removeMessages(1);
                    progressHandler.sendEmptyMessage(1);
                    EventBus.getDefault().post(new EventMessage<Integer>(1054));
                    System.out.println("播放开始-------------------------------------");
                }

                @Override
                public void onComplete(IMediaPlayer mp) {
                    progressHandler.removeMessages(1);
                    EventBus.getDefault().post(new EventMessage<Integer>(1058));
                    System.out.println("播放完成-------------------------------------");
                }

                @Override
                public void onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                    progressHandler.removeMessages(1);
                    EventBus.getDefault().post(new EventMessage<Integer>(1057));
                    System.out.println("播放出错-------------------------------------" + "i == " + what + "i1 == " + extra);
                }
            }, prepard);
        }
    }

    public final void pausePlay() {
        // Only a player whose status is STATUS_PLAY is paused. Any other status posts no event and
        // leaves the loop as it is.
        if (player.getStatus() == MusicPlayer.Status.STATUS_PLAY) {
            player.pause();
            EventBus.getDefault().post(new EventMessage<Integer>(1055));
            progressHandler.removeMessages(1);
        }
    }

}
