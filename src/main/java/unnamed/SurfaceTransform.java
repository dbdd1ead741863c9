package unnamed;

import android.graphics.Matrix;
import android.util.Size;

/**
 * Holds a transformation {@link Matrix} together with a {@link Size}.
 */
@Immutable
@RequiresApi(21)
public final class SurfaceTransform {

  /**
   * The constructor and getMatrix share the same Matrix instance with callers. Nothing here copies
   * it.
   */
  @NonNull public final Matrix matrix;
  @NonNull public final Size size;

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public SurfaceTransform(@NonNull Matrix matrix, @NonNull Size size) {
    this.matrix = matrix;
    this.size = size;
  }

  /**
   * @return the transformation matrix.
   */
  @NonNull
  public Matrix getMatrix() {
    return matrix;
  }

  /**
   * @return the size held with the matrix.
   */
  @NonNull
  public Size getSize() {
    return size;
  }
}
