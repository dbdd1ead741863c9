package unnamed;

import androidx.annotation.Nullable;
import java.io.IOException;
import java.util.List;

/** Wraps a {@link MediaPeriod} and clips its {@link SampleStream}s to a specified duration. */
public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriod.Callback {

  // Sentinel times, read results and buffer flag shared with the wrapped period and streams.
  private static final long TIME_UNSET = -9223372036854775807L;
  /**
   * TIME_UNSET is Long.MIN_VALUE + 1, so it never equals TIME_END_OF_SOURCE. Every check below
   * relies on that.
   */
  private static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;
  private static final int RESULT_NOTHING_READ = -3;
  private static final int RESULT_BUFFER_READ = -4;
  private static final int RESULT_FORMAT_READ = -5;
  private static final int BUFFER_FLAG_END_OF_STREAM = 4;

  /** The wrapped {@link MediaPeriod}. */
  public final MediaPeriod mediaPeriod;

  public ClippingSampleStream[] sampleStreams;
  /**
   * TIME_UNSET means nothing is pending. Any other value is returned once by readDiscontinuityUs.
   * Until then, streams report not ready and read nothing.
   */
  public long pendingInitialDiscontinuityPositionUs;
  public long startUs;
  /**
   * TIME_END_OF_SOURCE means the end is unclipped. Every end check below tests for it before
   * comparing against endUs.
   */
  public long endUs;

  @Nullable public MediaPeriod.Callback callback;
  @Nullable public ClippingMediaSource.IllegalClippingException pendingError;

  /**
   * Creates a new clipping media period that wraps the given {@link MediaPeriod}.
   *
   * @param mediaPeriod A {@link MediaPeriod} to wrap.
   * @param enableInitialPositionDiscontinuity Whether the initial discontinuity should be enabled.
   * @param startUs The start position of the media period in microseconds. The first sample at or
   *     after this position will be the first sample in the period.
   * @param endUs The end position of the media period in microseconds. If {@link Long#MIN_VALUE}
   *     is given, the end of the period is unclipped. Otherwise, the period contains samples
   *     up to but not including the sample at {@code endUs}.
   */
  public ClippingMediaPeriod(
      MediaPeriod mediaPeriod, boolean enableInitialPositionDiscontinuity, long startUs, long endUs) {
    this.mediaPeriod = mediaPeriod;
    sampleStreams = new ClippingSampleStream[0];
    // Without the flag, no initial discontinuity is reported for startUs.
    pendingInitialDiscontinuityPositionUs =
        enableInitialPositionDiscontinuity ? startUs : TIME_UNSET;
    this.startUs = startUs;
    this.endUs = endUs;
  }

  /**
   * Updates the clipping start/end times for this period.
   *
   * @param startUs The start position of the media period in microseconds. The first sample at or
   *     after this position will be the first sample in the period.
   * @param endUs The end position of the media period in microseconds. If {@link Long#MIN_VALUE}
   *     is given, the end of the period is unclipped. Otherwise, the period contains samples
   *     up to but not including the sample at {@code endUs}.
   */
  public void updateClipping(long startUs, long endUs) {
    // Only stores the new bounds. Wrapped streams, pendingEndOfStream and any pending
    // discontinuity stay as they are until the next read or seek.
    this.startUs = startUs;
    this.endUs = endUs;
  }

  /**
   * Sets an error that {@link #maybeThrowPrepareError()} throws and that suppresses
   * forwarding of the prepared callback.
   */
  public void setPendingError(ClippingMediaSource.IllegalClippingException error) {
    pendingError = error;
  }

  @Override
  public List getStreamKeys(List trackSelections) {
    // Uses the interface's default implementation.
    return MediaPeriodDefaults.getStreamKeys(this, trackSelections);
  }

  @Override
  public void prepare(MediaPeriod.Callback callback, long positionUs) {
    // The callback must be stored before the child starts preparing, because the child reports to
    // this instance and onPrepared forwards to it.
    this.callback = callback;
    mediaPeriod.prepare(this, positionUs);
  }

  @Override
  public void maybeThrowPrepareError() throws IOException {
    // The clipping error takes precedence over any error the child would throw.
    if (pendingError != null) {
      throw pendingError;
    }
    mediaPeriod.maybeThrowPrepareError();
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    return mediaPeriod.getTrackGroups();
  }

  @Override
  public long selectTracks(
      ExoTrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    // The incoming streams must be ClippingSampleStream or null, otherwise the cast throws. The
    // child only ever sees its own unwrapped streams.
    sampleStreams = new ClippingSampleStream[streams.length];
    SampleStream[] childStreams = new SampleStream[streams.length];
    for (int i = 0; i < streams.length; i++) {
      sampleStreams[i] = (ClippingSampleStream) streams[i];
      childStreams[i] = sampleStreams[i] != null ? sampleStreams[i].sampleStream : null;
    }
    long enablePositionUs =
        mediaPeriod.selectTracks(
            selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
    // The initial discontinuity is kept only if it is still pending, the selection is made at the
    // clip start, and a selected format has non-sync samples. It then uses the child's enable
    // position.
    pendingInitialDiscontinuityPositionUs =
        hasPendingDiscontinuity()
                && positionUs == startUs
                && isInitialDiscontinuity(startUs, selections)
            ? enablePositionUs
            : TIME_UNSET;
    // The child may return the requested position unchanged. Any other position must lie inside
    // [startUs, endUs].
    Assertions.checkState(
        enablePositionUs == positionUs
            || (enablePositionUs >= startUs
            && (endUs == TIME_END_OF_SOURCE || enablePositionUs <= endUs)));
    for (int i = 0; i < streams.length; i++) {
      // A stream the child cleared drops its wrapper. A stream the child replaced gets a fresh
      // wrapper with pendingEndOfStream false. An unchanged stream keeps its wrapper and state.
      if (childStreams[i] == null) {
        sampleStreams[i] = null;
      } else if (sampleStreams[i] == null || sampleStreams[i].sampleStream != childStreams[i]) {
        sampleStreams[i] = new ClippingSampleStream(childStreams[i]);
      }
      streams[i] = sampleStreams[i];
    }
    return enablePositionUs;
  }

  /** Returns whether there is a pending initial discontinuity to report via {@link #readDiscontinuityUs()}. */
  public boolean hasPendingDiscontinuity() {
    return pendingInitialDiscontinuityPositionUs != TIME_UNSET;
  }

  @Override
  public void discardBuffer(long positionUs, boolean toKeyframe) {
    mediaPeriod.discardBuffer(positionUs, toKeyframe);
  }

  @Override
  public long readDiscontinuityUs() {
    if (hasPendingDiscontinuity()) {
      long initialDiscontinuityUs = pendingInitialDiscontinuityPositionUs;
      // Clearing this before the recursive call makes that call take the child branch below.
      // Otherwise it would recurse forever.
      pendingInitialDiscontinuityPositionUs = TIME_UNSET;
      // Always read an actual discontinuity from the child, so that it reports no further
      // discontinuities of its own.
      long childDiscontinuityUs = readDiscontinuityUs();
      return childDiscontinuityUs != TIME_UNSET ? childDiscontinuityUs : initialDiscontinuityUs;
    }
    long discontinuityUs = mediaPeriod.readDiscontinuityUs();
    if (discontinuityUs == TIME_UNSET) {
      return TIME_UNSET;
    }
    // Any discontinuity reported by the child must fall within the clipped range.
    Assertions.checkState(discontinuityUs >= startUs);
    Assertions.checkState(endUs == TIME_END_OF_SOURCE || discontinuityUs <= endUs);
    return discontinuityUs;
  }

  @Override
  public long getBufferedPositionUs() {
    long bufferedPositionUs = mediaPeriod.getBufferedPositionUs();
    // Anything buffered at or past endUs counts as fully buffered. For example, with endUs
    // 10_000_000 a child value of 10_500_000 returns TIME_END_OF_SOURCE.
    return bufferedPositionUs == TIME_END_OF_SOURCE
        || (endUs != TIME_END_OF_SOURCE && bufferedPositionUs >= endUs)
        ? TIME_END_OF_SOURCE
        : bufferedPositionUs;
  }

  @Override
  public long seekToUs(long positionUs) {
    // A seek drops any pending initial discontinuity and clears end-of-stream on every wrapper, so
    // reading can resume after the seek.
    pendingInitialDiscontinuityPositionUs = TIME_UNSET;
    for (ClippingSampleStream sampleStream : sampleStreams) {
      if (sampleStream != null) {
        sampleStream.reset();
      }
    }
    long seekUs = mediaPeriod.seekToUs(positionUs);
    Assertions.checkState(
        seekUs == positionUs
            || (seekUs >= startUs && (endUs == TIME_END_OF_SOURCE || seekUs <= endUs)));
    return seekUs;
  }

  @Override
  public long getAdjustedSeekPositionUs(long positionUs, ToleranceRange toleranceRange) {
    if (positionUs == startUs) {
      // Never adjust seek positions that correspond to the start of the clipped period.
      return startUs;
    }
    // Clamps the tolerances so the adjusted position cannot leave the clipped range.
    ToleranceRange clippedSeekParameters = clipSeekParameters(positionUs, toleranceRange);
    return mediaPeriod.getAdjustedSeekPositionUs(positionUs, clippedSeekParameters);
  }

  @Override
  public long getNextLoadPositionUs() {
    long nextLoadPositionUs = mediaPeriod.getNextLoadPositionUs();
    return nextLoadPositionUs == TIME_END_OF_SOURCE
        || (endUs != TIME_END_OF_SOURCE && nextLoadPositionUs >= endUs)
        ? TIME_END_OF_SOURCE
        : nextLoadPositionUs;
  }

  @Override
  public boolean isLoading() {
    return mediaPeriod.isLoading();
  }

  @Override
  public boolean continueLoading(long positionUs) {
    return mediaPeriod.continueLoading(positionUs);
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    mediaPeriod.reevaluateBuffer(positionUs);
  }

  // MediaPeriod.Callback

  @Override
  public void onContinueLoadingRequested(MediaPeriod mediaPeriod) {
    // Throws if the child calls back before prepare has stored a callback.
    Assertions.checkNotNull(callback).onContinueLoadingRequested(this);
  }

  @Override
  public void onPrepared(MediaPeriod mediaPeriod) {
    if (pendingError != null) {
      // Ignore child period errors if we're aware of an error ourselves.
      return;
    }
    Assertions.checkNotNull(callback).onPrepared(this);
  }

  // Internal methods.

  public final ToleranceRange clipSeekParameters(
      long positionUs, ToleranceRange toleranceRange) {
    // Example: startUs 2_000_000, position 2_500_000, endUs 3_000_000 and tolerances of 1_000_000
    // each give 500_000 before and 500_000 after.
    long toleranceBeforeUs = Objects4.constrainValue(toleranceRange.negativeTolerance, 0, positionUs - startUs);
    long toleranceAfterUs =
        Objects4.constrainValue(
            toleranceRange.positiveTolerance,
            0,
            endUs == TIME_END_OF_SOURCE ? Long.MAX_VALUE : endUs - positionUs);
    // When nothing was clamped, the caller's instance is returned rather than a copy.
    if (toleranceBeforeUs == toleranceRange.negativeTolerance
        && toleranceAfterUs == toleranceRange.positiveTolerance) {
      return toleranceRange;
    }
    return new ToleranceRange(toleranceBeforeUs, toleranceAfterUs);
  }

  public static boolean isInitialDiscontinuity(long startPositionUs, ExoTrackSelection[] selections) {
    // True when the start is non-zero and a selected format has samples that are not all sync
    // samples.
    if (startPositionUs != 0) {
      // A start position of 0 always gives false. Null selections are skipped.
      for (ExoTrackSelection selection : selections) {
        if (selection != null) {
          Format selectedFormat = selection.getSelectedFormat();
          if (!MimeTypes.allSamplesAreSyncSamples(selectedFormat.sampleMimeType, selectedFormat.codecs)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public final class ClippingSampleStream implements SampleStream {

    public final SampleStream sampleStream;

    public boolean pendingEndOfStream;

    public ClippingSampleStream(SampleStream sampleStream) {
      this.sampleStream = sampleStream;
    }

    public void reset() {
      pendingEndOfStream = false;
    }

    @Override
    public boolean isReady() {
      // Not ready while a discontinuity is pending, so the player reads that discontinuity before
      // any samples.
      return !hasPendingDiscontinuity() && sampleStream.isReady();
    }

    @Override
    public void maybeThrowError() throws IOException {
      sampleStream.maybeThrowError();
    }

    @Override
    public int skipData(long positionUs) {
      if (hasPendingDiscontinuity()) {
        return RESULT_NOTHING_READ;
      }
      return sampleStream.skipData(positionUs);
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
      if (hasPendingDiscontinuity()) {
        return RESULT_NOTHING_READ;
      }
      // After the end is reached, every read returns end-of-stream without asking the child, until
      // a seek calls reset.
      if (pendingEndOfStream) {
        buffer.addFlag(BUFFER_FLAG_END_OF_STREAM);
        return RESULT_BUFFER_READ;
      }
      boolean bufferedToEnd = getBufferedPositionUs() == TIME_END_OF_SOURCE;
      int result = sampleStream.readData(formatHolder, buffer, readFlags);
      if (result == RESULT_FORMAT_READ) {
        Format format = Assertions.checkNotNull(formatHolder.format);
        // For example, a clip starting at 0 keeps the encoder delay. A clip with an end other than
        // TIME_END_OF_SOURCE loses the padding.
        if (format.encoderDelay != 0 || format.encoderPadding != 0) {
          // Drop the encoder delay at a clipped start and the padding at a clipped end.
          int encoderDelay = startUs != 0 ? 0 : format.encoderDelay;
          int encoderPadding = endUs != TIME_END_OF_SOURCE ? 0 : format.encoderPadding;
          formatHolder.format =
              format.buildUpon().setEncoderDelay(encoderDelay).setEncoderPadding(encoderPadding).build();
        }
        return RESULT_FORMAT_READ;
      }
      // This uses the outer getBufferedPositionUs, taken before the read, so a child that had
      // buffered up to or past endUs also counts as finished. A buffer waiting for keys is not
      // treated as the end.
      if (endUs != TIME_END_OF_SOURCE
          && ((result == RESULT_BUFFER_READ && buffer.timeUs >= endUs)
          || (result == RESULT_NOTHING_READ
          && bufferedToEnd
          && !buffer.waitingForKeys))) {
        // Discards the sample at or past endUs, so only the end-of-stream flag reaches the reader.
        buffer.clear();
        buffer.addFlag(BUFFER_FLAG_END_OF_STREAM);
        pendingEndOfStream = true;
        return RESULT_BUFFER_READ;
      }
      return result;
    }
  }
}
