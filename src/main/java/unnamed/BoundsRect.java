/*
 * Integer rectangle edges; width and height are plain differences, so left 10 and right 4 give
 * width -6.
 */
package unnamed;

public class BoundsRect {
    public int right;
    public int top;
    public int bottom;
    public int left;

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }
}
