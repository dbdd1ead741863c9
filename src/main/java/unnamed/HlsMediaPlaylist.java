package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.offline.StreamKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Represents an HLS media playlist.
 */
public final class HlsMediaPlaylist extends NamedItemList {

  /**
   * Playlist types. One of {@link #PLAYLIST_TYPE_UNKNOWN}, {@link #PLAYLIST_TYPE_EVENT} or {@link
   * #PLAYLIST_TYPE_VOD}.
   */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  @Target(ElementType.TYPE_USE)
  public @interface ElementAnnotation {}

  /** Unknown playlist type. */
  public static final int PLAYLIST_TYPE_UNKNOWN = 0;
  /** Media list is an ongoing event. */
  public static final int PLAYLIST_TYPE_EVENT = 1;
  /** Media list is complete. */
  public static final int PLAYLIST_TYPE_VOD = 2;

  /** Type of the playlist. */
  public final int playlistType;
  /**
   * The start offset in microseconds, or {@link C#TIME_UNSET} if not present. A non-negative
   * offset is limited to the duration of the playlist; a negative offset is counted from the end
   * of the playlist and limited to zero.
   */
  public final long startOffsetUs;
  /** The start time in microseconds. */
  public final long startTimeUs;
  /**
   * Stored as given; not derived from the segments.
   */
  public final boolean hasProgramDateTime;
  /** Whether the playlist has a discontinuity sequence. */
  public final boolean hasDiscontinuitySequence;
  /** The discontinuity sequence number of the first media segment in the playlist. */
  public final int discontinuitySequence;
  /** The media sequence number of the first media segment in the playlist. */
  public final long mediaSequence;
  /** The compatibility version. */
  public final int version;
  /** The target duration in microseconds. */
  public final long targetDurationUs;
  /** The target part duration in microseconds. */
  public final long partTargetDurationUs;
  /** Whether the media segment list is terminated. */
  public final boolean hasEndTag;
  /**
   * Stored as given; not derived from the segments.
   */
  public final boolean hasDateTimeTag;
  /** Whether the start offset given to the constructor was not negative. */
  public final boolean hasPositiveStartOffset;
  /** Contains the list of segments in the playlist. */
  public final List<MediaSegment> segments;
  /** Contains the list of parts at the end of the playlist. */
  public final List<PartSegment> trailingParts;
  /** Contains the server control attributes. */
  public final ServerControl serverControl;
  /** Renditions reports indexed by their target URL. */
  public final Map<Uri, RenditionReport> renditionReports;
  /** Total duration of the playlist in microseconds. */
  public final long durationUs;
  /** Default Drm initialization data */
  public final @Nullable DrmInitData drmInitData;

  /**
   * The lists and map are copied into immutable collections. The duration comes from the last part
   * or segment, and the start offset is clamped to that duration.
   */
  public HlsMediaPlaylist(
      int playlistType,
      String baseUri,
      List<String> tags,
      long startOffsetUs,
      boolean hasProgramDateTime,
      long startTimeUs,
      boolean hasDiscontinuitySequence,
      int discontinuitySequence,
      long mediaSequence,
      int version,
      long targetDurationUs,
      long partTargetDurationUs,
      boolean hasIndependentSegments,
      boolean hasEndTag,
      boolean hasDateTimeTag,
      @Nullable DrmInitData drmInitData,
      List<MediaSegment> segments,
      List<PartSegment> trailingParts,
      ServerControl serverControl,
      Map<Uri, RenditionReport> renditionReports) {
    super(baseUri, tags, hasIndependentSegments);
    this.playlistType = playlistType;
    this.startTimeUs = startTimeUs;
    this.hasDiscontinuitySequence = hasDiscontinuitySequence;
    this.hasProgramDateTime = hasProgramDateTime;
    this.discontinuitySequence = discontinuitySequence;
    this.mediaSequence = mediaSequence;
    this.version = version;
    this.targetDurationUs = targetDurationUs;
    this.partTargetDurationUs = partTargetDurationUs;
    this.hasEndTag = hasEndTag;
    this.hasDateTimeTag = hasDateTimeTag;
    this.drmInitData = drmInitData;

    // Later changes to the caller's collections do not reach this playlist. Guava's copyOf throws
    // on null elements.
    this.segments = ImmutableList.copyOf(segments);
    this.trailingParts = ImmutableList.copyOf(trailingParts);
    this.renditionReports = ImmutableMap.copyOf(renditionReports);
    // The duration is the end of the last trailing part if there are any, else the end of the last
    // segment, else 0. For example, a last segment starting at 20,000,000 with a duration of
    // 6,000,000 gives 26,000,000.
    if (!trailingParts.isEmpty()) {
      PartSegment last = Iterables.getLast(trailingParts);
      durationUs = last.relativeStartTimeUs + last.durationUs;
    } else if (!segments.isEmpty()) {
      MediaSegment last = Iterables.getLast(segments);
      durationUs = last.relativeStartTimeUs + last.durationUs;
    } else {
      durationUs = 0;
    }
    // Resolve TimeOffset-defined start point.
    this.startOffsetUs =
        startOffsetUs != C.TIME_UNSET
            ? (startOffsetUs >= 0
                ? Math.min(durationUs, startOffsetUs)
                : Math.max(0, durationUs + startOffsetUs))
            : C.TIME_UNSET;
    // Tested on the raw argument, not the clamped field, and zero counts as positive. C.TIME_UNSET
    // is negative, so an unset offset gives false. Clamping example with duration 30s: 40s becomes
    // 30s, -10s becomes 20s, and -40s becomes 0.
    this.hasPositiveStartOffset = startOffsetUs >= 0;
    this.serverControl = serverControl;
  }

  /**
   * Creates a new instance with a new start time and the discontinuity sequence set to {@code
   * newDiscontinuitySequence}.
   */
  public HlsMediaPlaylist copyWithTimeAndDiscontinuity(long startTimeUs, int newDiscontinuitySequence) {
    // The discontinuity-sequence flag is always set in the copy. Segment relative start times are
    // reused unchanged; only the playlist start time moves.
    return new HlsMediaPlaylist(
        playlistType,
        baseUri,
        tags,
        startOffsetUs,
        hasProgramDateTime,
        startTimeUs,
        true,
        newDiscontinuitySequence,
        mediaSequence,
        version,
        targetDurationUs,
        partTargetDurationUs,
        enabled,
        hasEndTag,
        hasDateTimeTag,
        drmInitData,
        segments,
        trailingParts,
        serverControl,
        renditionReports);
  }

  /**
   * Creates a new instance with the end tag set.
   */
  public HlsMediaPlaylist copyWithEndTag() {
    // An already-ended playlist is returned as is, with no copy made.
    if (hasEndTag) {
      return this;
    }
    return new HlsMediaPlaylist(
        playlistType,
        baseUri,
        tags,
        startOffsetUs,
        hasProgramDateTime,
        startTimeUs,
        hasDiscontinuitySequence,
        discontinuitySequence,
        mediaSequence,
        version,
        targetDurationUs,
        partTargetDurationUs,
        enabled,
        true,
        hasDateTimeTag,
        drmInitData,
        segments,
        trailingParts,
        serverControl,
        renditionReports);
  }

  /**
   * Returns the end time of the playlist in microseconds,
   */
  public long getEndTimeUs() {
    // For example, a start of 10s with a duration of 26s ends at 36s.
    return startTimeUs + durationUs;
  }

  /**
   * Returns whether this playlist is newer than the provided {@code other} playlist.
   *
   * @return Whether this playlist is newer than the provided {@code other} playlist.
   */
  public boolean isNewerThan(@Nullable HlsMediaPlaylist other) {
    // Ordering: a null other counts as older; then media sequence decides, then segment count,
    // then trailing part count, then the end tag. Identical playlists are not newer than each
    // other.
    if (other == null || mediaSequence > other.mediaSequence) {
      return true;
    } else if (mediaSequence < other.mediaSequence) {
      return false;
    }
    int segmentCountDifference = segments.size() - other.segments.size();
    if (segmentCountDifference != 0) {
      return segmentCountDifference > 0;
    }
    int trailingPartsCountDifference = trailingParts.size() - other.trailingParts.size();
    if (trailingPartsCountDifference != 0) {
      return trailingPartsCountDifference > 0;
    }
    return hasEndTag && !other.hasEndTag;
  }

  @Override
  public HlsMediaPlaylist copy(List<StreamKey> streamKeys) {
    // Stream keys are ignored, and the same instance is always returned.
    return this;
  }

  /**
   * Defines server side control attributes.
   */
  public static final class ServerControl {

    /** The time up to which media segments can be skipped, in microseconds. */
    public final long skipUntilUs;
    /** Whether date ranges can be skipped. */
    public final boolean canSkipDateRanges;
    /** The server recommended live position hold back in microseconds. */
    public final long holdBackUs;
    /** The server recommended live position part hold back in microseconds. */
    public final long partHoldBackUs;
    /** Whether blocking requests are supported. */
    public final boolean canBlockReload;

    /** Creates a new instance. */
    public ServerControl(
        long skipUntilUs,
        boolean canSkipDateRanges,
        long holdBackUs,
        long partHoldBackUs,
        boolean canBlockReload) {
      this.skipUntilUs = skipUntilUs;
      this.canSkipDateRanges = canSkipDateRanges;
      this.holdBackUs = holdBackUs;
      this.partHoldBackUs = partHoldBackUs;
      this.canBlockReload = canBlockReload;
    }
  }

  /** A rendition report for an alternative rendition defined in another media playlist. */
  public static final class RenditionReport {

    /** The last media sequence defined in the target playlist. */
    public final long lastMediaSequence;
    /** The index of the last part in {@code lastMediaSequence}. */
    public final int lastPartIndex;
    /** The target URI of the rendition report. */
    public final Uri uri;

    /** Creates a new instance. */
    public RenditionReport(Uri uri, long lastMediaSequence, int lastPartIndex) {
      // The constructor takes the URI first, unlike the field order.
      this.lastMediaSequence = lastMediaSequence;
      this.lastPartIndex = lastPartIndex;
      this.uri = uri;
    }
  }

  /** Common base class for media segments. */
  public static class SegmentBase implements Comparable<Long> {

    /** The url that defines the media segment. */
    public final String relativeUrl;
    /** The initialization segment, or null if none. */
    public final @Nullable MediaSegment initializationSegment;
    /** The duration of the media segment in microseconds. */
    public final long durationUs;
    /** The start time of the media segment in microseconds, relative to the start of the playlist. */
    public final long relativeStartTimeUs;
    /** The number of discontinuity tags in the playlist before the media segment. */
    public final int relativeDiscontinuitySequence;
    /** The drm initialization data, or null if unset. */
    public final @Nullable DrmInitData drmInitData;
    /** The url that defines the decryption key for the media segment, or null if unset. */
    public final @Nullable String fullSegmentEncryptionKeyUri;
    /** The initialization vector for the media segment, or null if unset. */
    public final @Nullable String encryptionIV;
    /** The byte offset of the range. */
    public final long byteRangeOffset;
    /** The byte length of the range. */
    public final long byteRangeLength;
    /** Whether the underlying media resource for the segment contains only gaps. */
    public final boolean hasGapTag;

    /** Creates a new instance. */
    public SegmentBase(
        String url,
        @Nullable MediaSegment initSegment,
        long durationUs,
        int relativeDiscontinuitySequence,
        long relativeStartTimeUs,
        @Nullable DrmInitData drmInitData,
        @Nullable String fullSegmentEncryptionKeyUri,
        @Nullable String encryptionIV,
        long byteRangeOffset,
        long byteRangeLength,
        boolean hasGapTag) {
      this.relativeUrl = url;
      this.initializationSegment = initSegment;
      this.durationUs = durationUs;
      this.relativeDiscontinuitySequence = relativeDiscontinuitySequence;
      this.relativeStartTimeUs = relativeStartTimeUs;
      this.drmInitData = drmInitData;
      this.fullSegmentEncryptionKeyUri = fullSegmentEncryptionKeyUri;
      this.encryptionIV = encryptionIV;
      this.byteRangeOffset = byteRangeOffset;
      this.byteRangeLength = byteRangeLength;
      this.hasGapTag = hasGapTag;
    }

    @Override
    public int compareTo(Long startTimeUs) {
      // Positive when this segment starts after the key, so a segment list can be searched by a
      // Long start time with Collections.binarySearch.
      return this.relativeStartTimeUs > startTimeUs ? 1 : (this.relativeStartTimeUs < startTimeUs ? -1 : 0);
    }

  }

  /** A media segment. */
  public static final class MediaSegment extends SegmentBase {

    /** The title of the media segment. */
    public final String title;
    /** The parts belonging to the this segment. */
    public final List<PartSegment> parts;

    /** Creates a new instance. */
    public MediaSegment(
        String url,
        long byteRangeOffset,
        long byteRangeLength,
        @Nullable String fullSegmentEncryptionKeyUri,
        @Nullable String encryptionIV) {
      // Defaults: title "", duration 0, discontinuity sequence -1, start C.TIME_UNSET, and no
      // parts.
      this(
          url,
          /* initializationSegment= */ null,
          /* title= */ "",
          /* durationUs= */ 0,
          /* relativeDiscontinuitySequence= */ -1,
          /* relativeStartTimeUs= */ C.TIME_UNSET,
          /* drmInitData= */ null,
              fullSegmentEncryptionKeyUri,
              encryptionIV,
              byteRangeOffset,
              byteRangeLength,
              /* hasGapTag= */ false,
          /* parts= */ ImmutableList.of());
    }

    /** Creates a new instance. */
    public MediaSegment(
        String url,
        @Nullable MediaSegment initializationSegment,
        String title,
        long durationUs,
        int relativeDiscontinuitySequence,
        long relativeStartTimeUs,
        @Nullable DrmInitData drmInitData,
        @Nullable String fullSegmentEncryptionKeyUri,
        @Nullable String encryptionIV,
        long byteRangeOffset,
        long byteRangeLength,
        boolean hasGapTag,
        List<PartSegment> parts) {
      super(
          url,
          initializationSegment,
          durationUs,
          relativeDiscontinuitySequence,
          relativeStartTimeUs,
          drmInitData,
          fullSegmentEncryptionKeyUri,
          encryptionIV,
          byteRangeOffset,
          byteRangeLength,
          hasGapTag);
      this.title = title;
      // Immutable copy; changes to the caller's list do not reach this segment.
      this.parts = ImmutableList.copyOf(parts);
    }

    public MediaSegment copyWithStartAndSequence(long newStartTime, int newDiscontinuitySequence) {
      // Each part starts at newStartTime plus the durations of the parts before it. Parts of 2s,
      // 2s and 1s from a start of 10s begin at 10s, 12s and 14s. Every part gets the same
      // discontinuity sequence.
      long partStartTimeUs = newStartTime;
      List<PartSegment> updatedParts = new ArrayList<>();
      for (int i = 0; i < parts.size(); i++) {
        PartSegment part = parts.get(i);
        updatedParts.add(part.copyWithStartAndSequence(partStartTimeUs, newDiscontinuitySequence));
        partStartTimeUs += part.durationUs;
      }
      return new MediaSegment(
          relativeUrl,
          initializationSegment,
          title,
          durationUs,
          newDiscontinuitySequence,
          newStartTime,
          drmInitData,
          fullSegmentEncryptionKeyUri,
          encryptionIV,
          byteRangeOffset,
          byteRangeLength,
          hasGapTag,
          updatedParts);
    }
  }

  /** A Partial media segment. */
  public static final class PartSegment extends SegmentBase {

    /** Whether the part is independent. */
    public final boolean isIndependent;
    /** Whether the segment is a preload hint. */
    public final boolean isPreload;

    /** Creates a new instance. */
    public PartSegment(
        String url,
        @Nullable MediaSegment initializationSegment,
        long durationUs,
        int relativeDiscontinuitySequence,
        long relativeStartTimeUs,
        @Nullable DrmInitData drmInitData,
        @Nullable String fullSegmentEncryptionKeyUri,
        @Nullable String encryptionIV,
        long byteRangeOffset,
        long byteRangeLength,
        boolean hasGapTag,
        boolean isIndependent,
        boolean isPreload) {
      super(
          url,
          initializationSegment,
          durationUs,
          relativeDiscontinuitySequence,
          relativeStartTimeUs,
          drmInitData,
          fullSegmentEncryptionKeyUri,
          encryptionIV,
          byteRangeOffset,
          byteRangeLength,
          hasGapTag);
      this.isIndependent = isIndependent;
      this.isPreload = isPreload;
    }

    /**
     * Only the start time and the discontinuity sequence change; everything else is carried over.
     */
    public PartSegment copyWithStartAndSequence(long newStartTime, int relativeDiscontinuitySequence) {
      return new PartSegment(
          relativeUrl,
          initializationSegment,
          durationUs,
          relativeDiscontinuitySequence,
          newStartTime,
          drmInitData,
          fullSegmentEncryptionKeyUri,
          encryptionIV,
          byteRangeOffset,
          byteRangeLength,
          hasGapTag,
          isIndependent,
          isPreload);
    }
  }
}
