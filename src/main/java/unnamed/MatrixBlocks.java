/*
 * Grid of BitBlocks, one per row, filled row by row and then flattened into a byte image, with
 * each block repeated yScale times. The index starts at -1, so advance() must run before
 * getCurrentBlock, or the array read fails.
 */
package unnamed;

import java.lang.reflect.Array;

public final class MatrixBlocks {
    public final BitBlock[] blocks;
    public final int stride;
    public final int columns;
    public int index;

    public MatrixBlocks(int width, int height) {
        this.blocks = new BitBlock[width];
        int count = this.blocks.length;
        for (int i = 0; i < count; i++) {
            // Each block gets room for (height + 4) * 17 + 1 entries, which is more than the
            // height * 17 stride.
            this.blocks[i] = new BitBlock((height + 4) * 17 + 1);
        }
        this.stride = height * 17;
        this.columns = width;
        this.index = -1;
    }

    public BitBlock getCurrentBlock() {
        return this.blocks[this.index];
    }

    public byte[][] toByteArray() {
        return toByteArrayScaled(1, 1);
    }

    public byte[][] toByteArrayScaled(int xScale, int yScale) {
        // For example, columns = 3 and yScale = 2 give 6 rows. y = 0 and 1 write image[5] and
        // image[4] from block 0, so block 0 ends up at the bottom. The rows allocated here are
        // replaced by getScaledRow's arrays.
        byte[][] image = (byte[][]) Array.newInstance(Byte.TYPE, this.columns * yScale, this.stride * xScale);
        int count = this.columns * yScale;
        // rows are written bottom-up, each block repeated yScale times
        for (int y = 0; y < count; y++) {
            image[(count - y) - 1] = this.blocks[y / yScale].getScaledRow(xScale);
        }
        return image;
    }

    public void setBit(int x, int y, byte value) {
        // The block is chosen by y and the position within it by x.
        this.blocks[y].set(x, value);
    }

    public void advance() {
        this.index++;
    }
}
