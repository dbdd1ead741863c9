// Stand-in for NiceVideoPlayer's TxVideoPlayerController: a plain controller built in code (cover,
// title and back on top, a centre start button, a bottom bar with play/pause, position, seek bar
// and duration, and a status line for preparing, buffering, error and completion). It reports
// each state to the app's OnPlayStateChangedListener, and the remaining time to the text view
// given for it.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Turns the player's callbacks into view changes and user taps into player calls:
 * onPlayStateChanged swaps the status line, cover and bottom bar, starts the progress timer once
 * the video is prepared and stops it on completion, error or reset, and only then tells
 * playStateListener. updateProgress fills the seek bar, the position and duration labels and
 * remainingText, whose value is whole seconds left, never below zero. A seek is sent only when the
 * user lets go of the seek bar, as a percentage of the duration.
 */
public class TxVideoPlayerController extends NiceVideoPlayerController {

    public final ImageView coverImage;
    public final TextView titleText;
    public final TextView backButton;
    public final TextView centerStartButton;
    public final LinearLayout bottomLayout;
    public final TextView playPauseButton;
    public final TextView positionText;
    public final SeekBar seekBar;
    public final TextView durationText;
    public final TextView lengthText;
    public final TextView statusText;
    public TextView remainingText;
    public boolean backVisible = true;
    public boolean bottomEnabled = true;
    public OnPlayStateChangedListener playStateListener;

    public TxVideoPlayerController(Context context) {
        super(context);
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverImage.setBackgroundColor(Color.DKGRAY);
        addView(coverImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        backButton = text(context, "<");
        titleText = text(context, "");
        top.addView(backButton);
        top.addView(titleText);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        centerStartButton = text(context, "▶");
        centerStartButton.setTextSize(32);
        addView(centerStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        statusText = text(context, "");
        statusText.setVisibility(GONE);
        addView(statusText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        lengthText = text(context, "");
        addView(lengthText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        bottomLayout = new LinearLayout(context);
        bottomLayout.setGravity(Gravity.CENTER_VERTICAL);
        bottomLayout.setBackgroundColor(Color.parseColor("#99000000"));
        bottomLayout.setVisibility(GONE);
        playPauseButton = text(context, "❚❚");
        positionText = text(context, "00:00");
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        durationText = text(context, "00:00");
        bottomLayout.addView(playPauseButton);
        bottomLayout.addView(positionText);
        bottomLayout.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bottomLayout.addView(durationText);
        addView(bottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        centerStartButton.setOnClickListener(v -> {
            if (player.isIdle()) {
                player.start();
            }
        });
        backButton.setOnClickListener(v -> {
            if (player.isFullScreen()) {
                player.exitFullScreen();
            } else if (player.isTinyWindow()) {
                player.exitTinyWindow();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        playPauseButton.setOnClickListener(v -> {
            if (player.isPlaying() || player.isBufferingPlaying()) {
                player.pause();
            } else if (player.isPaused() || player.isBufferingPaused()) {
                player.restart();
            }
        });
        statusText.setOnClickListener(v -> player.restart());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                player.seekTo((long) (player.getDuration() * bar.getProgress() / 100f));
            }
        });
    }

    /**
     * @param remainingText shows the seconds left while the video plays
     */
    public TxVideoPlayerController(Context context, TextView remainingText) {
        this(context);
        this.remainingText = remainingText;
    }

    private static TextView text(Context context, String value) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(Color.WHITE);
        view.setPadding(16, 8, 16, 8);
        return view;
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void setImage(int resId) {
        coverImage.setImageResource(resId);
    }

    @Override
    public void setLenght(long length) {
        lengthText.setText(NiceUtil.formatTime(length));
    }

    @Override
    public void setBottomVisible(int visibility) {
        bottomLayout.setVisibility(visibility);
    }

    @Override
    public ImageView getCoverImage() {
        return coverImage;
    }

    public void setBackVisible(boolean backVisible) {
        this.backVisible = backVisible;
        backButton.setVisibility(backVisible ? VISIBLE : GONE);
    }

    public void setPlayStateChangedListener(OnPlayStateChangedListener listener) {
        this.playStateListener = listener;
    }

    /** Whether the bottom bar (play/pause, seek bar) shows while the video plays. */
    public void setBottomEnabled(boolean enabled) {
        bottomEnabled = enabled;
        if (!enabled) {
            bottomLayout.setVisibility(GONE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case NiceVideoPlayer.STATE_PREPARING:
                coverImage.setVisibility(GONE);
                centerStartButton.setVisibility(GONE);
                lengthText.setVisibility(GONE);
                status("正在准备...");
                break;
            case NiceVideoPlayer.STATE_PREPARED:
                startUpdateProgressTimer();
                break;
            case NiceVideoPlayer.STATE_PLAYING:
            case NiceVideoPlayer.STATE_PAUSED:
                statusText.setVisibility(GONE);
                playPauseButton.setText(playState == NiceVideoPlayer.STATE_PLAYING ? "❚❚" : "▶");
                bottomLayout.setVisibility(bottomEnabled ? VISIBLE : GONE);
                break;
            case NiceVideoPlayer.STATE_BUFFERING_PLAYING:
            case NiceVideoPlayer.STATE_BUFFERING_PAUSED:
                status("正在缓冲...");
                break;
            case NiceVideoPlayer.STATE_COMPLETED:
                cancelUpdateProgressTimer();
                coverImage.setVisibility(VISIBLE);
                status("重新播放");
                break;
            case NiceVideoPlayer.STATE_ERROR:
                cancelUpdateProgressTimer();
                status("播放错误，点击重试");
                break;
        }
        if (playStateListener != null) {
            playStateListener.onPlayStateChanged(playState);
        }
    }

    private void status(String text) {
        statusText.setText(text);
        statusText.setVisibility(VISIBLE);
    }

    @Override
    public void onPlayModeChanged(int playMode) {
        backButton.setVisibility(playMode == NiceVideoPlayer.MODE_NORMAL && !backVisible ? GONE : VISIBLE);
    }

    @Override
    public void updateProgress() {
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        seekBar.setSecondaryProgress(player.getBufferPercentage());
        seekBar.setProgress(duration > 0 ? (int) (100f * position / duration) : 0);
        positionText.setText(NiceUtil.formatTime(position));
        durationText.setText(NiceUtil.formatTime(duration));
        if (remainingText != null) {
            remainingText.setText(String.valueOf(Math.max(0, (duration - position) / 1000)));
        }
    }

    @Override
    public void showChangePosition(long duration, int newPositionProgress) {
        seekBar.setProgress(newPositionProgress);
        positionText.setText(NiceUtil.formatTime((long) (duration * newPositionProgress / 100f)));
    }

    @Override
    public void reset() {
        cancelUpdateProgressTimer();
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        coverImage.setVisibility(VISIBLE);
        centerStartButton.setVisibility(VISIBLE);
        lengthText.setVisibility(VISIBLE);
        bottomLayout.setVisibility(GONE);
        statusText.setVisibility(GONE);
    }

    /**
     * Told of each play state (-1 error, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 and 6
     * buffering, 7 completed).
     */
    public interface OnPlayStateChangedListener {
        void onPlayStateChanged(int playState);
    }
}
