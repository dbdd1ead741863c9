/*
 * Point with x and y from Drawable2 plus a third value z, with a closeness test and a midpoint.
 */
package unnamed;

public final class RectF3 extends Drawable2 {
	public final float z;

	public RectF3(final float x, final float y, final float z) {
		super(x, y);
		this.z = z;
	}

	public boolean matches(final float size, final float y, final float x) {
		// Arguments come as size, y, x. True when both axes are within size and size is within 1
		// of z or within z of it; for z 5, size 8 passes since 3 <= 5.
		if (Math.abs(y - this.getY()) <= size && Math.abs(x - this.getX()) <= size) {
			final float difference = Math.abs(size - this.z);
			return difference <= 1.0f || difference <= this.z;
		}
		return false;
	}

	public RectF3 midpoint(final float y, final float x, final float z) {
		// Takes y before x but builds the result x first, averaging each of the three values.
		return new RectF3((this.getX() + x) / 2.0f, (this.getY() + y) / 2.0f, (this.z + z) / 2.0f);
	}
}
