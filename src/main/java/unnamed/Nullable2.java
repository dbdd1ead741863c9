package unnamed;

/**
 * The element may be null (same as androidx.annotation.Nullable).
 */
public @interface Nullable2 {
}
