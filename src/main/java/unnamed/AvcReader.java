package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * Extracts individual samples from an elementary H.264 stream.
 */
public final class AvcReader implements ElementaryStreamReader {

  /** Supplemental enhancement information. */
  public static final int NAL_SEI = 6;
  public static final int NAL_SPS = 7;
  public static final int NAL_PPS = 8;

  public final boolean[] prefixFlags;

  public final ByteAccumulator spsBuffer;
  public final ByteAccumulator ppsBuffer;
  public final ByteAccumulator seiBuffer;

  public String trackId;
  public TrackOutput output;
  public SampleReader sampleReader;
  public final SeiReader seiReader;

  // State that should be reset on seek.
  public boolean foundSeiFlag;

  public boolean formatWritten;
  public long pendingTimeUs;
  public final BitReader seiPayload;

  // Total number of bytes consumed since the last seek.
  public long bytesReceived;

  /** Whether I slices in non-IDR NAL units are treated as keyframes. */
  public final boolean allowNonIdrKeyframes;
  /** Whether slice headers are parsed to find where new pictures start. */
  public final boolean detectAccessUnits;

  public AvcReader(
      SeiReader seiReader, boolean allowNonIdrKeyframes, boolean detectAccessUnits) {
    this.seiReader = seiReader;
    this.allowNonIdrKeyframes = allowNonIdrKeyframes;
    this.detectAccessUnits = detectAccessUnits;
    prefixFlags = new boolean[3];
    spsBuffer = new ByteAccumulator(NAL_SPS, /* initialCapacity= */ 128);
    ppsBuffer = new ByteAccumulator(NAL_PPS, /* initialCapacity= */ 128);
    seiBuffer = new ByteAccumulator(NAL_SEI, /* initialCapacity= */ 128);
    // -9223372036854775807L means no timestamp. outputSample drops any sample whose time still has
    // this value.
    pendingTimeUs = -9223372036854775807L;
    seiPayload = new BitReader();
  }

  @Override
  public void consume(BitReader data) {
    ensureInitialized();

    int offset = data.getPosition();
    int limit = data.limit();
    byte[] dataArray = data.getData();
    // Count the bytes and pass them all on to the output.
    bytesReceived += data.bytesLeft();
    // All bytes are written before the scan. Sample sizes and offsets are later measured back from
    // the end of this written data.
    output.sampleData(data, data.bytesLeft());

    while (true) {
      int nalUnitOffset = NalUnitUtil.findNalUnit(dataArray, offset, limit, prefixFlags);
      if (nalUnitOffset == limit) {
        // We've scanned to the end of the data without finding the start of another NAL unit.
        appendToBuffers(dataArray, offset, limit);
        return;
      }

      // We've seen the start of a NAL unit of the following type.
      int nalUnitType = NalUnitUtil.getNalUnitType(dataArray, nalUnitOffset);
      // This is the number of bytes from the current offset to the start of the next NAL unit.
      // It may be negative if the NAL unit started in the previously consumed data.
      int bytesWrittenPastPosition = nalUnitOffset - offset;
      if (bytesWrittenPastPosition > 0) {
        appendToBuffers(dataArray, offset, nalUnitOffset);
      }
      int bytesPastNalUnit = limit - nalUnitOffset;
      // Example: bytesReceived is 1000 after this chunk, limit is 200 and nalUnitOffset is 150.
      // Then bytesPastNalUnit is 50 and absolutePosition is 950.
      long absolutePosition = bytesReceived - bytesPastNalUnit;
      processSeiAndSample(
          absolutePosition,
          bytesPastNalUnit,
          /* endOfNalUnitPrefixLength= */ bytesWrittenPastPosition < 0 ? -bytesWrittenPastPosition : 0,
          pendingTimeUs);
      // The old NAL unit has to be finished before the new one starts, because startSample
      // overwrites the type and position that finishNalUnit reads.
      endNalUnit(absolutePosition, nalUnitType, pendingTimeUs);
      // Skips the 3-byte start code, so buffers and slice parsing begin at the NAL header byte.
      offset = nalUnitOffset + 3;
    }
  }

  @EnsuresNonNull({"output", "sampleReader"})
  public final void ensureInitialized() {
    Assertions.checkNotNull(output);
    NullSafety.castNonNull(sampleReader);
  }

  @Override
  public void seek() {
    // This is the first reset that needs no track. sampleReader is still null until createTracks
    // runs.
    bytesReceived = 0;
    foundSeiFlag = false;
    // Samples that start before the next packet carries a time have no timestamp and are not
    // output.
    pendingTimeUs = -9223372036854775807L;
    NalUnitUtil.clearPrefixFlags(prefixFlags);
    spsBuffer.reset();
    ppsBuffer.reset();
    seiBuffer.reset();
    if (sampleReader != null) {
      sampleReader.reset();
    }
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput, PayloadReader.TrackIdGenerator idGenerator) {
    idGenerator.generateNewId();
    trackId = idGenerator.getFormatId();
    output = extractorOutput.track(idGenerator.getTrackId(), 2);
    sampleReader = new SampleReader(output, allowNonIdrKeyframes, detectAccessUnits);
    seiReader.createTracks(extractorOutput, idGenerator);
  }

  @Override
  public void packetStarted(long pesTimeUs, int flags) {
    // A packet without a time keeps the previous pending time.
    if (pesTimeUs != -9223372036854775807L) {
      pendingTimeUs = pesTimeUs;
    }
    // Carry the packet's flag over until a sample takes it.
    foundSeiFlag |= (flags & 2) != 0;
  }

  @Override
  public void packetFinished() {
    // Do nothing.
  }

  /**
   * Finishes the NAL unit that has just ended: parses sequence and picture parameter sets,
   * forwards SEI data and lets the sample reader close samples.
   *
   * @param endOfNalUnitPosition The absolute position at which the next NAL unit starts.
   * @param lengthToNalUnit The number of bytes from that position to the end of the current data.
   * @param endOfNalUnitPrefixLength The number of start code bytes that were already appended.
   * @param pesTimeUs The current presentation timestamp in microseconds.
   */
  @RequiresNonNull({"output", "sampleReader"})
  public final void processSeiAndSample(
      long endOfNalUnitPosition, int lengthToNalUnit, int endOfNalUnitPrefixLength, long pesTimeUs) {
    // After the format is written, parameter sets are still collected only when slice headers are
    // parsed, since that parsing looks up SPS and PPS by id.
    if (!formatWritten || sampleReader.isDetectingAccessUnits()) {
      spsBuffer.skip(endOfNalUnitPrefixLength);
      ppsBuffer.skip(endOfNalUnitPrefixLength);
      if (!formatWritten) {
        // The format is written only once both an SPS and a PPS are complete. Until then, samples
        // are not output, because hasOutputFormat is false.
        if (spsBuffer.isFinished() && ppsBuffer.isFinished()) {
          List<byte[]> initializationData = new ArrayList<>();
          // The buffers have spare capacity, so they are copied up to position. Each copy keeps
          // its start code.
          initializationData.add(Arrays.copyOf(spsBuffer.data, spsBuffer.position));
          initializationData.add(Arrays.copyOf(ppsBuffer.data, ppsBuffer.position));

          NalUnitUtil.SpsData spsData =
              NalUnitUtil.parseSps(spsBuffer.data, 3, spsBuffer.position);
          NalUnitUtil.PpsData ppsData =
              NalUnitUtil.parsePps(ppsBuffer.data, 3, ppsBuffer.position);
          String codecs =
              CodecSpecificDataUtil.buildAvcCodecString(
                  spsData.profileIdc, spsData.constraintsFlags, spsData.levelIdc);
          output.format(
              new Format.Builder()
                  .setId(trackId)
                  .setSampleMimeType("video/avc")
                  .setCodecs(codecs)
                  .setWidth(spsData.width)
                  .setHeight(spsData.height)
                  .setPixelWidthHeightRatio(spsData.pixelWidthHeightRatio)
                  .setInitializationData(initializationData)
                  .build());
          formatWritten = true;
          sampleReader.putSps(spsData);
          sampleReader.putPps(ppsData);
          spsBuffer.reset();
          ppsBuffer.reset();
        }
      } else if (spsBuffer.isFinished()) {
        NalUnitUtil.SpsData spsData =
            NalUnitUtil.parseSps(spsBuffer.data, 3, spsBuffer.position);
        sampleReader.putSps(spsData);
        spsBuffer.reset();
      } else if (ppsBuffer.isFinished()) {
        NalUnitUtil.PpsData ppsData =
            NalUnitUtil.parsePps(ppsBuffer.data, 3, ppsBuffer.position);
        sampleReader.putPps(ppsData);
        ppsBuffer.reset();
      }
    }
    // The SEI payload is unescaped in place before it is read.
    if (seiBuffer.skip(endOfNalUnitPrefixLength)) {
      int unescapedLength =
          NalUnitUtil.unescapeStream(seiBuffer.data, seiBuffer.position);
      seiPayload.reset(seiBuffer.data, unescapedLength);
      seiPayload.skipBytes(4); // NAL prefix and nal_unit() tag.
      seiReader.consume(pesTimeUs, seiPayload);
    }

    // The carried flag is cleared only when the sample it fed is marked as a keyframe.
    if (sampleReader.finishNalUnit(endOfNalUnitPosition, lengthToNalUnit, formatWritten, foundSeiFlag)) {
      foundSeiFlag = false;
    }
  }

  /**
   * Appends the given data to the buffers.
   *
   * @param data The data to append.
   * @param startOffset The offset of the first byte to append.
   * @param endOffset The end of the data to append (exclusive).
   */
  @RequiresNonNull({"sampleReader"})
  public final void appendToBuffers(byte[] data, int startOffset, int endOffset) {
    if (!formatWritten || sampleReader.isDetectingAccessUnits()) {
      spsBuffer.append(data, startOffset, endOffset);
      ppsBuffer.append(data, startOffset, endOffset);
    }
    seiBuffer.append(data, startOffset, endOffset);
    sampleReader.parseSlice(data, startOffset, endOffset);
  }

  /**
   * Notifies the buffers that a new NAL unit of the specified type has started.
   *
   * @param position The absolute position of the first byte of the NAL unit.
   * @param nalUnitType The NAL unit type
   * @param pesTimeUs The current presentation timestamp in microseconds.
   */
  @RequiresNonNull("sampleReader")
  public final void endNalUnit(long position, int nalUnitType, long pesTimeUs) {
    if (!formatWritten || sampleReader.isDetectingAccessUnits()) {
      spsBuffer.startPacket(nalUnitType);
      ppsBuffer.startPacket(nalUnitType);
    }
    seiBuffer.startPacket(nalUnitType);
    sampleReader.startSample(position, nalUnitType, pesTimeUs);
  }

  /**
   * Tracks NAL units of the current sample and emits sample metadata. In detecting mode it emits
   * on an access unit delimiter or on a slice that starts a new picture.
   */
  public static final class SampleReader {
    public static final int INITIAL_BUFFER_SIZE = 128;
    public static final int NAL_SLICE = 1;
    public static final int NAL_SLICE_DPA = 2;
    public static final int NAL_IDR_SLICE = 5;
    public static final int NAL_AUD = 9;

    public final TrackOutput output;
    public final boolean allowNonIdrKeyframes;
    public final boolean detectAccessUnits;

    /**
     * Parameter sets are keyed by their id, so a later set with the same id replaces the earlier
     * one.
     */
    public final SparseArray<NalUnitUtil.SpsData> spsArray;
    public final SparseArray<NalUnitUtil.PpsData> ppsArray;

    public SliceHeader previousSlice;
    public SliceHeader currentSlice;

    public byte[] nalBuffer;
    public int bufferSize;
    public boolean sliceStarted;
    public boolean sampleStarted;
    public long samplePtsUs;
    public long nalStartTimeUs;
    public long sampleStartUs;
    public boolean isKeyframe;
    public final NalUnitBitArray bitReader;

    public int nalUnitType;
    public long sampleTimeUs;

    public SampleReader(
        TrackOutput output, boolean allowNonIdrKeyframes, boolean detectAccessUnits) {
      this.output = output;
      this.allowNonIdrKeyframes = allowNonIdrKeyframes;
      this.detectAccessUnits = detectAccessUnits;

      spsArray = new SparseArray<>();
      ppsArray = new SparseArray<>();

      previousSlice = new SliceHeader();
      currentSlice = new SliceHeader();

      nalBuffer = new byte[INITIAL_BUFFER_SIZE];
      bitReader = new NalUnitBitArray(nalBuffer, 0, 0);
      reset();
    }

    public boolean isDetectingAccessUnits() {
      return detectAccessUnits;
    }

    public void putSps(NalUnitUtil.SpsData sps) {
      spsArray.append(sps.seqParameterSetId, sps);
    }

    public void putPps(NalUnitUtil.PpsData pps) {
      ppsArray.append(pps.picParameterSetId, pps);
    }

    /** Reinitializes the reader. */
    public void reset() {
      sliceStarted = false;
      sampleStarted = false;
      currentSlice.reset();
    }
    
    /**
     * Ends the current NAL unit and outputs the previous sample if a new one starts here.
     *
     * @param position The absolute position at which the next NAL unit starts.
     * @param bytesWrittenPastPosition The number of bytes written since the position.
     * @param hasOutputFormat Whether or not the format has been set.
     * @param isKeyframe The flag to use for I slices when non-IDR keyframes are not detected.
     * @return Whether the current sample is a keyframe.
     */
    public boolean finishNalUnit(
        long position, int bytesWrittenPastPosition, boolean hasOutputFormat, boolean isKeyframe) {
      // Output the previous sample when an access unit delimiter or a new picture starts.
      if (nalUnitType == NAL_AUD
          || (detectAccessUnits && SliceHeader.isFirstSliceOfNewPicture(currentSlice, previousSlice))) {
        if (hasOutputFormat && sampleStarted) {
          // Despite its name, nalStartTimeUs holds the byte position where the current NAL unit
          // starts, so this is the unit's length in bytes.
          int nalUnitLength = (int) (position - nalStartTimeUs);
          // Example: the current unit starts at 1800, the next at 1900, and 50 bytes follow that.
          // The sample then ends 150 bytes before the end of the written data.
          outputSample(bytesWrittenPastPosition + nalUnitLength);
        }
        // The unit that closed the old sample becomes the first unit of the new one.
        sampleStartUs = nalStartTimeUs;
        samplePtsUs = sampleTimeUs;
        this.isKeyframe = false;
        sampleStarted = true;
      }
      boolean treatIFrameAsKeyframe =
          allowNonIdrKeyframes ? currentSlice.isKeyframe() : isKeyframe;
      // A sample stays a keyframe once any of its units marks it so. The flag is cleared only when
      // a new sample starts.
      this.isKeyframe |=
          nalUnitType == NAL_IDR_SLICE || (treatIFrameAsKeyframe && nalUnitType == NAL_SLICE);
      return this.isKeyframe;
    }

    public void startSample(long position, int nalUnitType, long pesTimeUs) {
      this.nalUnitType = nalUnitType;
      this.sampleTimeUs = pesTimeUs;
      this.nalStartTimeUs = position;
      if (allowNonIdrKeyframes && nalUnitType == NAL_SLICE
          || detectAccessUnits && (nalUnitType == NAL_IDR_SLICE || nalUnitType == NAL_SLICE || nalUnitType == NAL_SLICE_DPA)) {
        // Keep the previous slice header for comparison and start parsing a new one.
        SliceHeader temp = previousSlice;
        previousSlice = currentSlice;
        currentSlice = temp;
        currentSlice.reset();
        bufferSize = 0;
        sliceStarted = true;
      }
    }

    /**
     * Appends NAL unit data and parses the slice header once enough of it has arrived.
     *
     * @param nalBuffer A buffer containing the NAL unit data.
     * @param nalBufferOffset The offset of the first byte to append.
     * @param nalBufferLength The end of the data to append (exclusive).
     */
    public void parseSlice(byte[] nalBuffer, int nalBufferOffset, int nalBufferLength) {
      if (!sliceStarted) {
        return;
      }
      int readLength = nalBufferLength - nalBufferOffset;
      if (this.nalBuffer.length < bufferSize + readLength) {
        // Grows to twice the needed size. Example: bufferSize 100 plus readLength 60 exceeds 128,
        // so the new length is 320.
        this.nalBuffer = Arrays.copyOf(this.nalBuffer, (bufferSize + readLength) * 2);
      }
      System.arraycopy(nalBuffer, nalBufferOffset, this.nalBuffer, bufferSize, readLength);
      bufferSize += readLength;

      // The whole header is read again from byte 0 on every call. A header split over several
      // chunks therefore needs no saved parser state.
      bitReader.reset(this.nalBuffer, 0, bufferSize);

      // Each early return below waits for more data; parsing restarts on the next call.
      if (!bitReader.canReadBits(8)) {
        return;
      }

      bitReader.skipBit(); // forbidden_zero_bit.
      int nalRefIdc = bitReader.readBits(2);
      bitReader.skipBits(5); // nal_unit_type.

      if (!bitReader.canReadExpGolombCodedNum()) {
        return;
      }
      bitReader.readUnsignedExpGolombCodedInt(); // first_mb_in_slice (golomb coded).
      if (!bitReader.canReadExpGolombCodedNum()) {
        return;
      }
      int sliceType = bitReader.readUnsignedExpGolombCodedInt(); // slice_type (golomb coded).
      // Without access unit detection, only the slice type is needed for keyframe decisions, so
      // parsing stops here.
      if (!detectAccessUnits) {
        sliceStarted = false;
        currentSlice.setSliceType(sliceType);
        return;
      }
      if (!bitReader.canReadExpGolombCodedNum()) {
        return;
      }
      int picParameterSetId = bitReader.readUnsignedExpGolombCodedInt(); // pic_parameter_set_id (golomb coded)
      if (ppsArray.indexOfKey(picParameterSetId) < 0) {
        // The NAL unit is referencing a PPS that hasn't been seen.
        sliceStarted = false;
        return;
      }

      NalUnitUtil.PpsData pps = ppsArray.get(picParameterSetId);
      NalUnitUtil.SpsData sps = spsArray.get(pps.seqParameterSetId);
      if (sps.separateColorPlaneFlag) {
        // separate_colour_plane_flag
        if (!bitReader.canReadBits(2)) {
          return;
        }
        bitReader.skipBits(2); // colour_plane_id
      }

      // frame_num
      if (!bitReader.canReadBits(sps.frameNumLength)) {
        return;
      }
      int frameNum = bitReader.readBits(sps.frameNumLength);

      boolean fieldPicFlag = false;
      // field_pic
      boolean bottomFieldPresent = false;
      boolean bottomFieldFlag = false;
      if (!sps.frameMbsOnlyFlag) {
        if (!bitReader.canReadBits(1)) {
          return;
        }
        fieldPicFlag = bitReader.readBit();
        if (fieldPicFlag) {
          if (!bitReader.canReadBits(1)) {
            return;
          }
          bottomFieldPresent = true;
          bottomFieldFlag = bitReader.readBit();
        }
      }

      // idr_pic_id
      boolean isIdr = nalUnitType == NAL_IDR_SLICE;
      int idrPicId = 0;
      if (isIdr) {
        if (!bitReader.canReadExpGolombCodedNum()) {
          return;
        }
        idrPicId = bitReader.readUnsignedExpGolombCodedInt();
      }

      int picOrderCntLsb = 0;
      int deltaPicOrderCntBottom = 0;
      int deltaPicOrderCnt0 = 0;
      int deltaPicOrderCnt1 = 0;
      if (sps.picOrderCountType == 0) {
        // pic_order_cnt_lsb
        if (!bitReader.canReadBits(sps.picOrderCntLsbLength)) {
          return;
        }
        picOrderCntLsb = bitReader.readBits(sps.picOrderCntLsbLength);

        if (pps.bottomFieldPicOrderInFramePresentFlag && !fieldPicFlag) {
          // bottom_field_pic_order_in_frame_present_flag
          if (!bitReader.canReadExpGolombCodedNum()) {
            return;
          }
          deltaPicOrderCntBottom = bitReader.readSignedExpGolombCodedInt(); // delta_pic_order_cnt_bottom
        }
      } else if (sps.picOrderCountType == 1 && !sps.deltaPicOrderAlwaysZeroFlag) {
        // delta_pic_order_cnt[0]
        if (!bitReader.canReadExpGolombCodedNum()) {
          return;
        }
        deltaPicOrderCnt0 = bitReader.readSignedExpGolombCodedInt();
        if (pps.bottomFieldPicOrderInFramePresentFlag && !fieldPicFlag) {
          // delta_pic_order_cnt[1]
          if (!bitReader.canReadExpGolombCodedNum()) {
            return;
          }
          deltaPicOrderCnt1 = bitReader.readSignedExpGolombCodedInt();
        }
      }

      currentSlice.populate(
          sps,
          nalRefIdc,
          sliceType,
          frameNum,
          picParameterSetId,
          fieldPicFlag,
          bottomFieldPresent,
          bottomFieldFlag,
          isIdr,
          idrPicId,
          picOrderCntLsb,
          deltaPicOrderCntBottom,
          deltaPicOrderCnt0,
          deltaPicOrderCnt1);
      // Once a header is complete, further data for this NAL unit is ignored.
      sliceStarted = false;
    }

    /**
     * Outputs the pending sample if it has a timestamp.
     *
     * @param nextNalUnitOffset The number of bytes written after the end of the sample.
     */
    public final void outputSample(int nextNalUnitOffset) {
      if (samplePtsUs == -9223372036854775807L) {
        // The sample has no timestamp.
        return;
      }
      int flags = isKeyframe ? 1 : 0;
      // Example: the sample started at 1000 and the next sample's first unit at 1800, so the size
      // is 800. Flag value 1 marks a keyframe.
      int size = (int) (nalStartTimeUs - sampleStartUs);
      output.sampleMetadata(samplePtsUs, flags, size, nextNalUnitOffset, null);
    }

    public static final class SliceHeader {

      public static final int SLICE_TYPE_P = 2;
      public static final int SLICE_TYPE_I = 7;

      public boolean isValid;
      public boolean hasPendingSlice;
      @Nullable public NalUnitUtil.SpsData sps;
      public int nalRefIdc;
      public int sliceType;
      public int frameNum;
      public int picParameterSetId;
      public boolean fieldPicFlag;
      public boolean bottomFieldPresent;
      public boolean bottomFieldFlag;
      public boolean idrPicFlag;
      public int idrPicId;
      public int picOrderCntLsb;
      public int deltaPicOrderCntBottom;
      public int deltaPicOrderCnt0;
      public int deltaPicOrderCnt1;

      public SliceHeader() {}

      public void reset() {
        hasPendingSlice = false;
        isValid = false;
      }

      /**
       * Only headers marked pending by setSliceType or populate count.
       */
      public boolean isKeyframe() {
        return hasPendingSlice && (sliceType == SLICE_TYPE_I || sliceType == SLICE_TYPE_P);
      }

      public void setSliceType(int sliceType) {
        this.sliceType = sliceType;
        this.hasPendingSlice = true;
      }

      public void populate(
          NalUnitUtil.SpsData sps,
          int nalRefIdc,
          int sliceType,
          int frameNum,
          int picParameterSetId,
          boolean fieldPicFlag,
          boolean bottomFieldPresent,
          boolean bottomFieldFlag,
          boolean idrPicFlag,
          int idrPicId,
          int picOrderCntLsb,
          int deltaPicOrderCntBottom,
          int deltaPicOrderCnt0,
          int deltaPicOrderCnt1) {
        this.sps = sps;
        this.nalRefIdc = nalRefIdc;
        this.sliceType = sliceType;
        this.frameNum = frameNum;
        this.picParameterSetId = picParameterSetId;
        this.fieldPicFlag = fieldPicFlag;
        this.bottomFieldPresent = bottomFieldPresent;
        this.bottomFieldFlag = bottomFieldFlag;
        this.idrPicFlag = idrPicFlag;
        this.idrPicId = idrPicId;
        this.picOrderCntLsb = picOrderCntLsb;
        this.deltaPicOrderCntBottom = deltaPicOrderCntBottom;
        this.deltaPicOrderCnt0 = deltaPicOrderCnt0;
        this.deltaPicOrderCnt1 = deltaPicOrderCnt1;
        this.isValid = true;
        this.hasPendingSlice = true;
      }

      /**
       * Returns {@code true} if a {@code slice_header()} is accepted to be the start of a new
       * sample.
       */
      public static boolean isFirstSliceOfNewPicture(SliceHeader current, SliceHeader previous) {
        return current.isDifferentPicture(previous);
      }

      /**
       * Returns {@code true} if this slice and {@code other} cannot belong to the same picture.
       *
       * <p>Slices of one picture share frame_num, pic_parameter_set_id, the field and bottom field
       * flags, whether nal_ref_idc is zero, the picture order count fields of their type and the
       * IDR fields.
       */
      public final boolean isDifferentPicture(SliceHeader other) {
        // A header that was never filled in never starts a new picture. A filled one always
        // differs from an unfilled previous header.
        if (!isValid) {
          return false;
        }
        if (!other.isValid) {
          return true;
        }
        NalUnitUtil.SpsData currentSps = Assertions.checkNotNull(sps);
        NalUnitUtil.SpsData otherSps = Assertions.checkNotNull(other.sps);
        if (frameNum == other.frameNum
            && picParameterSetId == other.picParameterSetId
            && fieldPicFlag == other.fieldPicFlag
            && (!bottomFieldPresent || !other.bottomFieldPresent || bottomFieldFlag == other.bottomFieldFlag)) {
          // Only whether nal_ref_idc is zero must match, not its exact value.
          if (nalRefIdc == other.nalRefIdc || (nalRefIdc != 0 && other.nalRefIdc != 0)) {
            // Picture order count fields are compared only when both slices use the same type, 0
            // or 1.
            if ((currentSps.picOrderCountType != 0
                    || otherSps.picOrderCountType != 0
                    || (picOrderCntLsb == other.picOrderCntLsb
                        && deltaPicOrderCntBottom == other.deltaPicOrderCntBottom))
                && (currentSps.picOrderCountType != 1
                    || otherSps.picOrderCountType != 1
                    || (deltaPicOrderCnt0 == other.deltaPicOrderCnt0
                        && deltaPicOrderCnt1 == other.deltaPicOrderCnt1))) {
              // idr_pic_id is compared only when both slices are IDR.
              if (idrPicFlag == other.idrPicFlag && (!idrPicFlag || idrPicId == other.idrPicId)) {
                return false;
              }
            }
          }
        }
        return true;
      }
    }
  }
}
