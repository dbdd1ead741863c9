/*
 * Describes playback properties, read through non-null getters, plus a listener hook. DefaultState
 * implements them with placeholder values for when nothing is known.
 */
package unnamed;

/**
 * Callers must only use this on API level 21 or higher, as the annotation requires.
 */
@RequiresApi(21)
public interface PlaybackState {

    @NonNull
    ImageBuffer getConfig();

    @NonNull
    PlaybackMetadata.Type getType();

    @NonNull
    PlaybackMetadata.Status getStatus();

    @NonNull
    PlaybackMetadata.Quality getQuality();

    @NonNull
    PlaybackMetadata.Source getSource();

    long getDuration();

    @NonNull
    PlaybackMetadata.Format getFormat();

    void addListener(@NonNull ImageWriter.ImageWriterBuilder listener);

    final class DefaultState implements PlaybackState {
        /**
         * Returns a new instance on each call rather than a shared one.
         */
        @NonNull
        public static PlaybackState empty() {
            return new DefaultState();
        }

        @NonNull
        @Override
        public ImageBuffer getConfig() {
            return ImageBuffer.empty();
        }

        @NonNull
        @Override
        public PlaybackMetadata.Type getType() {
            return PlaybackMetadata.Type.UNKNOWN;
        }

        @NonNull
        @Override
        public PlaybackMetadata.Status getStatus() {
            return PlaybackMetadata.Status.UNKNOWN;
        }

        @NonNull
        @Override
        public PlaybackMetadata.Quality getQuality() {
            return PlaybackMetadata.Quality.UNKNOWN;
        }

        @NonNull
        @Override
        public PlaybackMetadata.Source getSource() {
            return PlaybackMetadata.Source.UNKNOWN;
        }

        @Override
        public long getDuration() {
            // Returns -1, a value no real length takes, alongside the UNKNOWN values from the
            // other getters.
            return -1;
        }

        @NonNull
        @Override
        public PlaybackMetadata.Format getFormat() {
            return PlaybackMetadata.Format.UNKNOWN;
        }

        @Override
        public void addListener(ImageWriter.ImageWriterBuilder listener) {
            // Registration is handed to PlaybackStateDefaults together with this instance, since
            // DefaultState itself holds no fields to keep listeners in.
            PlaybackStateDefaults.addListener(this, listener);
        }
    }
}
