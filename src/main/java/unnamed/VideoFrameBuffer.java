package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class VideoFrameBuffer extends BaseRecyclable {

    public static final int FORMAT_A = 0;
    public static final int FORMAT_B = 1;
    public static final int FORMAT_C = 2;
    public static final int FORMAT_D = 3;

    public final Recycler<VideoFrameBuffer> recycler;

    @Nullable
    public FrameMeta frameInfo;

    public int flags;

    public int rotation;

    /**
     * 视频帧像素数据宽度。
     */
    public int width;

    public int stride;

    /**
     * 视频帧像素数据高度。
     */
    public int height;

    /**
     * 视频帧 YUV 像素数据，依次存放 Y、U、V 三个平面。
     */
    @Nullable
    public ByteBuffer yuvBuffer;

    @Nullable
    public ByteBuffer packedBuffer;

    // Each array holds three buffers, for the Y, U and V planes respectively.
    @Nullable
    public ByteBuffer[] planes;
    // Strides of the Y, U and V planes respectively.
    @Nullable
    public int[] strides;

    /**
     * Stores the timestamp and flags and copies the remaining bytes of the input
     * {@link ByteBuffer} into {@link #packedBuffer}, or clears it when there is no input.
     */
    public void setInput(long timestamp, int flags, @Nullable ByteBuffer encodedData) {
        this.timestamp = timestamp;
        this.flags = flags;
        if (encodedData != null && encodedData.hasRemaining()) {
            // This is added after the assignment above, so it sits on top of the caller's flags.
            addFlags(268435456);
            // Sized from limit, not remaining, so the copy always fits even when the position is
            // not 0.
            int inputSize = encodedData.limit();
            if (packedBuffer == null || packedBuffer.capacity() < inputSize) {
                packedBuffer = ByteBuffer.allocate(inputSize);
            } else {
                ((Buffer) packedBuffer).clear();
            }
            // put consumes the input. Its position is then reset to 0, not to where it started.
            packedBuffer.put(encodedData);
            ((Buffer) packedBuffer).flip();
            ((Buffer) encodedData).position(0);
        } else {
            packedBuffer = null;
        }
    }

    public void setDimensions(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Allocates (or reuses) a direct {@link ByteBuffer} for the Y, U and V planes and
     * slices it into {@link #planes}. Returns {@code false} if the sizes are invalid.
     */
    public boolean allocate(final int width, final int height,
                     final int ystride, final int ustride, final int stride) {
        this.width = width;
        this.height = height;
        this.stride = stride;

        // Chroma planes have half the rows, rounded up: height 5 gives 3. The long arithmetic
        // keeps height Integer.MAX_VALUE from overflowing.
        final int cropHeight = (int) ((height + 1L) / 2L);
        if (!isValidSize(ystride, height) || !isValidSize(ustride, cropHeight)) {
            return false;
        }
        // 每个平面的大小
        final int ypLength = ystride * height;
        final int upLength = ustride * cropHeight;
        final int vpLength = upLength;
        // Example: ystride 640, height 480 and ustride 320 give 307200 + 76800 + 76800 = 460800
        // bytes.
        final int length = ypLength + upLength + vpLength;
        // Guard against int overflow of the total size.
        if (!isValidSize(upLength, 2) || length < ypLength) {
            return false;
        }
        // A larger existing buffer is kept, so its capacity may exceed length. The limit is set to
        // length so the slices below stop there.
        if (yuvBuffer == null || yuvBuffer.capacity() < length) {
            yuvBuffer = ByteBuffer.allocateDirect(length);
        } else {
            ((Buffer) yuvBuffer).position(0);
            ((Buffer) yuvBuffer).limit(length);
        }
        if (planes == null) {
            planes = new ByteBuffer[3];
        }
        // Each slice starts at the current position of yuvBuffer. The position is then advanced by
        // the plane length so the next plane starts right after it. Afterwards yuvBuffer is left
        // positioned at the V plane.
        ByteBuffer yp = yuvBuffer.slice();
        ((Buffer) yp).limit(ypLength);
        planes[0] = yp;
        ((Buffer) yuvBuffer).position(yuvBuffer.position() + ypLength);

        ByteBuffer up = yuvBuffer.slice();
        ((Buffer) up).limit(upLength);
        planes[1] = up;
        ((Buffer) yuvBuffer).position(yuvBuffer.position() + upLength);

        ByteBuffer vp = yuvBuffer.slice();
        ((Buffer) vp).limit(vpLength);
        planes[2] = vp;

        if (strides == null) {
            strides = new int[3];
        }
        strides[0] = ystride;
        strides[1] = ustride;
        // The V plane uses the U stride and has the same length as U.
        strides[2] = ustride;
        return true;
    }

    @Override
    public void recycle() {
        // Hands this instance back to the recycler it was built with.
        recycler.release(this);
    }

    /**
     * Check that both values are non-negative and that the product
     * `width*height` is less than `Integer.MAX_VALUE`.
     *
     * @param width  first factor.
     * @param height second factor.
     * @return {@code true} if and only if the product can be computed without overflow.
     */
    public static boolean isValidSize(int width, int height) {
        // A height of 0 always passes. Otherwise the check keeps width * height strictly below
        // Integer.MAX_VALUE.
        return width >= 0 && height >= 0 && (height <= 0 || width < (Integer.MAX_VALUE / height));
    }

    public VideoFrameBuffer(final Recycler<VideoFrameBuffer> recycler) {
        this.recycler = recycler;
    }
}
