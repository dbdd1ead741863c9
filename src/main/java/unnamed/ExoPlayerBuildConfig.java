/*
 * Build-time constants for a release library build, with debug turned off.
 */
package unnamed;

public final class ExoPlayerBuildConfig {

  public static final boolean DEBUG=false;
  public static final String BUILD_TYPE="release";
  public static final String LIBRARY_PACKAGE_NAME="com.google.android.exoplayer2.upstream";

}
