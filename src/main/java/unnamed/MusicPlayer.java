/*
 * Wraps one IjkMediaPlayer, which init must create before any other call, and tracks its state in
 * status. play either resumes a paused file or resets the player, loads the path at position and
 * prepares it asynchronously. Listeners set on each call start playback once prepared, chain to
 * the next index on completion and mark a stop on error. pause and release change status together
 * with the player.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Plays a list of audio files (online URLs or local paths) one after another from a position,
 * optionally seeking into the first one, and reports preparing, completion and errors.
 */
public class MusicPlayer {

    public enum Status {
        STATUS_IDLE, STATUS_PLAY, STATUS_PAUSE, STATUS_STOP
    }

    public interface PlaybackListener {
        void onPrepared(IMediaPlayer mp, boolean needSeek);

        void onComplete(IMediaPlayer mp);

        void onError(IMediaPlayer mp, int what, int extra);
    }

    public IjkMediaPlayer mediaPlayer;
    /**
     * Starts idle. It becomes PLAY on prepare or resume, PAUSE through pause, STOP on the last
     * completion or any error, and IDLE again through release.
     */
    public Status status = Status.STATUS_IDLE;

    public void init(Context context) {
        mediaPlayer = new IjkMediaPlayer();
    }

    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * With prepared false (the same list again) a paused file resumes; otherwise the file at
     * position is loaded. When it ends the next one in the list follows; the listener hears of
     * the end of the last one.
     */
    public void play(final Context context, final List<String> playList, final int position, final boolean isNet,
                     final long seekTime, final boolean needSeekTo, final PlaybackListener listener, boolean prepared) {
        // A resume needs prepared false and a paused player. Every other call, including prepared
        // true while paused, reloads from the list.
        if (!prepared && status == Status.STATUS_PAUSE) {
            mediaPlayer.start();
            status = Status.STATUS_PLAY;
            return;
        }
        // A null list or out-of-range position returns without touching the player or status; for
        // example, position 3 in a 3-item list.
        if (playList == null || position < 0 || position >= playList.size()) {
            return;
        }
        String path = playList.get(position);
        try {
            mediaPlayer.reset();
            // Online paths are parsed as URIs, while local ones are wrapped as file URIs.
            mediaPlayer.setDataSource(context, isNet ? Uri.parse(path) : Uri.fromFile(new File(path)));
        } catch (IOException | RuntimeException e) {
            // A failed setDataSource reports what 1, extra 0 to the listener and never reaches
            // prepareAsync.
            status = Status.STATUS_STOP;
            listener.onError(mediaPlayer, 1, 0);
            return;
        }
        mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // The seek runs only when asked for and positive. The chained next file passes 0
                // and false, so it always starts from its beginning.
                if (needSeekTo && seekTime > 0) {
                    mp.seekTo(seekTime);
                }
                mp.start();
                status = Status.STATUS_PLAY;
                listener.onPrepared(mp, needSeekTo);
            }
        });
        mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                // Completion of index i plays i+1 with prepared true, so a paused status cannot
                // turn it into a resume. For a 3-item list from 0, files 0, 1 and 2 play and then
                // onComplete fires once.
                if (position + 1 < playList.size()) {
                    play(context, playList, position + 1, isNet, 0, false, listener, true);
                } else {
                    status = Status.STATUS_STOP;
                    listener.onComplete(mp);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                status = Status.STATUS_STOP;
                listener.onError(mp, what, extra);
                // Returning true marks the error as handled by this listener.
                return true;
            }
        });
        mediaPlayer.prepareAsync();
    }

    public void pause() {
        // Only a playing file pauses; in any other state the call does nothing.
        if (status == Status.STATUS_PLAY) {
            mediaPlayer.pause();
            status = Status.STATUS_PAUSE;
        }
    }

    public void release() {
        mediaPlayer.release();
        status = Status.STATUS_IDLE;
    }
}
