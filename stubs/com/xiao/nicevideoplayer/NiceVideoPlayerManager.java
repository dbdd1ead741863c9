// Stand-in for NiceVideoPlayer's manager: the one player that last started, which the app pauses,
// resumes and releases with its screens (through unnamed.VideoPlayerManager2). Starting another
// player releases the previous one.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager instance;

    private NiceVideoPlayer current;

    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) {
            instance = new NiceVideoPlayerManager();
        }
        return instance;
    }

    public NiceVideoPlayer getCurrentNiceVideoPlayer() {
        return current;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != player) {
            NiceVideoPlayer previous = current;
            current = player;
            if (previous != null) {
                previous.release();
            }
        }
    }

    void forget(NiceVideoPlayer player) {
        if (current == player) {
            current = null;
        }
    }
}
