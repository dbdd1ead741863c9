/*
 * Base controller laid over a video player that turns drags into seeking, window-brightness or
 * volume changes and refreshes progress once per second, leaving all drawing to subclasses through
 * the abstract show, hide and update hooks. A player must be attached with setNiceVideoPlayer
 * before setUrl is called or any touch arrives, since both dereference it. onTouch records the
 * press point and locks into one gesture mode when a move first passes SCROLL_THRESHOLD. Each
 * later move updates that mode, and release commits or hides it. Seeking stops the progress timer
 * and restarts it after the seek is applied.
 */
package com.evrator.view.alivideo;

import android.content.Context;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.ContextUtils;
import unnamed.IVideoPlayer;
import unnamed.ImageResource;

public abstract class AliVideoPlayerController extends FrameLayout implements View.OnTouchListener {
    /**触发滑动手势的最小距离*/
    public static final int SCROLL_THRESHOLD=80;
    /**
     * Kept so brightness gestures can reach the hosting Activity's window and the system settings
     * through the content resolver.
     */
    public Context context;
    public IVideoPlayer niceVideoPlayer;
    public Timer progressTimer; // 更新进度的计时器
    public TimerTask progressTimerTask;
    // 是否可以左右滑动调整进度
    public boolean canScroll=true;
    // 关于屏幕滑动事件需要用到的一些变量
    public boolean  seeking ; // 正在seek
    public long seekTargetPosition; // seek的目标位置
    /**
     * Player position captured when the horizontal drag is recognized; every move offsets from
     * this value, not from the previous move.
     */
    public long seekStartPosition;
    /**
     * Cancels and nulls both the timer and its task so that startProgressTimer builds fresh ones,
     * because a cancelled Timer or TimerTask cannot be scheduled again.
     */
    public void cancelTimer(){
        if(progressTimer!=null){
            progressTimer.cancel();
            progressTimer=null;
        }
        if(progressTimerTask!=null){
            progressTimerTask.cancel();
            progressTimerTask=null;
        }

    }
    public AliVideoPlayerController(Context context) {
        super(context);
        this.context=context;
    }
    public abstract void setTitle(String title);
    public abstract void setImage( @ImageResource int resId);
    /**
     * 设置视频总时长
     *
     * @param length 视频总时长，long类型
     */
    public abstract void setLenght(long length);
    /**
     * 获取封面图
     *
     * @return ImageView
     */
    public abstract ImageView getCoverImage();
    /**
     * 播放状态发生变化，子类需要重写此方法
     *
     * @param playState 播放状态
     */
    public abstract void onPlayStateChanged(int playState);
    /**
     * 播放模式发生变化，子类需要重写此方法
     *
     * @param playMode 播放器的模式
     */
    public abstract void onPlayerModeChanged(int playMode);
    /**
     * Requires niceVideoPlayer to have been set, otherwise this throws a NullPointerException.
     */
    public void setUrl(String url){
        niceVideoPlayer.setUp(url);
    }
    public void startProgressTimer(){
        // Clearing first guarantees the null checks below always create new objects and that two
        // timers never both drive updateProgress.
        cancelTimer();
        if(progressTimer==null){
            progressTimer=new Timer();
        }
        if(progressTimerTask==null){
            progressTimerTask=new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread, so post moves
                    // updateProgress onto this view's UI thread.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            updateProgress();
                        }
                    });
                }
            };
        }
        // No initial delay gives an immediate refresh, then one every 1000 ms.
        progressTimer.schedule(progressTimerTask,0,1000);
    }
    /**
     * 释放控制器，释放控制器资源的时候回调此方法，尽量将释放资源逻辑写在此方法。
     */
    public abstract void onRelease();

    /**
     * 更新进度，包括进度条进度，展示的当前播放位置时长，总时长等
     */
    public abstract void updateProgress();
    public abstract void showSeekProgress(long stream,int percent);
    public abstract void hideSeekProgress();
    // ACTION_DOWN的时候点击坐标
    public float  downX;
    public float  downY;
    /**
     * 音量或屏幕亮度是否正在改变
     */
    public  boolean changingVolume;
    public boolean  changingBrightness;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        System.out.println("event == "+motionEvent.getY());
        // While the player is idle, preparing, prepared, completed or in error, any overlay is
        // hidden and the touch is left unconsumed.
        if(niceVideoPlayer.isIdle()){
            hideSeekProgress();
            hideBrightness();
            hideVolume();
            return false;
        }
        if ( niceVideoPlayer.isPreparing()
                ||  niceVideoPlayer.isPrepared()
                ||  niceVideoPlayer.isCompleted()) {
            hideSeekProgress();
            hideBrightness();
            hideVolume();
            return false;
        }
        if ( niceVideoPlayer.isError()) {
            hideSeekProgress();
            hideBrightness();
            hideVolume();
            return false;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                // Every new press clears the previous gesture mode, so each gesture chooses its
                // mode afresh.
                seeking = false;
                changingVolume = false;
                changingBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - downX;
                float deltaY = y - downY;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);
                // A mode is chosen only while none is active; once set, it stays until the next
                // ACTION_DOWN.
                if (!seeking && !changingVolume && !changingBrightness) {
                    // Horizontal movement is checked first and wins; with canScroll off, no mode
                    // is set on this move, and a vertical mode can still start on a later move
                    // whose horizontal offset is under the threshold.
                    if (absDeltaX >= SCROLL_THRESHOLD) {
                        if(canScroll){
                            // Stopping the periodic refresh keeps updateProgress from competing
                            // with the seek preview during the drag.
                            cancelTimer();
                            seeking = true;
                            seekStartPosition = niceVideoPlayer.getCurrentPosition();
                        }

                    } else if (absDeltaY >= SCROLL_THRESHOLD) {
                        // The side is taken from the press point, not the current finger position.
                        if (downX < getWidth() * 0.5f) {
                            // 左侧改变亮度上下进行
                            changingBrightness = true;
                            // If the window has no brightness override, this value is -1. The
                            // system brightness is then used as the start.
                            originalBrightness = ContextUtils.scanForActivity(context).getWindow().getAttributes().screenBrightness;
                            if (originalBrightness < 0) {
                                // The system setting is on a 0–255 scale (0 if absent), divided by
                                // 255 to match the window's 0–1 brightness.
                                originalBrightness = Settings.System.getInt(context.getContentResolver(),
                                        Settings.System.SCREEN_BRIGHTNESS, 0) / 255f;
                            }
                        } else {
                            // 右侧改变声音
                            changingVolume = true;
                            originalVolume = niceVideoPlayer.getVolume();
                        }
                    }
                }
                if (seeking&&canScroll) {
                    long duration = niceVideoPlayer.getDuration();
                    // A full-width drag spans the whole duration, e.g. start 100000, duration
                    // 600000, width 1000, deltaX 250 gives 250000.
                    long toPosition = (long) (seekStartPosition + duration * deltaX / getWidth());
                    seekTargetPosition = Math.max(0, Math.min(duration, toPosition));
                    // With 250000 of 600000 this is 41 after truncation; a zero duration yields
                    // NaN, which casts to 0.
                    int newPosition = (int) (seekTargetPosition * 100f / duration);
                    showSeekProgress(duration,newPosition);
                }

                if (changingBrightness) {
                    // Screen y grows downward, so negating makes an upward swipe increase
                    // brightness.
                    deltaY = -deltaY;
                    // A swipe over a third of the height covers the full range, e.g. height 900,
                    // up 150 gives +0.5, so 0.3 becomes 0.8 and progress 80.
                    float deltaBrightness = deltaY * 3 / getHeight();
                    float newBrightness = originalBrightness + deltaBrightness;
                    newBrightness = Math.max(0, Math.min(newBrightness, 1));
                    float newBrightnessPercentage = newBrightness;
                    WindowManager.LayoutParams params = ContextUtils.scanForActivity(context).getWindow().getAttributes();
                    params.screenBrightness = newBrightnessPercentage;
                    ContextUtils.scanForActivity(context).getWindow().setAttributes(params);
                    int newBrightnessProgress = (int) (100 * newBrightnessPercentage);
                    showBrightness(newBrightnessProgress);
                }
                if (changingVolume) {
                    deltaY = -deltaY;
                    int maxVolume = niceVideoPlayer.getMaxVolume();
                    // Same scaling as brightness, e.g. max 15, height 900, up 300 gives +15, so 5
                    // clamps to 15 and progress 100.
                    int deltaVolume = (int) (maxVolume * deltaY * 3 / getHeight());
                    int newVolume = originalVolume + deltaVolume;
                    newVolume = Math.max(0, Math.min(maxVolume, newVolume));
                    niceVideoPlayer.setVolume(newVolume);
                    int newVolumeProgress = (int) (100f * newVolume / maxVolume);
                    showVolume(newVolumeProgress);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The clamped target is applied only on release; the preview is hidden and
                // periodic refresh resumes.
                if (seeking&&canScroll) {
                    niceVideoPlayer.seekTo(seekTargetPosition);
                    hideSeekProgress();
                    startProgressTimer();
                    return true;
                }
                if (changingBrightness) {
                    hideBrightness();
                    return true;
                }
                if (changingVolume) {
                    hideVolume();
                    return true;
                }
                // Taps and unfinished gestures are not consumed.
                break;
        }
        return false;
    }
    /**
     * 显示改变亮度view
     *
     * @param newBrightnessProgress
     */
    public abstract void showBrightness(int newBrightnessProgress);
    public abstract void hideVolume();
    /**
     * 滑动改变声音大小
     *
     * @param newVolumeProgress
     */
    public abstract void showVolume(int newVolumeProgress);

    public abstract void hideBrightness();
    // 开始调节时的声音
    public  int originalVolume;
    /**
     * 开始调节时的屏幕亮度
     */
    public float originalBrightness;
    public void setCanScrollX(boolean canScroll){
        this.canScroll=canScroll;
    }
    public void setNiceVideoPlayer(IVideoPlayer niceVideoPlayer) {
        this.niceVideoPlayer = niceVideoPlayer;

    }

}
