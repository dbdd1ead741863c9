// Stand-in for NiceVideoPlayer's controller base: the view laid over the player that the player
// tells of each state and mode change, and which runs the progress timer and the drag-to-seek
// gesture. Each controller overrides the hooks it shows (onPlayStateChanged, onPlayModeChanged,
// reset, updateProgress, getCoverImage, and the gesture hints).
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

/**
 * A horizontal drag starts seeking only past 80 pixels, and the progress timer is stopped until
 * the finger lifts. The drag is scaled to the view's width: a full-width drag moves by the whole
 * duration, so on a 1000-pixel view of a 60000 ms video, 250 pixels right from 10000 ms previews
 * 25000 ms, clamped to 0 through the duration. The progress timer runs updateProgress at once and
 * then each second on the main looper until it is cancelled.
 */
public abstract class NiceVideoPlayerController extends FrameLayout implements View.OnTouchListener {

    private static final int DRAG_THRESHOLD = 80;

    public VideoPlayer player;
    public boolean canScrollX = true;
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            progressHandler.postDelayed(this, 1000);
        }
    };
    private float downX;
    private boolean seeking;
    private long seekPosition;

    public NiceVideoPlayerController(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public abstract void setTitle(String title);

    public abstract void setImage(int resId);

    public abstract void setLenght(long length);

    public abstract void setBottomVisible(int visibility);

    public void setNiceVideoPlayer(VideoPlayer player) {
        this.player = player;
    }

    public ImageView getCoverImageView() {
        return getCoverImage();
    }

    public void setCanScrollX(boolean canScrollX) {
        this.canScrollX = canScrollX;
    }

    /**
     * Enables or disables every seek bar the controller holds.
     */
    public void setProgressEnabled(boolean enabled) {
        setSeekBarsEnabled(this, enabled);
    }

    private static void setSeekBarsEnabled(ViewGroup group, boolean enabled) {
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            if (child instanceof SeekBar) {
                child.setEnabled(enabled);
            } else if (child instanceof ViewGroup) {
                setSeekBarsEnabled((ViewGroup) child, enabled);
            }
        }
    }

    public void startUpdateProgressTimer() {
        cancelUpdateProgressTimer();
        progressHandler.post(progressTick);
    }

    public void cancelUpdateProgressTimer() {
        progressHandler.removeCallbacks(progressTick);
    }

    /**
     * A horizontal drag over a started player previews the new position (showChangePosition, then
     * hideChangePosition when let go) and seeks there when the finger lifts.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (player == null || player.isIdle() || !canScrollX) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                seeking = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - downX;
                if (!seeking && Math.abs(deltaX) > DRAG_THRESHOLD) {
                    seeking = true;
                    cancelUpdateProgressTimer();
                }
                if (seeking) {
                    long duration = player.getDuration();
                    long position = player.getCurrentPosition() + (long) (duration * deltaX / Math.max(getWidth(), 1));
                    seekPosition = Math.max(0, Math.min(duration, position));
                    showChangePosition(duration, duration > 0 ? (int) (100f * seekPosition / duration) : 0);
                }
                return seeking;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (seeking) {
                    seeking = false;
                    hideChangePosition();
                    player.seekTo(seekPosition);
                    startUpdateProgressTimer();
                    return true;
                }
                return false;
        }
        return false;
    }

    // Hooks; a controller overrides those it shows.

    public void onPlayStateChanged(int playState) {
    }

    public void onPlayModeChanged(int playMode) {
    }

    public void reset() {
    }

    public void updateProgress() {
    }

    public ImageView getCoverImage() {
        return null;
    }

    public void showHint(int mode, String hint) {
    }

    public void showChangePosition(long duration, int newPositionProgress) {
    }

    public void hideChangePosition() {
    }

    public void showChangeBrightness(int newBrightnessProgress) {
    }

    public void hideChangeBrightness() {
    }

    public void showChangeVolume(int newVolumeProgress) {
    }

    public void hideChangeVolume() {
    }
}
