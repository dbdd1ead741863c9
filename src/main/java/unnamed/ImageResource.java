package unnamed;

/**
 * The int is a drawable resource id (same as androidx.annotation.DrawableRes).
 */
public @interface ImageResource {
}
