/*
 * Immutable description of one media period: its start, requested content, duration and end
 * positions in microseconds, and flags for where it sits in its period and window. All fields are
 * fixed in the constructor, and the two with methods return changed copies. equals compares every
 * field, while hashCode keeps only the low 32 bits of each long.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class MediaPeriodInfo {
    public final long durationUs;
    public final long endPositionUs;
    public final boolean hasSkippedTracks;
    public final boolean isFollowedByTransition;
    public final boolean isLastInPeriod;
    public final boolean isLastInWindow;
    public final MediaPeriod.MediaPeriodId periodId;
    public final long requestedContentPositionUs;
    public final long startPositionUs;

    public MediaPeriodInfo(MediaPeriod.MediaPeriodId id, long startPositionUs, long requestedContentPositionUs, long durationUs, long endPositionUs, boolean isLastInPeriod, boolean isLastInWindow, boolean isFollowedByTransition, boolean hasSkippedTracks) {
        // The three values passed to Assertions.a state these rules: skipped tracks only when last
        // in window, a following transition only when last in window, and isLastInPeriod excluding
        // the other three flags. For example, isLastInPeriod and isLastInWindow both true make
        // valid false.
        boolean valid = true;
        Assertions.a(!hasSkippedTracks || isLastInWindow);
        Assertions.a(!isFollowedByTransition || isLastInWindow);
        if (isLastInPeriod && (isLastInWindow || isFollowedByTransition || hasSkippedTracks)) {
            valid = false;
        }
        Assertions.a(valid);
        this.periodId = id;
        this.startPositionUs = startPositionUs;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.durationUs = durationUs;
        this.endPositionUs = endPositionUs;
        this.isLastInPeriod = isLastInPeriod;
        this.isLastInWindow = isLastInWindow;
        this.isFollowedByTransition = isFollowedByTransition;
        this.hasSkippedTracks = hasSkippedTracks;
    }

    public MediaPeriodInfo withContentPositionUs(long requestedContentPositionUs) {
        // Returns this object when the value is unchanged, so an identity check against the old
        // object shows whether a copy was made.
        return requestedContentPositionUs == this.requestedContentPositionUs ? this : new MediaPeriodInfo(this.periodId, this.startPositionUs, requestedContentPositionUs, this.durationUs, this.endPositionUs, this.isLastInPeriod, this.isLastInWindow, this.isFollowedByTransition, this.hasSkippedTracks);
    }

    public MediaPeriodInfo withStartPositionUs(long startPositionUs) {
        return startPositionUs == this.startPositionUs ? this : new MediaPeriodInfo(this.periodId, startPositionUs, this.requestedContentPositionUs, this.durationUs, this.endPositionUs, this.isLastInPeriod, this.isLastInWindow, this.isFollowedByTransition, this.hasSkippedTracks);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Requires the exact class, compares each primitive field, and then compares periodId
            // through Util2.areEqual.
            if ((MediaPeriodInfo.class != obj.getClass()) || (this.startPositionUs != ((MediaPeriodInfo) obj).startPositionUs) || (this.requestedContentPositionUs != ((MediaPeriodInfo) obj).requestedContentPositionUs) || (this.durationUs != ((MediaPeriodInfo) obj).durationUs) || (this.endPositionUs != ((MediaPeriodInfo) obj).endPositionUs) || (this.isLastInPeriod != ((MediaPeriodInfo) obj).isLastInPeriod) || (this.isLastInWindow != ((MediaPeriodInfo) obj).isLastInWindow) || (this.isFollowedByTransition != ((MediaPeriodInfo) obj).isFollowedByTransition) || (this.hasSkippedTracks != ((MediaPeriodInfo) obj).hasSkippedTracks) || !Util2.areEqual(this.periodId, ((MediaPeriodInfo) obj).periodId)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 527, which is 17 * 31, and folds in each field with factor 31. The (int)
        // casts keep only the low 32 bits, so start positions 0 and 1L << 32 hash the same, while
        // equals still tells them apart.
        return ((((((((((((((((527 + this.periodId.hashCode()) * 31) + ((int) this.startPositionUs)) * 31) + ((int) this.requestedContentPositionUs)) * 31) + ((int) this.durationUs)) * 31) + ((int) this.endPositionUs)) * 31) + (this.isLastInPeriod ? 1 : 0)) * 31) + (this.isLastInWindow ? 1 : 0)) * 31) + (this.isFollowedByTransition ? 1 : 0)) * 31) + (this.hasSkippedTracks ? 1 : 0);
    }
}
