/*
 * Declares how playlists keyed by Uri are tracked. start takes an initial Uri, an event dispatcher
 * and a loaded listener, and stop pairs with it. Between the two, callers read master and media
 * playlist snapshots, ask about liveness and load state, refresh or exclude single playlists, and
 * rethrow stored load errors as IOException. The nested types supply listener contracts, a factory
 * and two IOException subclasses that keep a Uri.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.net.Uri;

import java.io.IOException;

public interface PlaylistTracker {
    public interface PlaylistEventListener {
        void onPlaylistChanged();

        boolean onPlaylistError(Uri uri, ErrorHandlingPolicy.ErrorInfo errorInfo, boolean forceRetry);
    }

    public interface PlaylistLoadedListener {
        void onPlaylistLoaded(MediaPlaylist playlist);
    }

    /**
     * Builds a tracker from a data source factory, an error-handling policy and a parser factory.
     */
    public interface PlaylistTrackerFactory {
        PlaylistTracker createTracker(PlaylistDataSourceFactory dataSourceFactory, ErrorHandlingPolicy errorHandlingPolicy, PlaylistParserFactory playlistParserFactory);
    }

    void addListener(PlaylistEventListener playlistEventListener);

    boolean excludePlaylist(Uri playlistUrl, long exclusionDurationMs);

    long getInitialStartTimeUs();

    @Nullable
    MasterPlaylist getMasterPlaylist();

    @Nullable
    MediaPlaylist getPlaylistSnapshot(Uri playlistUrl, boolean isForPlayback);

    boolean isLive();

    boolean isPlaylistLoaded(Uri playlistUrl);

    void maybeThrowPrimaryPlaylistError() throws IOException;

    void maybeThrowPlaylistError(Uri playlistUrl) throws IOException;

    void refreshPlaylist(Uri playlistUrl);

    void removeListener(PlaylistEventListener listener);

    void start(Uri initialPlaylistUri, MediaEventListener.EventDispatcher eventDispatcher, PlaylistLoadedListener listener);

    void stop();

    /**
     * Both exception types keep the affected playlist Uri in a public final field for the code
     * that catches them.
     */
    public static final class PlaylistStuckException extends IOException {
        public final Uri uri;

        public PlaylistStuckException(Uri uri) {
            this.uri = uri;
        }
    }

    public static final class PlaylistResetException extends IOException {
        public final Uri uri;

        public PlaylistResetException(Uri uri) {
            this.uri = uri;
        }
    }
}
