/*
 * Holds build constants as static finals. DEBUG is false, so any code that branches on it takes
 * the non-debug path.
 */
package unnamed;

public final class WheelViewBuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.contrarywind.view";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 30;
    public static final String VERSION_NAME = "4.0.9";

    public static final boolean DEBUG = false;
}
