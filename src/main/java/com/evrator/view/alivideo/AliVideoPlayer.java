/*
 * Keeps the playback state in currentState and the window mode in currentMode. setUp only stores
 * the source; start from idle registers with VideoPlayerManager, and openMedia creates the
 * TextureView once and a fresh MediaPlayer that prepares asynchronously. onPrepared then plays,
 * onInfo moves between the buffering states, and completion or an error ends in a final state. The
 * SurfaceTexture and Surface outlive each MediaPlayer and the moves into and out of full screen,
 * and only release() frees them.
 */
package com.evrator.view.alivideo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.Map;

import unnamed.IVideoPlayer;
import unnamed.VideoPlayerManager;

/**
 * The live/advert video player of the live room and the home preview, playing through Android's
 * MediaPlayer onto a TextureView. Its controller (an AliVideoPlayerController) lies over the
 * video and hears each state and mode change. Playback starts by itself once the media is
 * prepared.
 */
public class AliVideoPlayer extends FrameLayout implements IVideoPlayer, TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_BUFFERING_PLAYING = 5;
    public static final int STATE_BUFFERING_PAUSED = 6;
    public static final int STATE_COMPLETED = 7;

    public static final int MODE_NORMAL = 10;
    public static final int MODE_FULL_SCREEN = 11;
    public static final int MODE_TINY_WINDOW = 12;

    /**
     * Changes normally go through notifyState, which tells the controller. releaseMedia and
     * release set it directly without telling the controller.
     */
    public int currentState = STATE_IDLE;
    /**
     * Changed only by enterFullScreen, exitFullScreen and exitTinyWindow, and each of them calls
     * onPlayerModeChanged.
     */
    public int currentMode = MODE_NORMAL;
    public Context context;
    public AudioManager audioManager;
    public MediaPlayer mediaPlayer;
    public FrameLayout container;
    public TextureView textureView;
    /**
     * Kept through releaseMedia, so a new MediaPlayer from retry or setUrl draws on the same
     * surface.
     */
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public AliVideoPlayerController controller;
    public String url;
    public Map<String, String> headers;
    public boolean circlePlay;
    /**
     * The last percentage the player reported. releaseMedia resets it to 0.
     */
    public int bufferPercentage;

    public AliVideoPlayer(Context context) {
        this(context, null);
    }

    public AliVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // The container holds the video and the controller. It is what moves into full screen,
        // while this view stays in its own parent.
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setUp(String url) {
        setUp(url, null);
    }

    @Override
    public void setUp(String url, Map<String, String> headers) {
        // Only stores the source. Nothing loads until start.
        this.url = url;
        this.headers = headers;
    }

    /**
     * Switches to another source and plays it: any current media is dropped first.
     */
    public void setUrl(String url, Map<String, String> headers) {
        if (currentState != STATE_IDLE) {
            // Without this, start would only resume a paused player or do nothing. After
            // releaseMedia the state is idle, so start opens the new source.
            releaseMedia();
        }
        setUp(url, headers);
        start();
    }

    /**
     * Puts the controller over the video, replacing the previous one, and hands it this player.
     */
    public void setController(AliVideoPlayerController controller) {
        if (this.controller != null) {
            // The old controller is removed so two overlays don't stack.
            container.removeView(this.controller);
        }
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        // The controller gets its own touch events.
        controller.setOnTouchListener(controller);
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Whether the media loops at its end (adverts do, the live stream doesn't).
     */
    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
        if (mediaPlayer != null) {
            // Applies the setting to the current player. openMedia applies circlePlay to each new
            // one.
            mediaPlayer.setLooping(circlePlay);
        }
    }

    /**
     * From idle opens the source and plays it once prepared; when paused, plays on.
     */
    @Override
    public void start() {
        // Calls made while preparing, prepared, playing, completed or in error do nothing here.
        if (currentState == STATE_IDLE) {
            VideoPlayerManager.getInstance().setPlayer(this);
            openMedia();
        } else if (currentState == STATE_PAUSED || currentState == STATE_BUFFERING_PAUSED) {
            play();
        }
    }

    public void resume() {
        start();
    }

    /**
     * Plays on when paused; after the end or an error, plays the source again.
     */
    public void restart() {
        // Unlike start, this does nothing when idle and reopens the source after completion or an
        // error.
        if (currentState == STATE_PAUSED || currentState == STATE_BUFFERING_PAUSED) {
            play();
        } else if (currentState == STATE_COMPLETED || currentState == STATE_ERROR) {
            retry();
        }
    }

    /**
     * Plays prepared or paused media.
     */
    public void continuePlay() {
        // Unlike start, this also starts media that is prepared but not yet playing.
        if (currentState == STATE_PREPARED || currentState == STATE_PAUSED || currentState == STATE_BUFFERING_PAUSED) {
            play();
        }
    }

    @Override
    public void pause() {
        if (currentState == STATE_PLAYING) {
            mediaPlayer.pause();
            notifyState(STATE_PAUSED);
        } else if (currentState == STATE_BUFFERING_PLAYING) {
            mediaPlayer.pause();
            // A pause during buffering is kept as buffering-paused, so when buffering ends onInfo
            // moves to paused instead of playing.
            notifyState(STATE_BUFFERING_PAUSED);
        }
    }

    @Override
    public void retry() {
        // Opens the same url and headers from scratch. The TextureView and surface stay.
        releaseMedia();
        openMedia();
    }

    @Override
    public void reset() {
        releaseMedia();
        // Unlike releaseMedia alone, this tells the controller the player is idle.
        notifyState(STATE_IDLE);
    }

    /**
     * Stops playback, leaves full screen and frees the media and the surface; the controller is
     * told through onRelease. start() plays again from scratch.
     */
    public void release() {
        // Leaving full screen first puts the container back in this view before the TextureView is
        // taken out.
        exitFullScreen();
        releaseMedia();
        if (textureView != null) {
            container.removeView(textureView);
            textureView = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        // Set directly rather than through notifyState. The controller learns of the release from
        // onRelease.
        currentState = STATE_IDLE;
        if (controller != null) {
            controller.onRelease();
        }
    }

    public void openMedia() {
        if (textureView == null) {
            textureView = new TextureView(context);
            textureView.setSurfaceTextureListener(this);
            // Added at index 0 so the video sits beneath the controller.
            container.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        mediaPlayer.setLooping(circlePlay);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        // After a retry the surface already exists and is attached now. On a first start,
        // onSurfaceTextureAvailable attaches it later.
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        // Cleared in releaseMedia and on a non-looping completion.
        setKeepScreenOn(true);
        try {
            mediaPlayer.setDataSource(context, Uri.parse(url == null ? "" : url), headers);
            mediaPlayer.prepareAsync();
            // Preparing is reported only once prepareAsync has accepted the call. A throw from
            // setDataSource or prepareAsync leads to the error state instead.
            notifyState(STATE_PREPARING);
        } catch (Exception e) {
            notifyState(STATE_ERROR);
        }
    }

    public void releaseMedia() {
        if (mediaPlayer != null) {
            // The field is set to null after release so hasMedia reports false.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        bufferPercentage = 0;
        setKeepScreenOn(false);
        currentState = STATE_IDLE;
    }

    public void play() {
        // Callers reach this only from prepared, paused or buffering-paused, and all of those
        // follow a completed prepare.
        mediaPlayer.start();
        notifyState(STATE_PLAYING);
    }

    public void notifyState(int state) {
        currentState = state;
        if (controller != null) {
            controller.onPlayStateChanged(state);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        notifyState(STATE_PREPARED);
        // A controller may have started playback itself on the prepared state.
        if (currentState == STATE_PREPARED) {
            play();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // A looping player keeps its state and keeps the screen on.
        if (!circlePlay) {
            setKeepScreenOn(false);
            notifyState(STATE_COMPLETED);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // -38 is the "called in the wrong state" report, not a playback failure.
        if (what != -38) {
            notifyState(STATE_ERROR);
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // For example, playing becomes buffering-playing, and paused or buffering-paused becomes
        // buffering-paused. Any other state is left as it is.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (currentState == STATE_PAUSED || currentState == STATE_BUFFERING_PAUSED) {
                notifyState(STATE_BUFFERING_PAUSED);
            } else if (currentState == STATE_PLAYING) {
                notifyState(STATE_BUFFERING_PLAYING);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (currentState == STATE_BUFFERING_PLAYING) {
                notifyState(STATE_PLAYING);
            } else if (currentState == STATE_BUFFERING_PAUSED) {
                notifyState(STATE_PAUSED);
            }
        }
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercentage = percent;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // On the first texture a Surface is created and handed to any current player.
        if (this.surfaceTexture == null) {
            this.surfaceTexture = surfaceTexture;
            surface = new Surface(surfaceTexture);
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(surface);
            }
        } else {
            // After a move to or from full screen the view gets the texture it had.
            textureView.setSurfaceTexture(this.surfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The texture is kept while the player holds it, so it survives the move between windows.
        return this.surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void seekTo(long position) {
        if (hasMedia()) {
            // MediaPlayer takes milliseconds as an int.
            mediaPlayer.seekTo((int) position);
        }
    }

    @Override
    public void setVolume(int volume) {
        // Sets the device's music stream volume, not just this player's. Flag 0 shows no volume
        // UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    @Override
    public int getVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public long getDuration() {
        // Returns 0 until the media is prepared, and after reset or release.
        return hasMedia() ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return hasMedia() ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Whether the media is prepared, so that position, duration and seek apply.
     */
    public boolean hasMedia() {
        // True for prepared, playing, paused, both buffering states and completed.
        return mediaPlayer != null && currentState != STATE_IDLE && currentState != STATE_PREPARING
                && currentState != STATE_ERROR;
    }

    @Override
    public boolean isIdle() {
        return currentState == STATE_IDLE;
    }

    @Override
    public boolean isPreparing() {
        return currentState == STATE_PREPARING;
    }

    @Override
    public boolean isPrepared() {
        return currentState == STATE_PREPARED;
    }

    @Override
    public boolean isPlaying() {
        return currentState == STATE_PLAYING;
    }

    public boolean isPaused() {
        return currentState == STATE_PAUSED;
    }

    public boolean isBufferingPlaying() {
        return currentState == STATE_BUFFERING_PLAYING;
    }

    public boolean isBufferingPaused() {
        return currentState == STATE_BUFFERING_PAUSED;
    }

    @Override
    public boolean isCompleted() {
        return currentState == STATE_COMPLETED;
    }

    @Override
    public boolean isError() {
        return currentState == STATE_ERROR;
    }

    @Override
    public boolean isNormalState() {
        return currentMode == MODE_NORMAL;
    }

    @Override
    public boolean isFullScreen() {
        return currentMode == MODE_FULL_SCREEN;
    }

    @Override
    public boolean isTinyWindow() {
        return currentMode == MODE_TINY_WINDOW;
    }

    /**
     * Moves the video and its controller over the whole activity, in landscape without the status
     * bar.
     */
    @Override
    public void enterFullScreen() {
        Activity activity = findActivity();
        if (currentMode == MODE_FULL_SCREEN || activity == null) {
            return;
        }
        // Follows the sensor between the two landscape orientations.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Moving the container detaches the TextureView, and the surface callbacks above keep the
        // same texture for it.
        removeView(container);
        content.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        currentMode = MODE_FULL_SCREEN;
        if (controller != null) {
            controller.onPlayerModeChanged(currentMode);
        }
    }

    /**
     * Puts the video back in this view in portrait; false if it wasn't in full screen.
     */
    @Override
    public boolean exitFullScreen() {
        Activity activity = findActivity();
        if (currentMode != MODE_FULL_SCREEN || activity == null) {
            return false;
        }
        // Forces portrait, not whatever orientation the activity had before.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.removeView(container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        currentMode = MODE_NORMAL;
        if (controller != null) {
            controller.onPlayerModeChanged(currentMode);
        }
        return true;
    }

    /**
     * Nothing moves this player into a tiny window, so there is none to leave: false unless it is
     * in one.
     */
    @Override
    public boolean exitTinyWindow() {
        if (currentMode != MODE_TINY_WINDOW) {
            return false;
        }
        currentMode = MODE_NORMAL;
        if (controller != null) {
            controller.onPlayerModeChanged(currentMode);
        }
        return true;
    }

    @Override
    public void setViewSize(int width, float rightInset) {
        if (textureView != null) {
            // For example, a width of 1080 with a right inset of 120.5 gives 959, because the cast
            // truncates. The video is aligned to the start edge and centred vertically.
            textureView.setLayoutParams(new LayoutParams((int) (width - rightInset), LayoutParams.MATCH_PARENT,
                    Gravity.START | Gravity.CENTER_VERTICAL));
        }
    }

    public Activity findActivity() {
        Context c = context;
        // Unwraps the ContextWrapper chain until it finds an Activity. If there is none, the
        // full-screen methods return without changing anything.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
