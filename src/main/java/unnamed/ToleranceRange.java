/*
 * A non-negative tolerance before and after a timestamp, used to snap a timestamp to whichever of
 * two candidates lies in that window. Presets cover zero tolerance, no limit on either side, and
 * no limit on one side.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ToleranceRange {
	public static final ToleranceRange ZERO = new ToleranceRange(0, 0);
	public static final ToleranceRange UNBOUNDED = new ToleranceRange(Long.MAX_VALUE, Long.MAX_VALUE);
	public static final ToleranceRange PAST_UNBOUNDED = new ToleranceRange(Long.MAX_VALUE, 0);
	public static final ToleranceRange FUTURE_UNBOUNDED = new ToleranceRange(0, Long.MAX_VALUE);
	public static final ToleranceRange DEFAULT = ZERO;

	public final long negativeTolerance;
	public final long positiveTolerance;

	public ToleranceRange(long negativeTolerance, long positiveTolerance) {
		// Negative tolerances are rejected, and the presets use Long.MAX_VALUE for a side without
		// a limit.
		Assertions.checkArgument(negativeTolerance >= 0);
		Assertions.checkArgument(positiveTolerance >= 0);
		this.negativeTolerance = negativeTolerance;
		this.positiveTolerance = positiveTolerance;
	}

	// Picks the candidate within the tolerance window around ts that lies closest to ts,
	// falling back to the lower bound when neither candidate is in range.
	public long snapToTolerance(long ts, long first, long second)
	{
		// A zero range returns ts unchanged and ignores both candidates.
		if (negativeTolerance == 0 && positiveTolerance == 0)
			return ts;

		// For example, with tolerances 5 and 10 and ts=100 the window is [95,110].
		long lower = Objects4.subtractOrDefault(ts, negativeTolerance, Long.MIN_VALUE);
		long upper = Objects4.addOrDefault(ts, positiveTolerance, Long.MAX_VALUE);

		boolean firstInRange = lower <= first && first <= upper;
		boolean secondInRange = lower <= second && second <= upper;

		// With ts=100, candidates 97 and 108 are both in range with distances 3 and 8, so 97 is
		// chosen. A tie goes to first.
		if (firstInRange && secondInRange) {
			long penaltyFirst = Math.abs(first - ts);
			long penaltySecond = Math.abs(second - ts);

			if (penaltyFirst <= penaltySecond)
				return first;
			else
				return second;
		}
		else if (firstInRange)
			return first;
		else if (secondInRange)
			return second;
		else
			return lower;
	}

	@Override
	public boolean equals(@Nullable Object other)
	{
		if (this == other)
			return true;

		// Requires the exact class, so equality also needs both tolerances to match.
		if (null != other && ToleranceRange.class == other.getClass()) {
			ToleranceRange range = (ToleranceRange)other;
			return negativeTolerance == range.negativeTolerance
				&& positiveTolerance == range.positiveTolerance;
		}

		return false;
	}

	@Override
	public int hashCode()
	{
		// Each long is truncated to int before mixing, so ranges that are equal always hash the
		// same.
		return (int)negativeTolerance * 31 + (int)positiveTolerance;
	}
}
