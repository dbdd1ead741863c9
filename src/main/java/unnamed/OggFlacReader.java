/*
 * Reads FLAC audio carried in Ogg packets as a StreamReader. readHeaders runs once per header
 * packet. The first packet builds FlacMetadata and the output format. A packet whose byte 0 has
 * low seven bits equal to 3 adds a seek table and an OggFlacSeeker. A packet starting with
 * CONTINUATION_MARKER ends header reading and hands the seeker to the output. streamMetadata and
 * seeker persist across packets until reset(true) clears them.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class OggFlacReader extends StreamReader {

  public static final byte CONTINUATION_MARKER = -1;
  public static final int LACING_OFFSET = 4;

  public @Nullable FlacMetadata streamMetadata;
  public @Nullable OggFlacReader.OggFlacSeeker seeker;

  /**
   * The header must be non-empty, since only its first byte is compared.
   */
  public static boolean isContinuedPage(byte[] header) {
    return header[0] == CONTINUATION_MARKER;
  }

  public static boolean isOggFlacHeader(BitReader reader) {
    // Needs at least 5 readable bytes. The checks consume from the reader, and the int is read
    // only when the first byte is 0x7F.
    return reader.bytesLeft() >= OggFlacReader.LACING_OFFSET + 1
        && reader.readUnsignedByte() == 0x7F
        && reader.readUnsignedInt() == 0x464C4143; // "FLAC"
  }

  @Override
  public long getPacketLength(BitReader data) {
    // Packets not starting with the marker report -1. Otherwise the block size is decoded by
    // readPacketLength.
    if (!isContinuedPage(data.getData())) {
      return -1;
    }
    return readPacketLength(data);
  }

  @Override
  @EnsuresNonNullIf(
      expression = "#3.format",
      result = false)
  public boolean readHeaders(BitReader packet, long position, ReaderOutput output) {

    byte[] data = packet.getData();
    FlacMetadata streamMetadata = this.streamMetadata;
    if (streamMetadata == null) {
      // Only the first packet after construction or reset(true) takes this branch, and it caches
      // the metadata in the field.
      this.streamMetadata = streamMetadata = new FlacMetadata(data, 17);
      // offset is 4 + 5 = 9, so bytes 9 up to the packet limit become the metadata passed to
      // buildFormat.
      int offset = OggFlacReader.LACING_OFFSET + 5;
      byte[] metadata = Arrays.copyOfRange(data, offset, packet.getLimit());
      output.format = streamMetadata.buildFormat(metadata, null);
      return true;

    } else if ((data[0] & 0x7F) == 3) {
      FlacMetadata.SeekTable seekTable = FlacUtil.parseSeekTable(packet);
      // Update the metadata to have the seektable
      this.streamMetadata = streamMetadata.withSeekTable(seekTable);
      // The seeker is rebuilt from the updated metadata and replaces any earlier one.
      seeker = new OggFlacSeeker(this.streamMetadata, seekTable);
      return true;

    } else if (isContinuedPage(data)) {
      OggFlacSeeker seeker = this.seeker;
      if (seeker != null) {
        // The position becomes the granule that createSeekMap later requires. output.seekMap is
        // set only if a seek-table packet was seen.
        seeker.setGranule(position);
        output.seekMap = this.seeker;
      }
      // Returning false ends header reading, and the annotation promises that output.format is
      // non-null by then; the first packet set it.
      Assertions.checkNotNull(output.format);
      return false;
    }

    // Any other header packet is skipped while header reading continues.
    return true;
  }

  @Override
  public void reset(boolean headerData) {
    // With headerData true, the cached metadata and seeker are also dropped, so the next
    // readHeaders starts again from the first branch.
    super.reset(headerData);
    if (headerData) {
      this.streamMetadata = null;
      this.seeker = null;
    }
  }


  /**
   * Reads the block size of a packet.
   *
   * @param packet The packet data
   * @return Returns the blocksize of the packet
   */
  public final int readPacketLength(BitReader packet) {

    byte[] packetData = packet.getData();

    // The 3rd byte is the first to contain blocksize data
    int blocksizeIndex = (packetData[2] & 0xFF) >> 4;

    // The index is the high nibble of byte 2; for example, 0x6A gives 6. For 6 or 7, four bytes
    // and the coded frame/sample number are skipped before the block size is read.
    if (blocksizeIndex == 6 || blocksizeIndex == 7) {
      // skip 4 bytes
      packet.skipBytes(4);
      // For indices 6 and 7 the coded frame or sample number has variable length, so it is skipped
      // and the reader realigned to a byte before the block size is read.
      skipCodedNumber(packet);
      packet.byteAlign();
    }

    int blockSize = FlacFrameHeaders.readBlockSize(packet, blocksizeIndex);

    // Reset for reading from beginning
    packet.setPosition(0);

    // The reader was rewound to 0 just before, so callers get the size with the packet read from
    // its start.
    return blockSize;
  }

  /**
   * The coded number's length is the count of leading 1 bits in its first byte. For 0xE2, ~first
   * << 24 puts 0001 1101 on top, giving 3 leading zeros, so two more bytes are skipped. A first
   * byte below 0xC0 gives length 0 or 1 and skips nothing more.
   */
  private static void skipCodedNumber(BitReader packet) {
    int first = packet.readUnsignedByte();
    int length = Integer.numberOfLeadingZeros(~first << 24);
    if (length > 1) {
      packet.skipBytes(length - 1);
    }
  }

  /**
   * Holds the seek table and the granule. A seekPosition of -1 means no seek is pending.
   */
  public static final class OggFlacSeeker implements StreamSeeker {

    public FlacMetadata streamMetadata;
    public FlacMetadata.SeekTable seekTable;

    public long granule;
    public long seekPosition;

    public OggFlacSeeker(FlacMetadata streamMetadata, FlacMetadata.SeekTable seekTable) {
      this.streamMetadata = streamMetadata;
      this.seekTable = seekTable;

      granule = -1;
      seekPosition = -1;
    }


    @Override
    public long readSeekPosition(ExtractorInput input) {
      // A pending offset is returned once as -(position + 2) and then cleared; for example, 1000
      // gives -1002. With nothing pending it returns -1.
      if (seekPosition >= 0) {
        long currentPosition = seekPosition;
        seekPosition = -1;
        return -(currentPosition + 2);
      }
      return -1;
    }

    @Override
    public Scheduler2 createSeekMap() {
      // setGranule must be called first, because the granule starts at -1.
      Assertions.checkState(granule != -1);
      return new FlacSeekMap(streamMetadata, granule);
    }

    @Override
    public void startSeek(long timeUs) {
      long[] seekPositions = seekTable.seekPositions;
      // The entry chosen by Util2.binarySearchFloor for timeUs becomes the offset reported by the
      // next readSeekPosition.
      int index = Util2.binarySearchFloor(seekPositions, timeUs, true, true);
      seekPosition = seekPositions[index];
    }

    public void setGranule(long granule) {
      this.granule = granule;
    }

  }

}
