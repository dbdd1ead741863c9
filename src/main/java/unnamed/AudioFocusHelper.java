/*
 * Connects Android audio focus to playback callbacks on an optional listener. requestFocus asks
 * the AudioManager for permanent focus on the music stream and registers this object as the
 * listener, and abandonFocus gives focus back. The AudioManager then calls onAudioFocusChange,
 * which turns each focus change into a listener call. The wasPlayingBeforeLoss flag links a
 * transient loss to the next gain, so playback resumes only after a transient loss.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Null when the one-argument constructor is used; every callback checks for null, so focus
     * changes then only update the flag.
     */
    public AudioFocusListener listener;
    public AudioManager audioManager;
    /**
     * Set only by a transient loss and cleared by a gain or a permanent loss, so it decides
     * whether the next gain resumes playback.
     */
    public boolean wasPlayingBeforeLoss;

    public AudioFocusHelper(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public AudioFocusHelper(Context context, AudioFocusListener listener) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
    }

    public boolean requestFocus() {
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // Only AUDIOFOCUS_REQUEST_GRANTED counts as success; any other result returns false.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonFocus() {
        audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Example: a transient loss sets the flag to true, so this gain calls onResume and
                // then clears the flag; a gain after a permanent loss or a duck does not resume.
                if (wasPlayingBeforeLoss && listener != null) {
                    listener.onResume();
                }
                if (listener != null) {
                    // Always undoes any ducking on gain, whether or not playback resumes.
                    listener.setDucked(false);
                }
                wasPlayingBeforeLoss = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                if (listener != null) {
                    listener.onLoss();
                }
                wasPlayingBeforeLoss = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (listener != null) {
                    listener.onTransientLoss();
                }
                wasPlayingBeforeLoss = true;
                break;
            // Ducking leaves the flag as it is, so a duck after a transient loss still lets the
            // next gain resume.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (listener != null) {
                    listener.setDucked(true);
                }
                break;
        }
    }

    public static interface AudioFocusListener {
        void onResume();

        void onTransientLoss();

        void onLoss();

        void onFocusGranted();

        void setDucked(boolean isDucked);
    }
}
