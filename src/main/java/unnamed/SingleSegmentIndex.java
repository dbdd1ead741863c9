/*
 * Answers segment queries for a representation backed by one ChunkIndex, reading per-segment
 * values from its arrays at the segment number. Times read from the index are shifted down by
 * startTimeUs, and time lookups shift back up by the same amount before searching. Several methods
 * ignore their arguments and return fixed values or the index's d field.
 */
package unnamed;

public final class SingleSegmentIndex implements DashSegmentIndex {
    public final ChunkIndex chunkIndex;
    public final long startTimeUs;

    public SingleSegmentIndex(ChunkIndex chunkIndex, long startTimeUs) {
        this.chunkIndex = chunkIndex;
        this.startTimeUs = startTimeUs;
    }

    @Override // unnamed.DashSegmentIndex
    public long b(long segmentNum) {
        // segmentNum is narrowed to int to index the array, and startTimeUs is subtracted to make
        // the time relative: an entry of 5,000,000 with a start of 1,000,000 gives 4,000,000.
        return this.chunkIndex.h[(int) segmentNum] - this.startTimeUs;
    }

    @Override // unnamed.DashSegmentIndex
    public long c(long segmentNum, long periodDurationUs) {
        // periodDurationUs is ignored; the value comes straight from the array.
        return this.chunkIndex.g[(int) segmentNum];
    }

    @Override // unnamed.DashSegmentIndex
    public long d(long nowPositionUs, long playbackPositionUs) {
        return 0L;
    }

    @Override // unnamed.DashSegmentIndex
    public long e(long nowPositionUs, long playbackPositionUs) {
        return -9223372036854775807L;
    }

    @Override // unnamed.DashSegmentIndex
    public RangedUri f(long segmentNum) {
        int i = (int) segmentNum;
        ChunkIndex chunkIndex = this.chunkIndex;
        // Built with no reference string, from the f and e entries at the same index as the
        // segment.
        return new RangedUri(null, chunkIndex.f[i], chunkIndex.e[i]);
    }

    @Override // unnamed.DashSegmentIndex
    public long g(long timeUs, long playbackPositionUs) {
        // Adds startTimeUs back before the lookup, the reverse of the shift applied in b.
        return this.chunkIndex.a(this.startTimeUs + timeUs);
    }

    @Override // unnamed.DashSegmentIndex
    public long h(long periodDurationUs) {
        return this.chunkIndex.d;
    }

    @Override // unnamed.DashSegmentIndex
    public boolean i() {
        return true;
    }

    @Override // unnamed.DashSegmentIndex
    public long j() {
        return 0L;
    }

    @Override // unnamed.DashSegmentIndex
    public long k(long playbackPositionUs, long defaultMillony) {
        // Ignores both arguments and returns the same value as h.
        return this.chunkIndex.d;
    }
}
