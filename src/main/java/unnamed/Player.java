/*
 * Declares a media player interface covering media sources, listeners, tracks, audio, repeat and
 * seek control, plus deprecated per-area component interfaces, a small listener and a Builder. The
 * Builder holds most dependencies as suppliers, fills its defaults in one main constructor, and
 * after one successful build call rejects every further setter or build through its built flag.
 * Its two build methods pass the builder itself to PlayerImpl or SimplePlayer.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.content.Context;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.List;

public interface Player extends BasePlayer {
    /**
     * These match the seek back and forward increments the Builder assigns by default, 500 ms and
     * 2000 ms.
     */
    long SEEK_BACK_INCREMENT_MS = 500L;
    long SEEK_FORWARD_INCREMENT_MS = 2000L;

    /**
     * Media sources are typed as MediaPeriod throughout, in single, indexed and list forms.
     */
    void addMediaSource(MediaPeriod mediaSource);

    void addAnalyticsListener(AnalyticsListener listener);

    /**
     * Each listener type has its own add and remove pair: VideoFrameMetadataListener,
     * CameraMotionListener and Player.Listener.
     */
    void addListener(VideoFrameMetadataListener listener);

    void addListener(CameraMotionListener listener);

    /**
     * getPlayerError and getPlaybackException are both nullable, so callers must handle a null
     * result from either.
     */
    @Nullable
    PlaybackException getPlayerError();

    void removeListener(CameraMotionListener listener);

    void setPauseAtEndOfMediaItems(boolean pauseAtEndOfMediaItems);

    /**
     * getCurrentTrackGroups and getCurrentTrackSelections both return a nullable Format.
     */
    @Nullable
    Format getCurrentTrackGroups();

    void removeListener(VideoFrameMetadataListener listener);

    void setPlayWhenReady(boolean playWhenReady);

    int getRepeatMode();

    /**
     * Three setMediaSources overloads take a list alone, a resetPosition flag, or a start index
     * with a start position in milliseconds.
     */
    void setMediaSources(List<MediaPeriod> mediaSources, int startIndex, long startPositionMs);

    Looper getApplicationLooper();

    boolean isPlayingAd();

    void setMediaSource(MediaPeriod mediaSource);

    void setVideoScalingMode(int videoScalingMode);

    void setMediaSource(MediaPeriod mediaSource, long startPositionMs);

    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    @Deprecated
    void setShuffleModeEnabled(boolean shuffleModeEnabled);

    ToleranceRange getPlaybackParameters();

    @Deprecated
    void setMediaSourceAndPrepare(MediaPeriod mediaSource);

    Clock getClock();

    @Nullable
    TrackSelector getTrackSelector();

    int getNextWindowIndex(int index);

    AnalyticsCollector getAnalyticsCollector();

    /**
     * The deprecated component getters are all nullable, so each result must be checked before
     * use.
     */
    @Deprecated
    @Nullable
    Player.TextComponent getTextComponent();

    @Deprecated
    void prepare();

    boolean getPlayWhenReady();

    @Nullable
    PlaybackException getPlaybackException();

    @Nullable
    MediaMetadata getMediaMetadata();

    /**
     * Overrides the BasePlayer declaration to mark the timeline as possibly null.
     */
    @Override
    @Nullable
    Timeline getCurrentTimeline();

    void setScrubbingModeEnabled(boolean enabled);

    void setRepeatMode(int repeatMode);

    /**
     * Two setAudioAttributes overloads exist: one takes AudioEffectInfo, the other AudioAttributes
     * plus a focus flag, like Builder.setAudioAttributes.
     */
    void setAudioAttributes(AudioEffectInfo audioEffectInfo);

    void seekTo(int windowIndex);

    int getCurrentMediaItemIndex();

    int getAudioSessionId();

    boolean isPlaying();

    void setSkipSilenceEnabled(boolean skipSilenceEnabled);

    /**
     * Accepts null, while the Builder starts from ToleranceRange.DEFAULT.
     */
    void setPlaybackParameters(@Nullable ToleranceRange playbackParameters);

    void addMediaSources(int index, List<MediaPeriod> mediaSources);

    void setMediaSources(List<MediaPeriod> mediaSources);

    PlayerMessage createMessage(PlayerMessage.Target target);

    Renderer getRenderer(int index);

    void addMediaSource(int index, MediaPeriod mediaSource);

    int getPlaybackState();

    void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus);

    @Deprecated
    @Nullable
    Player.VideoComponent getVideoComponent();

    void addMediaSources(List<MediaPeriod> mediaSources);

    void setMediaMetadata(@Nullable PriorityTurnQueue mediaMetadata);

    void setWakeMode(int wakeMode);

    void addListener(Player.Listener listener);

    @Deprecated
    @Nullable
    Player.DeviceComponent getDeviceComponent();

    void removeAnalyticsListener(AnalyticsListener listener);

    /**
     * setMediaSource has four overloads; the one that also takes resetState is deprecated.
     */
    void setMediaSource(MediaPeriod mediaSource, boolean resetPosition);

    void removeListener(Player.Listener listener);

    void clearMediaItems();

    @Nullable
    Format getCurrentTrackSelections();

    @Deprecated
    @Nullable
    Player.AudioComponent getAudioComponent();

    void setMediaSources(List<MediaPeriod> mediaSources, boolean resetPosition);

    void setForegroundMode(boolean foregroundMode);

    @Deprecated
    void setMediaSource(MediaPeriod mediaSource, boolean resetPosition, boolean resetState);

    /**
     * Deprecated grouping of audio calls; every member is deprecated as well.
     */
    @Deprecated
    interface AudioComponent {
        @Deprecated
        AudioAttributes getAudioAttributes();

        @Deprecated
        void setAudioStreamType(int streamType);

        @Deprecated
        void setAudioAttributes(AudioEffectInfo audioEffectInfo);

        @Deprecated
        int getAudioSessionId();

        @Deprecated
        float getVolume();

        @Deprecated
        boolean isSkipSilenceEnabled();

        @Deprecated
        void setSkipSilenceEnabled(boolean skipSilenceEnabled);

        @Deprecated
        void setAudioAttributesWithFocus(AudioAttributes audioAttributes, boolean handleAudioFocus);

        @Deprecated
        void setVolume(float volume);

        @Deprecated
        void clearAuxEffectInfo();
    }

    /**
     * Its two callbacks take boolean states; this type is separate from the video and camera
     * listener types accepted by the other addListener overloads.
     */
    interface Listener {
        void onLoadingChanged(boolean loading);

        void onPlayingChanged(boolean playing);
    }

    /**
     * Mutable, single-use configuration holder whose public fields are handed, through the builder
     * itself, to the player it creates.
     */
    static final class Builder {
        public final Context context;
        /**
         * Holding suppliers lets each constructor or setter give either a default created from the
         * context or one fixed instance.
         */
        public Supplier<RenderersFactory> rendererFactory;
        public Supplier<MediaPeriod.Factory> mediaSourceFactory;
        public Supplier<TrackSelector> trackSelector;
        public Supplier<LoadControl> loadControl;
        public Supplier<BandwidthMeter> bandwidthMeter;
        /**
         * Receives a Clock so the default DefaultAnalyticsCollector can be built with one; the
         * instance-based forms ignore that argument.
         */
        public Function<Clock, AnalyticsCollector> analyticsCollector;
        public Looper looper;
        /**
         * Stays null unless setMediaMetadata is called.
         */
        @Nullable
        public PriorityTurnQueue mediaMetadata;
        public Clock clock;
        public AudioAttributes audioAttributes;
        /**
         * The constructors never assign handleAudioFocus, handleAudioBecomingNoisy,
         * pauseAtEndOfMediaItems, useLazyPreparation or releaseTimeoutMs, so they keep false or 0
         * until set.
         */
        public boolean handleAudioFocus;
        public boolean handleAudioBecomingNoisy;
        public boolean skipSilence;
        public SeekParameters seekParameters;
        public long seekBackIncrementMs;
        public long seekForwardIncrementMs;
        public long releaseTimeoutMs;
        public long loadTimeoutMs;
        public long playbackTimeoutMs;
        public boolean pauseAtEndOfMediaItems;
        public boolean useLazyPreparation;
        public int repeatMode;
        public int videoScalingMode;
        public int streamType;
        public ToleranceRange playbackParameters;
        /**
         * Set by either build method; every setter and both build methods check it first, so one
         * builder yields at most one player.
         */
        public boolean built;

        /**
         * Default renderers and media source factories, both created from the context when their
         * suppliers are called.
         */
        public Builder(Context context) {
            this(context, () -> {
                return createRenderersFactory(context);
            }, () -> {
                return createDefaultMediaSourceFactory(context);
            });
        }

        /**
         * Adds default suppliers for the track selector, load control, bandwidth meter and
         * analytics collector, then defers to the full constructor.
         */
        public Builder(Context context, Supplier<RenderersFactory> renderersFactorySupplier, Supplier<MediaPeriod.Factory> mediaSourceFactorySupplier) {
            this(context, renderersFactorySupplier, mediaSourceFactorySupplier, () -> {
                return createDefaultTrackSelector(context);
            }, DefaultLoadControl::new, () -> {
                return createDefaultBandwidthMeter(context);
            }, DefaultAnalyticsCollector::new);
        }

        /**
         * The only constructor that assigns fields; every other one chains here. Defaults set:
         * repeat mode 0, video scaling mode 1, stream type 0, skip silence on, load timeout 5000
         * ms, playback timeout 15000 ms, and seek increments equal to the interface constants.
         */
        public Builder(Context context, Supplier<RenderersFactory> renderersFactorySupplier, Supplier<MediaPeriod.Factory> mediaSourceFactorySupplier, Supplier<TrackSelector> trackSelectorSupplier, Supplier<LoadControl> loadControlSupplier, Supplier<BandwidthMeter> bandwidthMeterSupplier, Function<Clock, AnalyticsCollector> analyticsCollectorFunction) {
            this.context = context;
            this.rendererFactory = renderersFactorySupplier;
            this.mediaSourceFactory = mediaSourceFactorySupplier;
            this.trackSelector = trackSelectorSupplier;
            this.loadControl = loadControlSupplier;
            this.bandwidthMeter = bandwidthMeterSupplier;
            this.analyticsCollector = analyticsCollectorFunction;
            // The looper is chosen when the builder is created; setLooper replaces it.
            this.looper = Objects4.getCurrentOrMainLooper();
            this.audioAttributes = AudioAttributes.DEFAULT;
            this.repeatMode = 0;
            this.videoScalingMode = 1;
            this.streamType = 0;
            this.skipSilence = true;
            this.playbackParameters = ToleranceRange.DEFAULT;
            this.loadTimeoutMs = 5000L;
            this.playbackTimeoutMs = 15000L;
            // Each builder gets its own SeekParameters built from a fresh default builder.
            this.seekParameters = (new DefaultSeekParameters.Builder()).build();
            this.clock = Clock.DEFAULT;
            this.seekBackIncrementMs = 500L;
            this.seekForwardIncrementMs = 2000L;
        }

        /**
         * Fixed renderers factory together with a default media source factory created on demand.
         */
        public Builder(Context context, RenderersFactory renderersFactory) {
            this(context, () -> {
                return renderersFactory;
            }, () -> {
                return createDefaultMediaSourceFactoryLazy(context);
            });
        }

        /**
         * Default renderers factory created on demand together with the given media source
         * factory.
         */
        public Builder(Context context, MediaPeriod.Factory mediaSourceFactory) {
            this(context, () -> {
                return createDefaultRenderersFactory(context);
            }, () -> {
                return mediaSourceFactory;
            });
        }

        public Builder(Context context, RenderersFactory renderersFactory, MediaPeriod.Factory mediaSourceFactory) {
            this(context, () -> {
                return renderersFactory;
            }, () -> {
                return mediaSourceFactory;
            });
        }

        /**
         * Wraps each given instance in a supplier, or a function for the collector, that returns
         * it unchanged; the clock passed to the collector function is ignored.
         */
        public Builder(Context context, RenderersFactory renderersFactory, MediaPeriod.Factory mediaSourceFactory, TrackSelector trackSelector, LoadControl loadControl, BandwidthMeter bandwidthMeter, AnalyticsCollector analyticsCollector) {
            this(context, () -> {
                return renderersFactory;
            }, () -> {
                return mediaSourceFactory;
            }, () -> {
                return trackSelector;
            }, () -> {
                return loadControl;
            }, () -> {
                return bandwidthMeter;
            }, (clock) -> {
                return analyticsCollector;
            });
        }

        /**
         * The flag is set before the player is constructed, so a second build or buildSimplePlayer
         * fails the state check even if this construction throws.
         */
        public Player build() {
            Assertions.checkState(!this.built);
            this.built = true;
            return new PlayerImpl(this, null);
        }

        /**
         * Shares the built flag with build, so only one of the two can succeed on a given builder.
         */
        public SimplePlayer buildSimplePlayer() {
            Assertions.checkState(!this.built);
            this.built = true;
            return new SimplePlayer(this);
        }

        /**
         * Replaces the supplier with one that returns this same instance on every call; the other
         * dependency setters follow the same pattern.
         */
        public Player.Builder setMediaSourceFactory(MediaPeriod.Factory mediaSourceFactory) {
            Assertions.checkState(!this.built);
            this.mediaSourceFactory = () -> {
                return mediaSourceFactory;
            };
            return this;
        }

        public Player.Builder setTrackSelector(TrackSelector trackSelector) {
            Assertions.checkState(!this.built);
            this.trackSelector = () -> {
                return trackSelector;
            };
            return this;
        }

        public Player.Builder setSeekParameters(SeekParameters seekParameters) {
            Assertions.checkState(!this.built);
            this.seekParameters = seekParameters;
            return this;
        }

        public Player.Builder setLoadControl(LoadControl loadControl) {
            Assertions.checkState(!this.built);
            this.loadControl = () -> {
                return loadControl;
            };
            return this;
        }

        public Player.Builder setPauseAtEndOfMediaItems(boolean pauseAtEndOfMediaItems) {
            Assertions.checkState(!this.built);
            this.pauseAtEndOfMediaItems = pauseAtEndOfMediaItems;
            return this;
        }

        public Player.Builder setBandwidthMeter(BandwidthMeter bandwidthMeter) {
            Assertions.checkState(!this.built);
            this.bandwidthMeter = () -> {
                return bandwidthMeter;
            };
            return this;
        }

        public Player.Builder setLooper(Looper looper) {
            Assertions.checkState(!this.built);
            this.looper = looper;
            return this;
        }

        /**
         * The stored function ignores its clock argument, so the collector stays exactly the
         * instance given.
         */
        public Player.Builder setAnalyticsCollector(AnalyticsCollector analyticsCollector) {
            Assertions.checkState(!this.built);
            this.analyticsCollector = (clock) -> {
                return analyticsCollector;
            };
            return this;
        }

        @BuildModeFlags
        public Player.Builder setClock(Clock clock) {
            Assertions.checkState(!this.built);
            this.clock = clock;
            return this;
        }

        public Player.Builder setHandleAudioBecomingNoisy(boolean handleAudioBecomingNoisy) {
            Assertions.checkState(!this.built);
            this.handleAudioBecomingNoisy = handleAudioBecomingNoisy;
            return this;
        }

        public Player.Builder setPlaybackParameters(ToleranceRange playbackParameters) {
            Assertions.checkState(!this.built);
            this.playbackParameters = playbackParameters;
            return this;
        }

        public Player.Builder setSkipSilenceEnabled(boolean skipSilenceEnabled) {
            Assertions.checkState(!this.built);
            this.skipSilence = skipSilenceEnabled;
            return this;
        }

        public Player.Builder setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
            Assertions.checkState(!this.built);
            this.audioAttributes = audioAttributes;
            this.handleAudioFocus = handleAudioFocus;
            return this;
        }

        public Player.Builder setStreamType(int streamType) {
            Assertions.checkState(!this.built);
            this.streamType = streamType;
            return this;
        }

        public Player.Builder setVideoScalingMode(int videoScalingMode) {
            Assertions.checkState(!this.built);
            this.videoScalingMode = videoScalingMode;
            return this;
        }

        public Player.Builder setUseLazyPreparation(boolean useLazyPreparation) {
            Assertions.checkState(!this.built);
            this.useLazyPreparation = useLazyPreparation;
            return this;
        }

        /**
         * Unlike the load and playback timeouts, this value is not range-checked.
         */
        public Player.Builder setReleaseTimeoutMs(long releaseTimeoutMs) {
            Assertions.checkState(!this.built);
            this.releaseTimeoutMs = releaseTimeoutMs;
            return this;
        }

        /**
         * The argument check runs before the built check, so 0 or a negative value fails on the
         * argument even on a used builder. Example: 0 is rejected and 1 is accepted.
         */
        public Player.Builder setLoadTimeoutMs(@IntRange(from = 1L) long loadTimeoutMs) {
            Assertions.checkArgument(loadTimeoutMs > 0L);
            Assertions.checkState(!this.built);
            this.loadTimeoutMs = loadTimeoutMs;
            return this;
        }

        /**
         * Same order of checks as setLoadTimeoutMs; any value above 0 is accepted.
         */
        public Player.Builder setPlaybackTimeoutMs(@IntRange(from = 1L) long playbackTimeoutMs) {
            Assertions.checkArgument(playbackTimeoutMs > 0L);
            Assertions.checkState(!this.built);
            this.playbackTimeoutMs = playbackTimeoutMs;
            return this;
        }

        public Player.Builder setRenderersFactory(RenderersFactory renderersFactory) {
            Assertions.checkState(!this.built);
            this.rendererFactory = () -> {
                return renderersFactory;
            };
            return this;
        }

        public Player.Builder setMediaMetadata(@Nullable PriorityTurnQueue mediaMetadata) {
            Assertions.checkState(!this.built);
            this.mediaMetadata = mediaMetadata;
            return this;
        }

        /**
         * Stored without validation, as are the seek increments below.
         */
        public Player.Builder setRepeatMode(int repeatMode) {
            Assertions.checkState(!this.built);
            this.repeatMode = repeatMode;
            return this;
        }

        public Player.Builder setSeekBackIncrementMs(long seekBackIncrementMs) {
            Assertions.checkState(!this.built);
            this.seekBackIncrementMs = seekBackIncrementMs;
            return this;
        }

        public Player.Builder setSeekForwardIncrementMs(long seekForwardIncrementMs) {
            Assertions.checkState(!this.built);
            this.seekForwardIncrementMs = seekForwardIncrementMs;
            return this;
        }

        /**
         * Builds the same DefaultRenderersFactory as createDefaultRenderersFactory; the two media
         * source helpers likewise build identical factories.
         */
        private static RenderersFactory createRenderersFactory(Context context) {
            return new DefaultRenderersFactory(context);
        }

        private static MediaPeriod.Factory createDefaultMediaSourceFactory(Context context) {
            return new DefaultMediaSourceFactory(context, new DefaultExtractorsFactory());
        }

        private static RenderersFactory createDefaultRenderersFactory(Context context) {
            return new DefaultRenderersFactory(context);
        }

        private static MediaPeriod.Factory createDefaultMediaSourceFactoryLazy(Context context) {
            return new DefaultMediaSourceFactory(context, new DefaultExtractorsFactory());
        }

        private static TrackSelector createDefaultTrackSelector(Context context) {
            return new DefaultTrackSelector(context);
        }

        /**
         * Obtained through DefaultBandwidthMeter.getInstance rather than constructed.
         */
        private static BandwidthMeter createDefaultBandwidthMeter(Context context) {
            return DefaultBandwidthMeter.getInstance(context);
        }
    }

    /**
     * Deprecated device volume and mute calls; every member is deprecated too.
     */
    @Deprecated
    interface DeviceComponent {
        @Deprecated
        DeviceInfo getDeviceInfo();

        @Deprecated
        boolean isDeviceMuted();

        @Deprecated
        void setDeviceVolume(int volume);

        @Deprecated
        void increaseDeviceVolume();

        @Deprecated
        void setDeviceMuted(boolean muted);

        @Deprecated
        void decreaseDeviceVolume();

        @Deprecated
        int getDeviceVolume();
    }

    @Deprecated
    interface TextComponent {
        @Deprecated
        List<Cue> getCurrentCues();
    }

    /**
     * Deprecated video surface, listener, scaling and frame-rate calls; every member is deprecated
     * too.
     */
    @Deprecated
    interface VideoComponent {
        @Deprecated
        VideoSize getVideoSize();

        @Deprecated
        void addVideoListener(VideoFrameMetadataListener listener);

        @Deprecated
        void addVideoFrameListener(CameraMotionListener listener);

        @Deprecated
        void clearVideoSurface();

        @Deprecated
        void removeVideoFrameListener(CameraMotionListener listener);

        @Deprecated
        void clearVideoSurfaceView(@Nullable SurfaceView surfaceView);

        @Deprecated
        void removeVideoListener(VideoFrameMetadataListener listener);

        @Deprecated
        int getVideoScalingMode();

        @Deprecated
        void setVideoChangeFrameRateStrategy(int strategy);

        @Deprecated
        void setVideoSurface(@Nullable Surface surface);

        @Deprecated
        void clearVideoSurfaceWith(@Nullable Surface surface);

        @Deprecated
        void setVideoSurfaceView(@Nullable SurfaceView surfaceView);

        @Deprecated
        void setVideoSurfaceHolder(@Nullable SurfaceHolder surfaceHolder);

        @Deprecated
        int getVideoChangeFrameRateStrategy();

        @Deprecated
        void setVideoScalingModeValue(int videoScalingMode);

        @Deprecated
        void setVideoTextureView(@Nullable TextureView textureView);

        @Deprecated
        void clearVideoSurfaceHolder(@Nullable SurfaceHolder surfaceHolder);

        @Deprecated
        void clearVideoTextureView(@Nullable TextureView textureView);
    }
}
