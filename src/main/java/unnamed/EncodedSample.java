/*
 * Holds an encoded payload with its MIME type, init data and codecs string, plus an optional byte
 * range and mutable fields for dimensions, a remaining-bit count and an arbitrary tag. The
 * four-argument constructor delegates to the full one with -1 for both offsets, which hasOffsets
 * then reports as absent. The full constructor derives remainingBits from the payload length, and
 * the setters may overwrite it later.
 */
package unnamed;

import java.util.List;

public final class EncodedSample {

    /**
     * Boxed so that height and width can be null until setHeight or setWidth is called.
     */
    public Integer height;
    public Integer width;
    /**
     * Starts at eight bits per payload byte, so a 10-byte array gives 80, and 0 when data is null.
     */
    public int remainingBits;
    public final String mimeType;
    public final List<byte[]> initData;
    public final String codecs;
    public Object tag;

    public final byte[] data;
    public final int startOffset;
    public final int endOffset;

    public EncodedSample(byte[] data, String mimeType, List<byte[]> initData, String codecs) {
        // Offsets of -1 mark the byte range as absent, so hasOffsets returns false for samples
        // built this way.
        this(data, mimeType, initData, codecs, -1, -1);
    }

    public List<byte[]> getInitData() {
        return this.initData;
    }

    public String getCodecs() {
        return this.codecs;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getWidth() {
        return width;
    }

    public int getRemainingBits() {
        return this.remainingBits;
    }

    public Object getTag() {
        return this.tag;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getEndOffset() {
        return this.endOffset;
    }

    public int getStartOffset() {
        return this.startOffset;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    /**
     * Requires both offsets to be non-negative; a sample with only one of them set still reports
     * no range.
     */
    public boolean hasOffsets() {
        return this.endOffset >= 0 && this.startOffset >= 0;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public void setRemainingBits(int remainingBits) {
        this.remainingBits = remainingBits;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public EncodedSample(byte[] data, String mimeType, List<byte[]> initData, String codecs, int startOffset, int endOffset) {
        this.data = data;
        // Starts as the full payload size in bits
        this.remainingBits = data == null ? 0 : data.length * 8;
        this.mimeType = mimeType;
        this.initData = initData;
        this.codecs = codecs;
        this.endOffset = endOffset;
        this.startOffset = startOffset;
    }
}
