/*
 * AutoValue value type for four float edge insets, needing API 21. Both factories build the
 * generated AutoValue_Insets, one from four separate sides and one by copying every side of
 * another EdgeInsets.
 */
package unnamed;

@RequiresApi(21)
@AutoValue
public abstract class Insets implements EdgeInsets {

    @NonNull
    public static EdgeInsets of(float left, float top, float right, float bottom) {
        return new AutoValue_Insets(top, bottom, right, left);
    }

    @NonNull
    public static EdgeInsets fromInsets(@NonNull EdgeInsets insets) {
        return new AutoValue_Insets(insets.getTop(), insets.getBottom(), insets.getRight(), insets.getLeft());
    }

    @Override
    public abstract float getTop();

    @Override
    public abstract float getBottom();

    @Override
    public abstract float getRight();

    @Override
    public abstract float getLeft();
}
