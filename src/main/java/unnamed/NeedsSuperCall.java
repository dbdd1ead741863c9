package unnamed;

/**
 * Overriding methods must call the super method (same as androidx.annotation.CallSuper).
 */
public @interface NeedsSuperCall {
}
