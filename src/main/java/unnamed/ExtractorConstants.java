package unnamed;

/**
 * Defines constants used throughout the library.
 */
public final class ExtractorConstants {

  /** Whether debugging features are enabled. */
  public static final boolean DEBUG = false;

  /** Name of the java package of the library. */
  public static final String PACKAGE_NAME = "com.google.android.exoplayer2.extractor";

  /** Type of the build. */
  public static final String BUILD_TYPE = "release";
}
