/*
 * Treats several SequenceableLoader instances as one by reducing their positions to a minimum and
 * forwarding calls to each of them. Long.MIN_VALUE is ExoPlayer's end-of-source marker: loaders
 * reporting it are left out of the minimum, and the composite itself reports it once every loader
 * does. continueLoading uses getNextLoadPositionUs to find which loaders are furthest behind and
 * keeps calling them until a full pass makes no progress.
 */
package unnamed;

import com.google.android.exoplayer2.source.SequenceableLoader;

public class CompositeSequenceableLoader implements SequenceableLoader {
    public final SequenceableLoader[] loaders;

    public CompositeSequenceableLoader(SequenceableLoader[] loaders) {
        this.loaders = loaders;
    }

    /**
     * Returns the smallest next-load position among loaders that still have one. Example: 3000,
     * MIN_VALUE and 1000 give 1000. All MIN_VALUE, or an empty array, leaves the start value
     * untouched, which is then mapped back to MIN_VALUE.
     */
    @Override
    public final long getNextLoadPositionUs() {
        long minLoadPositionUs = Long.MAX_VALUE;
        SequenceableLoader[] loaders = this.loaders;
        int length = loaders.length;

        for(int i = 0; i < length; ++i) {
            SequenceableLoader loader = loaders[i];
            long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                minLoadPositionUs = Math.min(minLoadPositionUs, loaderNextLoadPositionUs);
            }
        }

        return minLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : minLoadPositionUs;
    }

    /**
     * Same reduction as getNextLoadPositionUs, so the composite's buffered position is that of its
     * least-buffered unfinished loader.
     */
    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = Long.MAX_VALUE;
        SequenceableLoader[] loaders = this.loaders;
        int length = loaders.length;

        for(int i = 0; i < length; ++i) {
            SequenceableLoader loader = loaders[i];
            long loaderBufferedPositionUs = loader.getBufferedPositionUs();
            if (loaderBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, loaderBufferedPositionUs);
            }
        }

        return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        SequenceableLoader[] loaders = this.loaders;
        int length = loaders.length;

        for(int i = 0; i < length; ++i) {
            SequenceableLoader loader = loaders[i];
            loader.reevaluateBuffer(positionUs);
        }

    }

    /**
     * Each pass finds the global minimum next-load position and advances the loaders at that
     * position, plus any whose position is at or before positionUs. Passes repeat until none
     * reports progress. Example: positions 1000 and 4000 with positionUs 2000 advance only the
     * first loader, then recompute.
     */
    @Override
    public boolean continueLoading(long positionUs) {
        boolean madeProgressThisIteration;
        boolean madeProgress = false;
        do {
            long nextLoadPositionUs = this.getNextLoadPositionUs();
            // Every loader has finished, so nothing is left to advance.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress;
            }

            madeProgressThisIteration = false;
            SequenceableLoader[] loaders = this.loaders;
            int length = loaders.length;

            for(int i = 0; i < length; ++i) {
                SequenceableLoader loader = loaders[i];
                long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
                // MIN_VALUE is excluded here because it would otherwise count as less than or
                // equal to any position.
                boolean isLoaderBehind = loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs;
                if (loaderNextLoadPositionUs == nextLoadPositionUs || isLoaderBehind) {
                    madeProgressThisIteration |= loader.continueLoading(positionUs);
                }
            }

            madeProgress |= madeProgressThisIteration;
        } while(madeProgressThisIteration);

        return madeProgress;
    }

    @Override
    public boolean isLoading() {
        SequenceableLoader[] loaders = this.loaders;
        int length = loaders.length;

        for(int i = 0; i < length; ++i) {
            SequenceableLoader loader = loaders[i];
            if (loader.isLoading()) {
                return true;
            }
        }

        return false;
    }
}
