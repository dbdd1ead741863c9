package unnamed;

/**
 * Build configuration of the ExoPlayer DASH module.
 */
public final class PlayerBuildConfig {

    /**
     * The package name of the module.
     */
    public static final String DASH_PACKAGE = "com.google.android.exoplayer2.source.dash";

    /**
     * Whether this is a debug build.
     */
    public static final boolean DEBUG = false;

    /**
     * The build type.
     */
    public static final String BUILD_TYPE = "release";
}
