/*
 * Plays one audio path with IjkMediaPlayer as a bound service. Each bind or rebind reads a
 * PlayMusicBean from the "playMusicBean" extra, requests audio focus and prepares the player. The
 * bean's path decides whether the old player is replaced or reset. Playback starts inside the
 * prepared or seek-complete callback. A 50 ms handler loop then records pausedPosition and reports
 * progress to the PlayListener that the client sets through PlayBinder. Resume seeks back to
 * pausedPosition and relies on the seek-complete callback to restart. Audio focus changes, headset
 * unplugs and EventBus events 1062, 1091 and 1063 pause or resume playback.
 * AudioNotificationHelper shows or cancels the notification when showNotification is set and a
 * listener is present.
 */
package com.evrator.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import com.evrator.domain.PlayMusicBean;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import unnamed.AudioFocusHelper;
import unnamed.AudioNotificationHelper;
import unnamed.EventMessage;
import org.greenrobot.eventbus.Subscribe;

/**
 * 音频播放服务
 */
public class PlayService extends Service {
    // 媒体播放器
    public IMediaPlayer mediaPlayer;
    // 音频播放路径
    public String playPath;
    // 更新进度的handler
    public Handler progressHandler;
    // 音频焦点管理
    public AudioFocusHelper audioFocus;
    // 记录暂停的时间点（默认0）
    public long pausedPosition;
    // 是否加载完成
    public boolean prepared = false;
    // 播放监听listener
    public PlayListener listener;
    // 缓冲百分比
    public float bufferPercent;
    // 音频bean
    public PlayMusicBean playMusic;
    // 是否显示通知栏
    public boolean showNotification = true;
    // 耳机插入广播
    public HeadsetPlugReceiver headsetReceiver;

    /**
     * isPrepared is true only when the new path equals the current one. On the first bind playPath
     * is null, so equals returns false and a fresh player is built. Nothing is prepared when focus
     * is refused, yet the binder is still returned.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        playMusic = (PlayMusicBean) intent.getSerializableExtra("playMusicBean");
        if (playMusic != null) {
            boolean isPrepared = playMusic.getPlayPath().equals(playPath);
            playPath = playMusic.getPlayPath();
            showNotification = playMusic.getShowNotification();
            if (audioFocus.requestFocus()) {
                preparePlayer(isPrepared, playPath, playMusic.isNeedSeekTo(), playMusic.getSeekTime(), playMusic.getSpeed());
                setSpeed(playMusic.getSpeed());
            }
        }
        return new PlayBinder();
    }

    /**
     * Same steps as onBind, except that showNotification keeps the value set by the earlier bind.
     */
    @Override
    public void onRebind(Intent intent) {
        playMusic = (PlayMusicBean) intent.getSerializableExtra("playMusicBean");
        if (playMusic != null) {
            boolean isPrepared = playMusic.getPlayPath().equals(playPath);
            playPath = playMusic.getPlayPath();
            if (audioFocus.requestFocus()) {
                preparePlayer(isPrepared, playPath, playMusic.isNeedSeekTo(), playMusic.getSeekTime(), playMusic.getSpeed());
                setSpeed(playMusic.getSpeed());
            }
        }
        super.onRebind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Message 1 is a self-rescheduling 50 ms loop. Because pausedPosition is refreshed on
        // every tick, a later resume restarts within about 50 ms of where playback stopped.
        progressHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    pausedPosition = getCurrentPosition();
                    if (listener != null) {
                        listener.onProgress(getCurrentPosition(), getDuration(), bufferPercent);
                    }
                    progressHandler.sendEmptyMessageDelayed(1, 50);
                }
            }
        };
        // Focus callbacks: a gain restores full volume, ducking halves it, a resume goes through
        // resumePlayback, and a transient loss pauses but keeps focus so that a later gain can
        // resume. A permanent loss pauses and abandons focus.
        audioFocus = new AudioFocusHelper(this, new AudioFocusHelper.AudioFocusListener() {
            @Override
            public void onFocusGranted() {
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(1f, 1f);
                }
            }

            @Override
            public void setDucked(boolean playerDucked) {
                if (!playerDucked) {
                    mediaPlayer.setVolume(1, 1);
                } else {
                    mediaPlayer.setVolume(0.5f, 0.5f);
                }
            }

            @Override
            public void onResume() {
                resumePlayback();
            }

            @Override
            public void onTransientLoss() {
                pausePlayback(false);
            }

            @Override
            public void onLoss() {
                pause();
            }
        });
        EventBus.getDefault().register(this);
        // ACTION_HEADSET_PLUG is a sticky broadcast, so the receiver gets the current headset
        // state at once. An unplugged state at that point calls pause, which does nothing while
        // mediaPlayer is null.
        registerHeadsetReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("ondestory");
        EventBus.getDefault().unregister(this);
        unregisterHeadsetReceiver();
        progressHandler.removeMessages(1);
        progressHandler.removeMessages(2);
        // releasePlayer abandons focus before it drops the player and the focus helper.
        releasePlayer();
        AudioNotificationHelper.cancelNotification(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // 1062 resumes and 1063 pauses and abandons focus. 1091 also abandons focus but cancels
        // the notification instead of loading the play one.
        switch (event.getType()) {
            case 1062://拉起页面播放
                if (playMusic != null) {
                    resumePlayback();
                }
                break;
            case 1091://暂停播放
                if (playMusic != null) {
                    pauseTransient();
                }
                break;
            case 1063://暂停播放
                if (playMusic != null) {
                    pause();
                }
                break;
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    /**
     * 初始化播放器
     */
    public final void preparePlayer(boolean isPrepared, String playPath, boolean isNeedSeekTo, long seekTime, float speed) {
        // The first call builds the player and clears prepared and pausedPosition. A new path
        // pauses, stops and releases the old player and builds a new one, while pausedPosition
        // keeps its old value.
        if (mediaPlayer == null) {
            mediaPlayer = new IjkMediaPlayer();
            prepared = false;
            pausedPosition = 0;
        }
        if (!isPrepared) {
            pause();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            mediaPlayer = new IjkMediaPlayer();
        }
        try {
            // reset runs even for the same path, so the source is set again and prepareAsync runs
            // again. Only the replace-or-reuse step depends on isPrepared.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, Uri.parse(playPath));
            // Runs after the initial seek and after every resumePlayback. It starts playback only
            // if focus is granted, restarts the progress loop and shows the pause notification.
            mediaPlayer.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                    System.out.println("seekComlete");
                    prepared = true;
                    if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                        if (audioFocus.requestFocus()) {
                            mediaPlayer.start();
                        }
                    }
                    progressHandler.sendEmptyMessageDelayed(1, 50);
                    if (listener != null) {
                        listener.onPlayStart();
                        if (showNotification) {
                            AudioNotificationHelper.loadPauseNotification(PlayService.this, playMusic.getImageUrl(), playMusic.getTitle(), playMusic.getNickName());
                        }
                    }
                }
            });
            mediaPlayer.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
                    bufferPercent = percent;
                }
            });
            mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    prepared = true;
                    // With a seek requested, playback waits for the seek-complete listener.
                    // Without one, it starts right here.
                    if (isNeedSeekTo) {
                        seekTo(seekTime);
                    } else {
                        prepared = true;
                        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                            if (audioFocus.requestFocus()) {
                                mediaPlayer.start();
                            }
                        }
                        progressHandler.sendEmptyMessageDelayed(1, 50);
                        if (listener != null) {
                            listener.onPlayStart();
                            if (showNotification) {
                                AudioNotificationHelper.loadPauseNotification(PlayService.this, playMusic.getImageUrl(), playMusic.getTitle(), playMusic.getNickName());
                            }
                        }
                    }
                }
            });
            mediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                    if (listener != null) {
                        listener.onPlayError(what, extra);
                    }
                    return false;
                }
            });
            mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer iMediaPlayer) {
                    progressHandler.removeMessages(1);
                    progressHandler.removeMessages(2);
                    // 播放完成后，继续播放时从头开始
                    pausedPosition = 1;
                    if (listener != null) {
                        listener.onPlayComplete();
                        if (showNotification) {
                            AudioNotificationHelper.loadPlayNotification(PlayService.this, playMusic.getImageUrl(), playMusic.getTitle(), playMusic.getNickName());
                        }
                    }
                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onPlayError(IMediaPlayer.MEDIA_ERROR_UNKNOWN, IMediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    /**
     * Returns 0 when there is no player, for example after releasePlayer.
     */
    public long getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    public long getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        } else {
            return 0;
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlayback(boolean abandonFocus) {
        // Does nothing unless audio is playing. abandonFocus is false only for a transient focus
        // loss; there the kept focus lets onResume restart playback.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (abandonFocus) {
                audioFocus.abandonFocus();
            }
            progressHandler.removeMessages(1);
            progressHandler.removeMessages(2);
            if (listener != null) {
                listener.onPlayPause();
                if (showNotification) {
                    AudioNotificationHelper.loadPlayNotification(this, playMusic.getImageUrl(), playMusic.getTitle(), playMusic.getNickName());
                }
            }
        }
    }

    /**
     * Pauses like pause(), but it cancels the notification instead of showing the play
     * notification.
     */
    public void pauseTransient() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            audioFocus.abandonFocus();
            progressHandler.removeMessages(1);
            progressHandler.removeMessages(2);
            if (listener != null) {
                listener.onPlayPause();
                if (showNotification) {
                    AudioNotificationHelper.cancelNotification(this);
                }
            }
        }
    }

    public void pause() {
        pausePlayback(true);
    }

    /**
     * 继续播放
     */
    public void resumePlayback() {
        // Does not call start itself. For example, after a pause at 30000 ms it seeks to 30000,
        // and onSeekComplete then requests focus and starts playback.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            System.out.println("current_position = " + pausedPosition);
            mediaPlayer.seekTo(pausedPosition);
        }
    }

    public void stopPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * Also clears audioFocus, so the focus helper is gone once the player has been released.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            audioFocus.abandonFocus();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            audioFocus = null;
        }
    }

    /**
     * The next resumePlayback then seeks to 0.
     */
    public void resetPosition() {
        pausedPosition = 0;
    }

    /**
     * 调整进度
     *
     * @param time 目标位置 ms
     */
    public void seekTo(long time) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(time);
        }
    }

    /**
     * 设置播放器播放速度
     *
     * @param speed 播放速度
     */
    public void setSpeed(float speed) {
        // The cast holds because preparePlayer only ever creates IjkMediaPlayer instances.
        if (mediaPlayer != null) {
            ((IjkMediaPlayer) mediaPlayer).setSpeed(speed);
            if (mediaPlayer.isPlaying()) {
                resumePlayback();
            }
        }
    }

    public void setListener(PlayListener listener) {
        this.listener = listener;
    }


    /**
     * Clients in the same process use getService to reach this instance and call setListener.
     */
    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    /**
     * 监听headset 变化
     */
    public class HeadsetPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A state of 0 pauses and abandons focus. A state of 1 is received but changes
            // nothing.
            if (intent.hasExtra("state")) {
                if (intent.getIntExtra("state", 0) == 0) {
                    // unpluged
                    pause();
                } else if (intent.getIntExtra("state", 0) == 1) {
                    // HEADSET PLUGGED
                }
            }
        }
    }

    /**
     * 注册耳机插入监听
     */
    public final void registerHeadsetReceiver() {
        // Registered in onCreate and removed in onDestroy, so the receiver lives exactly as long
        // as the service.
        IntentFilter filter = new IntentFilter();
        headsetReceiver = new HeadsetPlugReceiver();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(headsetReceiver, filter);
    }

    /**
     * 解注册耳机插入监听
     */
    public final void unregisterHeadsetReceiver() {
        unregisterReceiver(headsetReceiver);
    }

    public String getPlayPath() {
        return playPath;
    }

    /**
     * onProgress is called from the main-thread handler loop. Its bufferPercent is the last
     * percentage reported by the player's buffering listener.
     */
    public interface PlayListener {
        // 开始播放
        void onPlayStart();

        // 暂停播放
        void onPlayPause();

        // 播放进度
        void onProgress(long currentPosition, long duration, float bufferPercent);

        // 播放完成
        void onPlayComplete();

        // 播放错误
        void onPlayError(int what, int extra);
    }
}
