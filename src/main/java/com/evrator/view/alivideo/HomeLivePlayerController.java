/*
 * Home-screen live preview controller that inflates a layout with a title, close text, a content
 * area and an animated live icon, and turns off the base class's touch gestures. When the player
 * reports the playing state, it starts the icon animation and a once-per-second countdown toward
 * countDownEndTime, which the constructor sets to 11 seconds ahead. The close text shows the
 * remaining seconds, and the CountDownFinishListener is notified when time runs out or the close
 * text is tapped. Every play state is also passed to an optional external listener, and onRelease
 * stops both the countdown and the animation.
 */
package com.evrator.view.alivideo;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrator.R;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.IVideoPlayer;

public class HomeLivePlayerController extends AliVideoPlayerController implements View.OnClickListener {
    public static interface CountDownFinishListener {
        void onCountDownFinish();
    }

    public TextView closeText;
    public TextView titleText;
    public FrameLayout contentLayout;
    public Context context2;
    public ImageView playingIcon;
    public AnimationDrawable playingAnimation;
    public static interface PercentListener {
        void onPercentChanged(int percent);
    }

    public CountDownFinishListener countDownFinishListener;
    /**
     * -1 means no countdown is pending; once the countdown finishes it is reset to -1, so later
     * startCountDown calls do nothing.
     */
    public long countDownEndTime = -1L; // 倒计时结束的时间，毫秒

    public LivePlayerController.PlayStateListener playStateListener;
    public  void setPlayStateChangedListener(LivePlayerController.PlayStateListener stateChangedListener){
        this.playStateListener=stateChangedListener;
    }

    public HomeLivePlayerController(Context context) {
        super(context);
        context2=context;
        // The deadline runs from construction, not from playback, so playback that starts after 11
        // s finishes the countdown at once.
        countDownEndTime= System.currentTimeMillis()+11*1000;
        // Views are null until inflation here, so setTitle and the click handling depend on this
        // call.
        initView();
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void setImage(int resId) {

    }

    @Override
    public void setLenght(long length) {

    }

    @Override
    public ImageView getCoverImage() {
        return null;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Once the preview plays, the live icon animates and the close countdown runs.
        if (playState == AliVideoPlayer.STATE_PLAYING) {
            startLiveAnimation();
            startCountDown();
        }
        // Every state is forwarded after the local handling, not only the playing state.
        if(playStateListener!=null){
            playStateListener.onPlayStateChanged(playState);
        }
    }

    @Override
    public void onPlayerModeChanged(int playMode) {

    }

    @Override
    public void onRelease() {
        cancelCountDown();
        if(playingAnimation!=null){
            playingAnimation.stop();
        }
    }

    /**
     * Positive remaining time starts the ticker unless one already exists, which avoids duplicates
     * when the playing state repeats; negative time finishes immediately; exactly 0 or -1 matches
     * neither branch.
     */
    public void startCountDown(){
        if(countDownEndTime!=-1&&countDownEndTime-System.currentTimeMillis()>0){
            if(countDownTimer==null&&countDownTask==null){
                countDownTimer=new Timer();
                countDownTask=new CountDownTimerTask();
                // First tick at once, then every 1000 ms.
                countDownTimer.schedule(countDownTask,0,1000);
            }
        }else if(countDownEndTime!=-1&&countDownEndTime-System.currentTimeMillis()<0){
            setCloseContent("0秒后关闭窗口");
            if (countDownFinishListener!=null){
                countDownFinishListener.onCountDownFinish();
            }
            // The deadline is cleared before cancelling so this finish happens only once.
            countDownEndTime=-1;
            cancelCountDown();
        }
    }
    public void setCloseContent(String txt){
        closeText.setText(txt);
    }

    @Override
    public void updateProgress() {

    }

    @Override
    public void showSeekProgress(long stream, int percent) {

    }

    @Override
    public void hideSeekProgress() {

    }

    public void setContentClickLisntener(ContentClickListener listener){
        contentClickListener=listener;
    }

    @Override
    public void showBrightness(int newBrightnessProgress) {

    }

    @Override
    public void hideVolume() {

    }

    @Override
    public void showVolume(int newVolumeProgress) {

    }

    @Override
    public void hideBrightness() {

    }

    /**
     * Overrides the base gesture handling entirely; touches are never consumed here.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    public void setCountDownFinishListener(CountDownFinishListener countDownFinishListener) {
        this.countDownFinishListener = countDownFinishListener;
    }

    public Timer countDownTimer;
    public TimerTask countDownTask;
    public void cancelCountDown(){
        if(countDownTask!=null){
            countDownTask.cancel();
            countDownTask=null;
        }
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }
    /**
     * Runs on the Timer thread and switches to the UI thread through context2, which must
     * therefore be an Activity.
     */
    class CountDownTimerTask extends TimerTask{

        @Override
        public void run() {
            ((Activity)context2).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Integer division floors the seconds, e.g. 3400 ms left shows 3, and 500 ms
                    // left shows 0 until the next tick finishes.
                    long countDownTime=countDownEndTime-System.currentTimeMillis();
                    if(countDownTime<=0){
                        setCloseContent("0秒后关闭窗口");
                        if (countDownFinishListener!=null){
                            countDownFinishListener.onCountDownFinish();
                        }
                        countDownEndTime=-1;
                        cancelCountDown();
                    }else{
                        setCloseContent((countDownTime/1000)+"秒后关闭窗口");
                    }
                    System.out.println("countDownTime == "+countDownTime);
                }
            });
        }
    }
    public void startLiveAnimation(){
        playingIcon.setImageResource(R.drawable.anim_live_playing_white);
        // The cast requires that drawable to be an AnimationDrawable.
        playingAnimation=(AnimationDrawable) playingIcon.getDrawable();
        playingAnimation.start();
    }
    public ContentClickListener contentClickListener;
    /**
     * The close text reuses the countdown's finish listener, so a tap and an expired countdown
     * reach the same handler.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.flayoutContent:
                if(contentClickListener!=null){
                    contentClickListener.onContentClick();
                }
                break;
            case R.id.txtLiveColse:
                if (countDownFinishListener!=null){
                    countDownFinishListener.onCountDownFinish();
                }
                break;
        }
    }

    public static interface ContentClickListener {
        void onContentClick();
    }

    /**
     * Called from the constructor; final so a subclass cannot replace it while the object is still
     * being built.
     */
    public final void initView() {
        LayoutInflater.from(context2).inflate(R.layout.item_home_live_controller, this, true);
        closeText=findViewById(R.id.txtLiveColse);
        titleText=findViewById(R.id.txtLiveTitle);
        contentLayout=findViewById(R.id.flayoutContent);
        playingIcon=findViewById(R.id.igcPlaying);
        closeText.setOnClickListener(this);
        contentLayout.setOnClickListener(this);
    }

    @Override
    public void setNiceVideoPlayer(IVideoPlayer niceVideoPlayer) {
        this.niceVideoPlayer=niceVideoPlayer;
    }

}
