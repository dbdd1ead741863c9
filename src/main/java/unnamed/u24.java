package unnamed;

/**
 * The element is never null (same as androidx.annotation.NonNull).
 */
public @interface u24 {
}
