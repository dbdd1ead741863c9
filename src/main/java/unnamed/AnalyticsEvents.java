/*
 * Collects static no-op handlers, one per analytics event, each taking the listener first and then
 * the event's time and data. Every body is empty. Calling any of them reads no argument, keeps no
 * state, throws nothing of its own and needs no call order, and null arguments pass through
 * untouched. Several events appear twice: a deprecated overload sits beside a newer one with more
 * parameters, and both do nothing, so a caller can route either signature here. The only handler
 * that breaks the (listener, eventTime, ...) shape is onEvents, which takes the Player instead of
 * an event time.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.metadata.Metadata;

import java.io.IOException;
import java.util.List;

/**
 * 分析事件监听器的默认空实现
 */
public final class AnalyticsEvents {

    /**
     * Deprecated form of the DRM session event without a state; the overload that also takes an
     * int state is equally empty.
     */
    @Deprecated
    public static void onDrmSessionAcquired(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {

    }

    /**
     * Receives the video size as one VideoSize object; the deprecated overload at the end of the
     * class takes width, height, rotation and pixel ratio separately, and both ignore them.
     */
    public static void onVideoSizeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, VideoSize videoSize) {

    }

    /**
     * Newer form of the DRM session event carrying an int state; the value is neither checked nor
     * stored.
     */
    public static void onDrmSessionAcquired(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int state) {
    }

    /**
     * The float volume is discarded, so an out-of-range value such as a negative has no effect
     * here.
     */
    public static void onVolumeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, float volume) {

    }

    /**
     * The exception is swallowed: nothing is logged or rethrown, so a DRM error routed here leaves
     * no trace.
     */
    public static void onDrmSessionManagerError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception error) {

    }

    public static void onDrmSessionReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {

    }

    /**
     * The dropped frame count and elapsed milliseconds are ignored; no running total is kept
     * across calls.
     */
    public static void onDroppedVideoFrames(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {

    }

    /**
     * The only handler keyed on the Player rather than an EventTime; the Events set is not
     * inspected.
     */
    public static void onEvents(AnalyticsListener listener, Player player, AnalyticsListener.Events events) {
    }

    /**
     * Pairs with the deprecated onLoadingChanged, which takes the same boolean; both are empty.
     */
    public static void onIsLoadingChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean isLoading) {

    }

    public static void onIsPlayingChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean isPlaying) {

    }

    /**
     * The canceled, completed, started and error load events all receive LoadEventInfo and
     * MediaLoadData and ignore them alike.
     */
    public static void onLoadCanceled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    public static void onLoadCompleted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    /**
     * The IOException and the wasCanceled flag are dropped without rethrowing, so a load error
     * does not interrupt the caller.
     */
    public static void onLoadError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {

    }

    public static void onLoadStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    /**
     * Deprecated twin of onIsLoadingChanged with an identical parameter list.
     */
    @Deprecated
    public static void onLoadingChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean isLoading) {

    }

    public static void onMaxSeekToPreviousPositionChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long maxSeekToPreviousPositionMs) {

    }

    /**
     * mediaItem is marked Nullable, and since it is never read, a null item is harmless.
     */
    public static void onMediaItemTransition(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, @Nullable MediaItem mediaItem, int reason) {

    }

    public static void onMediaMetadataChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {

    }

    public static void onMetadata(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Metadata metadata) {

    }

    public static void onPlayWhenReadyChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean playWhenReady, int reason) {

    }

    public static void onPlaybackParametersChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {

    }

    public static void onPlaybackStateChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int state) {

    }

    public static void onPlaybackSuppressionReasonChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int reason) {

    }

    /**
     * onPlayerError takes a non-null error while onPlayerErrorChanged accepts null; neither one
     * dereferences it.
     */
    public static void onPlayerError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, PlaybackException error) {

    }

    public static void onPlayerErrorChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, @Nullable PlaybackException error) {

    }

    public static void onPlayerReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {

    }

    /**
     * Deprecated combined form; playWhenReady and playbackState also have separate handlers,
     * onPlayWhenReadyChanged and onPlaybackStateChanged.
     */
    @Deprecated
    public static void onPlayerStateChanged(
            AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean playWhenReady, int playbackState) {

    }

    public static void onPlaylistMetadataChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaMetadata playlistMetadata) {

    }

    public static void onAudioAttributesChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {

    }

    /**
     * Deprecated reason-only form; the newer overload also receives the old and new PositionInfo.
     */
    @Deprecated
    public static void onPositionDiscontinuity(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int reason) {

    }

    public static void onAudioCodecError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception audioCodecError) {

    }

    public static void onPositionDiscontinuity(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    /**
     * Deprecated form lacking the initialization timestamp that the five-argument overload adds.
     */
    @Deprecated
    public static void onAudioDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs) {

    }

    /**
     * output is a plain Object, so any render target is accepted and ignored.
     */
    public static void onRenderedFirstFrame(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Object output, long renderTimeMs) {

    }

    public static void onAudioDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }

    public static void onRepeatModeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int repeatMode) {

    }

    public static void onAudioDecoderReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoderName) {

    }

    public static void onSeekBackIncrementChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long seekBackIncrementMs) {

    }

    public static void onAudioDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {

    }

    public static void onSeekForwardIncrementChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long seekForwardIncrementMs) {

    }

    public static void onAudioEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {

    }

    /**
     * The deprecated seek notifications carry only the event time.
     */
    @Deprecated
    public static void onSeekProcessed(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {

    }

    /**
     * Deprecated audio format form; the newer overload adds a Nullable DecoderReuse.
     */
    @Deprecated
    public static void onAudioInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format) {

    }

    @Deprecated
    public static void onSeekStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {

    }

    public static void onAudioInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format, @Nullable DecoderReuse reuse) {

    }

    public static void onShuffleModeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean shuffleModeEnabled) {

    }

    public static void onAudioPositionAdvancing(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long playoutStartSystemTimeMs) {
    }

    public static void onSkipSilenceEnabledChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean skipSilenceEnabled) {
    }

    public static void onAudioSessionIdChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int audioSessionId) {

    }

    public static void onSurfaceSizeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int width, int height) {

    }

    public static void onAudioSinkError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception audioSinkError) {

    }

    public static void onTimelineChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int reason) {

    }

    /**
     * The buffer size, its length in milliseconds and the time since the last feed are ignored, so
     * underruns are not counted.
     */
    public static void onAudioUnderrun(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {

    }

    public static void onTrackSelectionParametersChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
    }

    public static void onAvailableCommandsChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Player.Commands availableCommands) {
    }

    /**
     * Deprecated track form using TrackGroupArray and TrackSelectionArray; onTracksInfoChanged
     * receives the TracksInfo form.
     */
    @Deprecated
    public static void onTracksChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    /**
     * The bandwidth figures are ignored, so no bitrate estimate is kept here.
     */
    public static void onBandwidthEstimate(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {

    }

    public static void onTracksInfoChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, TracksInfo tracksInfo) {

    }

    /**
     * cues is a raw List, so any element type compiles; the list is never iterated.
     */
    public static void onCues(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, List cues) {
    }

    public static void onUpstreamDiscarded(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {

    }

    /**
     * The deprecated decoder-level events take an int trackType, whereas the audio and video
     * handlers are split by name.
     */
    @Deprecated
    public static void onDecoderDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters decoderCounters) {

    }

    public static void onVideoCodecError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception videoCodecError) {

    }

    @Deprecated
    public static void onDecoderEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters decoderCounters) {

    }

    /**
     * Deprecated four-argument video decoder form; the five-argument overload adds the initialized
     * timestamp.
     */
    @Deprecated
    public static void onVideoDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs) {

    }

    @Deprecated
    public static void onDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {

    }

    public static void onVideoDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }

    @Deprecated
    public static void onDecoderInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, Format format) {

    }

    public static void onVideoDecoderReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoderName) {

    }

    public static void onDeviceInfoChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {

    }

    public static void onVideoDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {

    }

    /**
     * The int device volume and the muted flag are separate from the float player volume handled
     * by onVolumeChanged.
     */
    public static void onDeviceVolumeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int volume, boolean muted) {

    }

    public static void onVideoEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {

    }

    public static void onDownstreamFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {

    }

    /**
     * The total processing offset in microseconds and the frame count are ignored, so no average
     * is computed.
     */
    public static void onVideoFrameProcessingOffset(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {

    }

    /**
     * Each of the three DRM key events, loaded, removed and restored, carries only the event time.
     */
    public static void onDrmKeysLoaded(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {

    }

    /**
     * Deprecated video format form without DecoderReuse.
     */
    @Deprecated
    public static void onVideoInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format) {

    }

    public static void onDrmKeysRemoved(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {

    }

    public static void onVideoInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format, @Nullable DecoderReuse decoderReuse) {

    }

    public static void onDrmKeysRestored(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {

    }

    /**
     * Deprecated split-field video size form; the VideoSize overload near the top of the class
     * replaces it.
     */
    @Deprecated
    public static void onVideoSizeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }
}
