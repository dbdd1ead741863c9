/*
 * Swaps the first and third points of an array in place, but only when enabled and the array holds
 * at least three entries.
 */
package unnamed;

public final class FirstThirdSwapper {
    
    public final boolean enabled;

    public FirstThirdSwapper(boolean enabled) {
        this.enabled = enabled;
    }

    public void swapFirstAndThird(ResultPoint[] points) {
        if (enabled && points != null && points.length >= 3) {
            ResultPoint firstPoint = points[0];
            points[0] = points[2];
            points[2] = firstPoint;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }
}
