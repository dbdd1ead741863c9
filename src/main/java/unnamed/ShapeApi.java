/*
 * Forwards to path.lineTo with the given x and y fixed at 0.0.
 */
package unnamed;

@ExperimentalApi("The shapes API is currently experimental and subject to change")
public class ShapeApi {
    public void moveTo(float x, float y, ShapePath path) {
        path.lineTo(x, 0.0F);
    }
}
