/*
 * Contract for a playback backend on API 21 and later. It creates PlayerSession objects from a
 * PlaylistManager with three required and one optional PlaylistChangeStrategy. It also takes a
 * TaskScheduler config, a BackendCallback and an int state, supports start, stop and close, and
 * reports progress, state, position, buffering and errors to registered Listener objects.
 */
package unnamed;

import androidx.annotation.Nullable;

@RequiresApi(21)
public interface PlayerBackend {
    @NonNull
    PlayerSession createSession(@NonNull PlaylistManager playlistManager, @NonNull PlaylistChangeStrategy playlistChangeStrategy, @NonNull PlaylistChangeStrategy playablePlaylistChangeStrategy, @Nullable PlaylistChangeStrategy playlistOverrideStrategy);

    void setConfig(@NonNull TaskScheduler playbackConfig);

    void setCallback(@NonNull BackendCallback backendCallback);

    void setState(int state);

    void close();

    void stop();

    void start();

    int addListener(@NonNull Listener listener);

    int removeListener(@NonNull Listener listener);

    public static interface Listener {
        void onProgress(int progress);

        void onStateChanged(int state);

        void onPositionChanged(int position, long progress);

        void onBufferingChanged(int percent);

        void onError(int error);
    }
}
