package unnamed;

/**
 * The HLS library build configuration.
 */
public final class HlsBuildConfig {
  /**
   * The name of the library package.
   */
  public static final String LIBRARY_PACKAGE = "com.google.android.exoplayer2.source.hls";

  /** Whether this is a debug build. */
  public static final boolean DEBUG = false;

  /**
   * The build type.
   */
  public static final String BUILD_TYPE = "release";
}
