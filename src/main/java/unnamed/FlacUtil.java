/*
 * Reads FLAC-style stream structure from a MediaInput: the stream marker, the first frame's sync
 * code, tag metadata and a sequence of metadata blocks. readMetadataBlock is called once per
 * block, peeking a 4-byte header and then reading or skipping the block. Only a type 0 block may
 * come first, because every other type needs the MetadataHolder to already hold stream info.
 * Blocks of types 3, 4 and 6 replace the holder's value with the result of the matching with…
 * method. Peek-based helpers leave the read position in place, while the read-based helpers
 * consume bytes.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class FlacUtil {
    /**
     * Mutable box that lets readMetadataBlock return the last-block flag and also hand back
     * updated stream info; value stays null until a type 0 block is read.
     */
    public static final class MetadataHolder {

        @MaybeNull
        public FlacStreamInfo value;

        public MetadataHolder(@MaybeNull FlacStreamInfo flacStreamMetadata) {
            this.value = flacStreamMetadata;
        }
    }

    public static final int STREAM_MARKER = 1716281667;
    public static final int SYNC_CODE = 16382;
    /**
     * Bytes per seek-table entry; parseSeekTable uses the same literal 18.
     */
    public static final int SEEK_POINT_SIZE = 18;

    public static boolean checkStreamMarker(MediaInput input) throws IOException {
        ByteReader scratch = new ByteReader(4);
        // Peeks rather than reads, so the marker bytes are not consumed; readStreamMarker is the
        // consuming variant.
        input.peekFully(scratch.getData(), 0, 4);
        return scratch.readUnsignedInt() == 1716281667;
    }

    public static int peekFrameSyncCode(MediaInput input) throws IOException {
        // Resets first so the two bytes come from the current read position, and resets again on
        // both exit paths so that later peeks also start there.
        input.resetPeekPosition();
        ByteReader scratch = new ByteReader(2);
        input.peekFully(scratch.getData(), 0, 2);
        // The full 16 bits are returned, low two bits included: 0xFFF9 passes the check (0xFFF9 >>
        // 2 = 16382) and is returned as 0xFFF9.
        int syncCode = scratch.readUnsignedShort();
        // The sync code fills the upper 14 bits of the first two bytes
        if (syncCode >> 2 != SYNC_CODE) {
            input.resetPeekPosition();
            throw MediaParseException.create("First frame does not start with sync code.", null);
        }
        input.resetPeekPosition();
        return syncCode;
    }

    @MaybeNull
    public static Metadata peekMetadata(MediaInput input, boolean parsePictureFrames) throws IOException {
        // With parsePictureFrames false, TagDecoder.FRAME_FILTER is passed to the peeker; with
        // true, null is passed.
        TagDecoder.FrameFilter commentFrameDecoder = parsePictureFrames ? null : TagDecoder.FRAME_FILTER;
        Metadata metadata = new TagPeeker().peekTag(input, commentFrameDecoder);
        // An empty result collapses to null, so callers test for only one case.
        return metadata == null || metadata.length() == 0 ? null : metadata;
    }

    @MaybeNull
    public static Metadata peekMetadataAndRewind(MediaInput input, boolean parsePictureFrames) throws IOException {
        input.resetPeekPosition();
        // After the reset, the peek position equals the read position, so the skip consumes
        // exactly the bytes the tag peek covered; a 100-byte tag advances the input by 100.
        long startPosition = input.getPeekPosition();
        Metadata metadata = peekMetadata(input, parsePictureFrames);
        input.skipFully((int) (input.getPeekPosition() - startPosition));
        return metadata;
    }

    public static boolean readMetadataBlock(MediaInput input, MetadataHolder flacStreamMetadataHolder) throws IOException {
        input.resetPeekPosition();
        // Block header: last-block flag, 7-bit type and 24-bit length
        BitReader scratch = new BitReader(new byte[4]);
        // The header is only peeked, so its 4 bytes are still unread when the branch below reads.
        // That is why length adds 4: each reader takes header plus body and skips the header
        // itself.
        input.peekFully(scratch.data, 0, 4);
        boolean isLastMetadataBlock = scratch.readBit();
        int type = scratch.readBits(7);
        // A header whose 24-bit field holds 342 gives length 346.
        int length = 4 + scratch.readBits(24);
        if (type == 0) {
            flacStreamMetadataHolder.value = readStreamInfo(input);
        } else {
            FlacStreamInfo flacStreamMetadata = flacStreamMetadataHolder.value;
            // A block other than type 0 that arrives before any stream info throws
            // IllegalArgumentException.
            if (flacStreamMetadata == null) {


                throw new IllegalArgumentException();
            }

            if (type == 3) {
                flacStreamMetadataHolder.value = flacStreamMetadata.withSeekTable(readSeekTable(input, length));
            } else if (type == 4) {
                List<String> vorbisComments = readVorbisComments(input, length);
                flacStreamMetadataHolder.value = flacStreamMetadata.withVorbisComments(vorbisComments);
            } else if (type == 6) {
                ByteReader scratch2 = new ByteReader(length);
                input.readFully(scratch2.getData(), 0, length);
                scratch2.skipBytes(4);
                // One picture block yields a single-element list.
                FixedList<PictureFrame> pictureFrames = FixedList.of(PictureFrame.fromPictureBlock(scratch2));
                flacStreamMetadataHolder.value = flacStreamMetadata.withPictureFrames(pictureFrames);
            } else {
                // Block types not handled above are skipped whole, header included.
                input.skipFully(length);
            }
        }
        return isLastMetadataBlock;
    }

    public static FlacStreamInfo.SeekTable readSeekTable(MediaInput input, int length) throws IOException {
        ByteReader scratch = new ByteReader(length);
        input.readFully(scratch.getData(), 0, length);
        return parseSeekTable(scratch);
    }

    /**
     * Expects scratch to be positioned at the block header. It skips the flag/type byte and takes
     * the body length from the 24-bit field. The table is then read in 18-byte entries, each an
     * 8-byte sample number, an 8-byte offset and 2 skipped bytes.
     */
    public static FlacStreamInfo.SeekTable parseSeekTable(ByteReader scratch) {
        scratch.skipBytes(1);
        int seekTableLength = scratch.readUnsignedInt24();
        long oldPosition = scratch.getPosition();
        long expectedSeekPoints = (long) seekTableLength + oldPosition;
        // A 60-byte body gives 3 points (54 bytes); the 6 leftover bytes are skipped after the
        // loop.
        int seekPoints = seekTableLength / 18;
        long[] pointSampleNumbers = new long[seekPoints];
        long[] pointOffsets = new long[seekPoints];
        for (int i = 0; i < seekPoints; i++) {
            long sampleNumber = scratch.readLong();
            // A placeholder point ends the usable part of the table
            if (sampleNumber == -1) {
                // Truncates both arrays to the i points already read, so a placeholder at i = 2
                // leaves 2 points.
                pointSampleNumbers = Arrays.copyOf(pointSampleNumbers, i);
                pointOffsets = Arrays.copyOf(pointOffsets, i);

                break;
            }
            pointSampleNumbers[i] = sampleNumber;
            pointOffsets[i] = scratch.readLong();

            scratch.skipBytes(2);
        }
        // Moves to the end of the body whether the loop stopped early or left a remainder, so the
        // reader ends just past the table.
        scratch.skipBytes((int) (expectedSeekPoints - scratch.getPosition()));
        return new FlacStreamInfo.SeekTable(pointSampleNumbers, pointOffsets);
    }

    public static FlacStreamInfo readStreamInfo(MediaInput input) throws IOException {

        // 38 bytes covers the 4-byte peeked header plus a 34-byte body, hence the offset 4 passed
        // to the constructor.
        byte[] streamInfoData = new byte[38];
        input.readFully(streamInfoData, 0, 38);
        return new FlacStreamInfo(streamInfoData, 4);
    }

    public static void readStreamMarker(MediaInput input) throws IOException {
        ByteReader scratch = new ByteReader(4);
        input.readFully(scratch.getData(), 0, 4);
        // Unlike checkStreamMarker, this consumes the four bytes and throws on a mismatch.
        if (scratch.readUnsignedInt() != 1716281667) {
            throw MediaParseException.create("Failed to read FLAC stream marker.", null);
        }
    }

    public static List<String> readVorbisComments(MediaInput input, int length) throws IOException {
        ByteReader scratch = new ByteReader(length);
        input.readFully(scratch.getData(), 0, length);
        // Skips the block header that was read along with the body.
        scratch.skipBytes(4);
        return Arrays.asList(VorbisReader.readCommentHeader(scratch, false, false).comments);
    }
}
