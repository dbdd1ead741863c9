/*
 * Holds two points on a path, each paired with its fraction along that path, and compares
 * instances by value. The constructor rejects null points. Fractions are stored unchecked, so any
 * float, including NaN or values outside 0 to 1, is accepted.
 */
package unnamed;

import android.graphics.PointF;
import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

/**
 * Start and end points of a path segment, each with its fraction along the whole path.
 */
public final class PathSegment {

    public final PointF start;
    public final float startFraction;

    public final PointF end;
    public final float endFraction;

    public PathSegment(@NonNull PointF start, float startFraction, @NonNull PointF end, float endFraction) {
        // checkNotNull throws NullPointerException with the given message. The point is kept by
        // reference, so later changes to it show through getStart, equals and hashCode.
        this.start = Preconditions.checkNotNull(start, "start == null");
        this.startFraction = startFraction;

        this.end = Preconditions.checkNotNull(end, "end == null");
        this.endFraction = endFraction;
    }

    @NonNull
    public PointF getEnd() {
        return end;
    }

    public float getEndFraction() {
        return endFraction;
    }

    @NonNull
    public PointF getStart() {
        return start;
    }

    public float getStartFraction() {
        return startFraction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PathSegment)) return false;

        PathSegment that = (PathSegment) o;

        // Unlike ==, Float.compare counts NaN as equal to NaN and tells 0.0f apart from -0.0f.
        if (Float.compare(that.startFraction, startFraction) != 0) return false;
        if (Float.compare(that.endFraction, endFraction) != 0) return false;
        if (!start.equals(that.start)) return false;
        return end.equals(that.end);
    }

    @Override
    public int hashCode() {
        int result = start.hashCode();
        // Zero adds 0 to the hash. Because -0.0f == +0.0f, both signs of zero hash the same, which
        // still agrees with equals. Any other value adds its bit pattern; for example, 0.5f adds
        // 0x3F000000.
        result = 31 * result + (startFraction != +0.0f ? Float.floatToIntBits(startFraction) : 0);
        result = 31 * result + end.hashCode();
        result = 31 * result + (endFraction != +0.0f ? Float.floatToIntBits(endFraction) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PathSegment{" + "start=" + start + ", startFraction=" + startFraction +
                ", end=" + end + ", endFraction=" + endFraction + '}';
    }
}
