/*
 * Corner shape whose path is one segment from (0, radius·position) to a point at angle size, in
 * radians, on a circle of radius radius·position; for example, size 0 ends the segment at its
 * start.
 */
package unnamed;

@ExperimentalApi("The shapes API is currently experimental and subject to change")
public class ParametricCurveShape extends CornerShape {
    public final float radius;

    public ParametricCurveShape(float radius) {
        this.radius = radius;
    }

    @Override
    public void computePath(float size, float position, PathBuilder result) {
        result.reset(0f, radius * position);
        result.lineTo(
                (float) (radius * Math.sin(size) *  position),
                (float) (radius * Math.cos(size) *  position)
        );
    }
}
