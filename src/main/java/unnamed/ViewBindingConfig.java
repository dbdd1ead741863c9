/*
 * Build constants: debugging off, a release build type, and the view-binding package name.
 */
package unnamed;

public final class ViewBindingConfig {
    public static final boolean IS_DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VIEW_BINDING_PACKAGE = "androidx.viewbinding";
}
