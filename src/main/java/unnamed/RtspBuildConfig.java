package unnamed;

/**
 * The build configuration class for the RTSP module.
 */
public final class RtspBuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.google.android.exoplayer2.source.rtsp";
  public static final String BUILD_TYPE = "release";
  /**
   * DEBUG is a constant false, so branches guarded by it compile away.
   */
  public static final boolean DEBUG = false;
}
