/*
 * A MediaChunk that also records clipped start and end times. Once setSegmentIndex runs, it also
 * holds a segment index together with the size array taken from it.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class SegmentedChunk extends MediaChunk {
    public int[] segmentSizes;
    public SegmentIndex segmentIndex;
    public final long clippedStartTimeUs;
    public final long clippedEndTimeUs;

    public SegmentedChunk(DataSource2 dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData, long startTimeUs, long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs, long chunkIndex) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, chunkIndex);
        this.clippedStartTimeUs = clippedStartTimeUs;
        this.clippedEndTimeUs = clippedEndTimeUs;
    }

    /**
     * segmentSizes and segmentIndex stay null until setSegmentIndex is called, and both getters
     * read them through Assertions.k, so setSegmentIndex must be called first.
     */
    public final int getSegmentSize(int index) {
        return Assertions.k(this.segmentSizes)[index];
    }

    public final SegmentIndex getSegmentIndex() {
        return Assertions.k(this.segmentIndex);
    }

    public void setSegmentIndex(SegmentIndex segmentIndex) {
        this.segmentIndex = segmentIndex;
        this.segmentSizes = segmentIndex.a();
    }
}
