// Stand-in for NiceVideoPlayer's player interface, as the controllers call it. States: -1 error,
// 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 buffering while playing, 6 buffering
// while paused, 7 completed. Modes: 10 normal, 11 full screen, 12 tiny window.
package com.xiao.nicevideoplayer;

import java.util.Map;

public interface VideoPlayer {

    void setUp(String url, Map<String, String> headers);

    void start();

    void start(long position);

    void restart();

    void pause();

    void seekTo(long position);

    void setSpeed(float speed);

    void release();

    boolean isIdle();

    boolean isPlaying();

    boolean isPaused();

    boolean isBufferingPlaying();

    boolean isBufferingPaused();

    boolean isCompleted();

    boolean isNormal();

    boolean isFullScreen();

    boolean isTinyWindow();

    void enterFullScreen();

    boolean exitFullScreen();

    boolean exitTinyWindow();

    long getDuration();

    long getCurrentPosition();

    int getBufferPercentage();

    String getUrl();
}
