/*
 * Loads one media segment, plus an optional init segment, by feeding bytes from a data source into
 * an extractor until the extractor stops or b() cancels the load. createChunk builds the data
 * specs, wraps a source in sc when a key is given, computes the segment's start and end times in
 * the period, and picks the previous chunk's extractor when that chunk's state matches. init must
 * set output before load runs. load reads the init segment while it is still pending, then the
 * media unless hasPackedAudio is set. nextLoadPosition records how far a segment was read, so a
 * repeated load picks up where the last one stopped.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.net.Uri;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.math.BigInteger;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * A {@link un3} that uses an {@link ci2} to extract samples
 * from an underlying {@link uy0}.
 */
public final class HlsMediaChunk extends un3 {

  /**
   * Owner name of the ID3 PRIV frame whose payload readId3Timestamp turns into a timestamp.
   */
  public static final String TRANSPORT_STREAM_TIMESTAMP_KEY =
      "com.apple.streaming.transportStreamTimestamp";

  /**
   * Shared by every chunk. getAndIncrement is atomic, so chunks built at the same time still get
   * distinct uids.
   */
  public static final AtomicInteger uidCounter = new AtomicInteger();

  public final int uid;

  public final int discontinuitySequence;
  @Nullable public final DrmInitData drmInitData;

  public final boolean hasGapBefore;
  @Nullable public final uy0 initDataSource;
  @Nullable public final zy0 initDataSpec;
  @Nullable public final ci2 previousChunk;
  public final boolean isMasterPlaylistChunk;
  public final boolean isEncrypted;
  public final yh2 chunkExtractorFactory;
  public final j36 timestampAdjuster;
  @Nullable
  public final List<t32> variantFormats;
  public final kl2 id3Decoder;
  public final xf4 scratchBytes;
  public final Uri uri;

  /**
   * Handed to the extractor factory when initExtractor creates a new extractor.
   */
  public final nk4 sampleQueueOffsets;
  /**
   * Replaced by init; until then it is the empty value from kp2.v(), so getSampleOffset returns 0
   * for every stream.
   */
  public kp2<Integer> sampleOffsets;

  public oi2 output;
  /**
   * Bytes of the current segment already read, counted from that segment's spec offset g.
   */
  public int nextLoadPosition;
  /**
   * True from construction only when an init spec exists; cleared after the init segment loads, or
   * when load takes on the previous chunk.
   */
  public boolean pendingInitSegment;

  /**
   * Set in load from previousChunk, or in initExtractor on the first read; once set, initExtractor
   * does not peek for ID3 data again.
   */
  public ci2 extractor;

  /**
   * Set by markFinal; createChunk will not hand this chunk's extractor to the next chunk while it
   * is true.
   */
  public boolean isFinal;
  public boolean isLastChunk;

  public final boolean hasOutput;


  /** Set when the load is canceled. */
  public volatile boolean loadCanceled;

  /**
   * Set true at the end of load only when no cancel happened; canReuse and createChunk read it on
   * the previous chunk.
   */
  public boolean loadCompleted;

  public final boolean hasPackedAudio;

  public HlsMediaChunk(
      yh2 extractorFactory,
      uy0 dataSource,
      zy0 dataSpec,
      t32 format,
      boolean hasGapTag,
      @Nullable uy0 initDataSource,
      @Nullable zy0 initDataSpec,
      boolean isMasterPlaylistChunk,
      Uri playlistUrl,
      @Nullable List<t32> muxedCaptionFormats,
      int trackSelectionReason,
      @Nullable Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long chunkMediaSequence,
      int discontinuitySequenceNumber,
      boolean isMasterTimestampSource,
      int discontinuityIndex,
      boolean hasPackedAudio,
      boolean isEncrypted,
      j36 timestampAdjuster,
      @Nullable DrmInitData drmInitData,
      @Nullable ci2 previousChunk,
      kl2 id3Decoder,
      xf4 scratchBytes,
      boolean hasOutput,
      nk4 sampleQueueOffsets) {
    super(
        dataSource,
        dataSpec,
        format,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs,
        chunkMediaSequence);
    this.hasGapBefore = hasGapTag;
    this.discontinuitySequence = discontinuitySequenceNumber;
    this.isLastChunk = isMasterTimestampSource;
    this.discontinuityIndex = discontinuityIndex;
    this.initDataSpec = initDataSpec;
    this.initDataSource = initDataSource;
    // A chunk with no init spec never calls loadInitSegment's read path.
    this.pendingInitSegment = initDataSpec != null;
    this.isMasterPlaylistChunk = isMasterPlaylistChunk;
    this.uri = playlistUrl;

    this.isEncrypted = isEncrypted;
    this.timestampAdjuster = timestampAdjuster;
    this.hasPackedAudio = hasPackedAudio;
    this.chunkExtractorFactory = extractorFactory;
    this.variantFormats = muxedCaptionFormats;
    this.drmInitData = drmInitData;
    this.previousChunk = previousChunk;
    this.id3Decoder = id3Decoder;
    this.scratchBytes = scratchBytes;
    this.hasOutput = hasOutput;
    this.sampleQueueOffsets = sampleQueueOffsets;
    sampleOffsets = kp2.v();
    // The uid comes from the shared counter, so it is distinct for each chunk built in this
    // process.
    uid = uidCounter.getAndIncrement();
  }

  public static HlsMediaChunk createChunk(
      yh2 extractorFactory,
      uy0 dataSource,
      t32 format,
      long startOfPlaylistInPeriodUs,
      ei2 mediaPlaylist,
      vh2.e segmentBaseHolder,
      Uri playlistUrl,
      @Nullable List<t32> muxedCaptionFormats,
      int trackSelectionReason,
      @Nullable Object trackSelectionData,
      boolean isMasterTimestampSource,
      k36 timestampAdjusterProvider,
      @Nullable HlsMediaChunk previousChunk,
      @Nullable byte[] mediaSegmentKey,
      @Nullable byte[] initSegmentKey,
      boolean hasOutput,
      nk4 sampleQueueOffsets) {
    // Builds a chunk from one playlist segment. Example of the times: a playlist start of
    // 10,000,000us, segment offset e of 4,000,000us and duration c of 6,000,000us give a start of
    // 14,000,000us and an end of 20,000,000us.
    ei2.f segmentBase = segmentBaseHolder.a;

    zy0 dataSpec =
        new zy0.b()
            .j(uf6.f(mediaPlaylist.a, segmentBase.a))
            .i(segmentBase.i)
            .h(segmentBase.j)
            .c(segmentBaseHolder.d ? 8 : 0)
            .a();
    // A media key means the IV is parsed from the segment's h string, and the media source is then
    // wrapped with that key and IV.
    boolean degenerateUri = mediaSegmentKey != null;
    byte[] mediaSegmentIv =
        degenerateUri
            ? hexToBytes(el.g(segmentBase.h))
            : null;
    uy0 mediaDataSource = buildDecryptingSource(dataSource, mediaSegmentKey, mediaSegmentIv);

    ei2.f initSegment = segmentBase.b;
    zy0 initDataSpec = null;
    uy0 initDataSource = null;
    boolean hasInitSegment = false;
    // The init segment gets its own key, IV and source; without segmentBase.b, the chunk has no
    // init spec.
    if (initSegment != null) {
      hasInitSegment = initSegmentKey != null;
      byte[] initSegmentIv =
          hasInitSegment
              ? hexToBytes(el.g(initSegment.h))
              : null;
      Uri initSegmentUri = uf6.f(mediaPlaylist.a, initSegment.a);
      initDataSpec =
          new zy0(initSegmentUri, initSegment.i, initSegment.j);
      initDataSource = buildDecryptingSource(dataSource, initSegmentKey, initSegmentIv);
    }

    long segmentStartTimeInPeriodUs = startOfPlaylistInPeriodUs + segmentBase.e;
    long segmentEndTimeInPeriodUs = segmentStartTimeInPeriodUs + segmentBase.c;
    // The playlist's j plus the segment's d; this number is also passed to the timestamp adjuster
    // provider.
    int discontinuitySequenceNumber = mediaPlaylist.j + segmentBase.d;

    ci2 previousExtractor = null;
    xf4 scratchBytes;
    kl2 id3Decoder;
    // The previous chunk's extractor is reused only if its state matches the new chunk.
    if (previousChunk != null) {
      // The ID3 decoder and scratch buffer pass from chunk to chunk even when the extractor is not
      // reused.
      id3Decoder = previousChunk.id3Decoder;
      scratchBytes = previousChunk.scratchBytes;

      zy0 previousInitDataSpec = previousChunk.initDataSpec;
      // Init segments match when both specs are the same reference (null included), or both have
      // an equal a and the same offset g.
      boolean isIdenticalInitSegment = initDataSpec == previousInitDataSpec
        || (initDataSpec != null
          && previousInitDataSpec != null
          && initDataSpec.a.equals(previousInitDataSpec.a)
          && initDataSpec.g == previousChunk.initDataSpec.g);
      boolean isIdenticalUri =
          playlistUrl.equals(previousChunk.uri)
              && previousChunk.loadCompleted;
      // The new number is compared with the previous chunk's discontinuityIndex field.
      boolean skipExtractorReuseBecauseDiscontinuity =
          discontinuitySequenceNumber != previousChunk.discontinuityIndex;
      previousExtractor =
          isIdenticalInitSegment
                  && isIdenticalUri
                  && !previousChunk.isFinal
                  && !skipExtractorReuseBecauseDiscontinuity
              ? previousChunk.extractor
              : null;
    } else {
      // The first chunk of a chain gets a new decoder and a 10-byte buffer, which fits the ID3
      // header that readId3Timestamp peeks.
      id3Decoder = new kl2();
      scratchBytes = new xf4(10);
    }

    return new HlsMediaChunk(
        extractorFactory,
        mediaDataSource,
        dataSpec,
        format,
        degenerateUri,
        initDataSource,
        initDataSpec,
        hasInitSegment,
        playlistUrl,
        muxedCaptionFormats,
        trackSelectionReason,
        trackSelectionData,
        segmentStartTimeInPeriodUs,
        segmentEndTimeInPeriodUs,
        segmentBaseHolder.b,
        segmentBaseHolder.c,
        /* isMasterTimestampSource= */ !segmentBaseHolder.d,
        discontinuitySequenceNumber,
        segmentBase.k,
        isMasterTimestampSource,
        timestampAdjusterProvider.a(discontinuitySequenceNumber),
        segmentBase.f,
        previousExtractor,
        id3Decoder,
        scratchBytes,
        hasOutput,
        sampleQueueOffsets);
  }

  public final int discontinuityIndex;

  public static uy0 buildDecryptingSource(
    uy0 dataSource, @Nullable byte[] keySegmentKey, @Nullable byte[] keySegmentIv) {
    // Without a key the source is returned unchanged and the IV is not used; with a key it goes
    // into sc along with the key and IV.
    if (keySegmentKey != null) {
      el.g(keySegmentIv);
      return new sc(dataSource, keySegmentKey, keySegmentIv);
    }
    return dataSource;
  }

  public static byte[] hexToBytes(String initializationVectorString) {
    // Only a lowercase "0x" prefix is stripped before the rest is parsed as base 16.
    if (uk.g(initializationVectorString).startsWith("0x")) {
      initializationVectorString = initializationVectorString.substring(2);
    }
    byte[] initializationVector = new BigInteger(initializationVectorString, /* radix= */ 16).toByteArray();
    byte[] adjusted = new byte[16];
    // Right-aligns the parsed bytes in a 16-byte array. Example: "0x1" gives the one byte 0x01,
    // which lands at index 15 after fifteen zero bytes. 32 hex digits whose first digit is 8 or
    // higher give 17 bytes with a leading zero sign byte; offset 1 drops that byte and the other
    // 16 fill the array.
    int offset = initializationVector.length > adjusted.length ? initializationVector.length - adjusted.length : 0;
    System.arraycopy(
        initializationVector,
        offset,
        adjusted,
        adjusted.length - initializationVector.length + offset,
        initializationVector.length - offset);
    return adjusted;
  }

  public static boolean shouldSpliceIn(vh2.e segmentBaseHolder, ei2 mediaPlaylist) {
    ei2.f segmentBase = segmentBaseHolder.a;
    // For an ei2.b segment the result is its l flag, or true for holder c of 0 when the playlist's
    // c is set; any other segment uses the playlist's c alone.
    if (segmentBase instanceof ei2.b) {
      return ((ei2.b) segmentBase).l
          || (segmentBaseHolder.c == 0 && mediaPlaylist.c);
    }
    return mediaPlaylist.c;
  }

  /**
   * @param previous The previous media chunk instance.
   * @param loadPlaylistUri The URL of the playlist to load this chunk from.
   * @param mediaPlaylist The playlist to load this chunk from.
   * @param segmentBaseHolder The segment holder that holds this chunk.
   * @param playlistStartTimeUs The start time of the period in the media playlist.
   */
  public static boolean canReuse(
    @Nullable HlsMediaChunk previous,
    Uri loadPlaylistUri,
    ei2 mediaPlaylist,
    vh2.e segmentBaseHolder,
    long playlistStartTimeUs) {
    // With no previous chunk there is nothing to reuse.
    if (previous == null) {
      return false;
    }

    // A previous chunk from the same playlist URI that has finished loading is not reused.
    if (loadPlaylistUri.equals(previous.uri) && previous.loadCompleted) {
      return false;
    }
    // Example: a playlist start of 0 and a segment offset of 5,000,000us give 5,000,000, which is
    // below a previous h of 6,000,000, so the result is true even when shouldSpliceIn is true.
    long segmentStartTimeInPeriodUs = playlistStartTimeUs + segmentBaseHolder.a.e;
    return !shouldSpliceIn(segmentBaseHolder, mediaPlaylist) || segmentStartTimeInPeriodUs < previous.h;
  }

  /**
   * Only sets the volatile flag. The read loop in loadSegment and the end of load check it, so a
   * load stops after the extractor's current read.
   */
  @Override
  public void b() {
    loadCanceled = true;
  }

  @Override
  public boolean g() {
    return loadCompleted;
  }

  /**
   * Reads one spec into the extractor. Example with nextLoadPosition 4096: the indexing mode opens
   * the whole spec and skips 4096 bytes on the input, while the other mode opens a spec that
   * starts 4096 bytes in. Reading goes on while the extractor's a returns true and no cancel is
   * set; dataSource is passed to yy0.a whether or not reading failed.
   */
  @RequiresNonNull("output")
  public final void loadSegment(
      uy0 dataSource,
      zy0 dataSpec,
      boolean indexPreviouslyLoadedSegmentSamples,
      boolean ignoreEndOfStreamError)
    throws IOException {
    zy0 loadDataSpec;
    boolean absoluteReadPosition;
    if (indexPreviouslyLoadedSegmentSamples) {
      // Load from the start and skip to the position already read.
      loadDataSpec = dataSpec;
      // Skipping is needed only when a previous attempt already read part of this segment.
      absoluteReadPosition = (int) nextLoadPosition != 0;
    } else {
      loadDataSpec = dataSpec.e(nextLoadPosition);
      absoluteReadPosition = false;
    }
    try {
      // Create and open the input.
      rv1 input = initExtractor(dataSource, loadDataSpec, ignoreEndOfStreamError);
      if (absoluteReadPosition) {
        input.s(nextLoadPosition);
      }
      try {
        while (!loadCanceled && extractor.a(input)) {}
      } catch (EOFException e) {
        // Only a format with this flag accepts a truncated segment.
        if ((d.e & 0x4000) != 0) {
            extractor.b();
        } else {
          throw e;
        }
      } finally {
        // Record how far the input was read.
        nextLoadPosition = (int) (input.getPosition() - dataSpec.g);
      }
    } finally {
      yy0.a(dataSource);
    }
  }

  public int getSampleOffset(int stream) {
    el.i(!hasOutput);
    // A stream index past the end of sampleOffsets returns 0 and does not throw.
    return stream >= sampleOffsets.size() ? 0 : sampleOffsets.get(stream);
  }

  @Override
  public void load() throws IOException {
    // output comes only from init, so init must be called before load.
    el.g(output);
    if (extractor == null && previousChunk != null) {
      // When previousChunk's d returns true, this chunk takes it over as the extractor and skips
      // its own init segment.
      if (previousChunk.d()) {
        extractor = previousChunk;
        pendingInitSegment = false;
      }
    }
    // Load and parse the initialization segment if not already done.
    loadInitSegment();
    if (!loadCanceled) {
      if (!hasPackedAudio) {
        loadMedia();
      }
      // A cancel during either read leaves loadCompleted false, so a later chunk will not count
      // this one as finished.
      loadCompleted = !loadCanceled;
    }
  }

  /**
   * Must run before load, because loadSegment and initExtractor write to output.
   */
  public void init(oi2 output, kp2<Integer> sampleOffsets) {
    this.output = output;
    this.sampleOffsets = sampleOffsets;
  }

  /** Keeps the next chunk from reusing the extractor of this chunk. */
  public void markFinal() {
    isFinal = true;
  }

  public boolean isLastChunk() {
    return isLastChunk;
  }

  @RequiresNonNull("output")
  public final void loadMedia() throws IOException {
    // Reads the inherited source i and spec b, with hasGapBefore choosing the skip-on-input mode
    // and end-of-stream errors passed as ignorable.
    loadSegment(i, b, hasGapBefore, /* ignoreEndOfStreamError= */ true);
  }

  @RequiresNonNull("output")
  public final void loadInitSegment() throws IOException {
    // An init segment already loaded, or one this chunk never had, is not read again.
    if (!pendingInitSegment) {
      return;
    }
    el.g(initDataSource);
    el.g(initDataSpec);
    loadSegment(initDataSource, initDataSpec, isMasterPlaylistChunk, /* ignoreEndOfStreamError= */ false);
    // Reset so that the media read after it starts at the media spec's beginning and not at the
    // init segment's length.
    nextLoadPosition = 0;
    pendingInitSegment = false;
  }

  /** Peeks ID3 data from input and returns the MPEG/TS timestamp if present. */
  public final long readId3Timestamp(rv1 input) throws IOException {
    input.i();
    try {
      // Ten bytes is the ID3 header size peeked here; an input shorter than that returns the
      // sentinel below.
      scratchBytes.O(10);
      input.x(scratchBytes.d(), 0, 10);
    } catch (EOFException e) {
      // The input isn't long enough for there to be any ID3 data.
      return -9223372036854775807L;
    }
    if (scratchBytes.J() != 4801587) {
      // There's no ID3 data.
      return -9223372036854775807L;
    }

    scratchBytes.T(3);
    // Three header bytes are skipped before the frames length is read.
    int framesLength = scratchBytes.F();
    int expectedLength = 10 + framesLength;
    // Grows the buffer when the header plus frames does not fit, and copies the 10 header bytes
    // across. Example: a frames length of 100 needs 110 bytes, so a 10-byte buffer is replaced by
    // one of 110.
    if (expectedLength > scratchBytes.b()) {
      byte[] frames = scratchBytes.d();
      scratchBytes.O(expectedLength);
      System.arraycopy(frames, 0, scratchBytes.d(), 0, 10);
    }
    // The frames are read in after the header, at offset 10.
    input.x(scratchBytes.d(), 10, framesLength);
    Metadata metadata =
        id3Decoder.e(
            scratchBytes.d(), framesLength);
    if (metadata == null) {
      return -9223372036854775807L;
    }
    int metadataLength = metadata.d();
    for (int i = 0; i < metadataLength; i++) {
      Metadata.Entry frame = metadata.c(i);
      if (frame instanceof PrivFrame) {
        PrivFrame privFrame = (PrivFrame) frame;
        if (TRANSPORT_STREAM_TIMESTAMP_KEY.equals(privFrame.b)) {
          // The first 8 bytes of the PRIV payload are copied into the buffer, bounded to 8, and
          // read back as one value.
          System.arraycopy(privFrame.c, 0, scratchBytes.d(), 0, 8);
          scratchBytes.S(0);
          scratchBytes.R(8);
          // Keep only the low 33 bits.
          return scratchBytes.z() & 0x1ffffffffL;
        }
      }
    }
    // Returns the same sentinel as the other failure paths when no PRIV frame has the owner name.
    return -9223372036854775807L;
  }

  @EnsuresNonNull("extractor")
  @RequiresNonNull("output")
  public final e51 initExtractor(
      uy0 dataSource, zy0 dataSpec, boolean ignoreEndOfStreamError) throws IOException {
    // Opening the source returns the length that bounds the input wrapper below.
    long bytesToRead = dataSource.a(dataSpec);

    if (ignoreEndOfStreamError) {
      try {
        // Only media loads pass true here, so only they call the timestamp adjuster's h before
        // reading.
        timestampAdjuster.h(isEncrypted, g);
      } catch (InterruptedException e) {
        // An interrupt becomes an InterruptedIOException, so callers only deal with IOException.
        throw new InterruptedIOException();
      }
    }

    e51 input = new e51(dataSource, dataSpec.g, bytesToRead);
    if (extractor == null) {
      // Peeking the ID3 timestamp happens only when a new extractor is chosen; the peek needs the
      // fresh input that the line after it acts on.
      long id3Timestamp = readId3Timestamp(input);
      input.i();
      ci2 previousExtractor = this.previousChunk;
      ci2 extractor =
          previousExtractor != null
              ? previousExtractor.f()
              : chunkExtractorFactory.a(
                  dataSpec.a,
                  d,
                  variantFormats,
                  timestampAdjuster,
                  dataSource.c(),
                  input,
                  sampleQueueOffsets);
      this.extractor = extractor;
      if (extractor.e()) {
        // When extractor.e() is true, output gets the adjusted ID3 timestamp, or g if none was
        // found; otherwise it gets 0.
        output.p0(
            id3Timestamp != -9223372036854775807L
                ? timestampAdjuster.b(id3Timestamp)
                : g);
      } else {
        output.p0(0);
      }
      output.b0();
      extractor.c(output);
    }
    // Runs on every call, including calls that reuse an extractor already connected to output.
    output.m0(drmInitData);
    return input;
  }

  public void markLastChunk() {
    isLastChunk = true;
  }
}
