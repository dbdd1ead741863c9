package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * A small wrapper of Android's MediaPlayer that keeps the state it is in, so a screen can ask
 * whether its audio is playing when it pauses.
 */
public class AudioPlayer implements MediaPlayer.OnCompletionListener {

    public enum Status {
        STATUS_IDLE, STATUS_PLAY, STATUS_PAUSE, STATUS_STOP
    }

    public MediaPlayer mediaPlayer;
    public Status status = Status.STATUS_IDLE;

    public void init(Context context) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        mediaPlayer.setOnCompletionListener(this);
        status = Status.STATUS_IDLE;
    }

    public Status getStatus() {
        return status;
    }

    public void stop() {
        if (mediaPlayer != null && (status == Status.STATUS_PLAY || status == Status.STATUS_PAUSE)) {
            mediaPlayer.stop();
        }
        status = Status.STATUS_STOP;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        status = Status.STATUS_IDLE;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        status = Status.STATUS_STOP;
    }
}
