/*
 * Loads Android native libraries by short name or by full path, reports the device's ABIs, and
 * converts between library file names and bare names.
 */
package unnamed;

import android.os.Build;

public final class AndroidNativeLoader implements NativeLibraryLoader.LibraryResolver{
  @Override
  public void loadLibrary(String libPath) {
    System.loadLibrary(libPath);
  }

  @Override
  public void markLoaded(String libPath) {
    System.load(libPath);
  }

  @Override
  public String[] getSupportedAbis() {
    // From API 21 the SUPPORTED_ABIS list is used; older devices fall back to CPU_ABI, adding
    // CPU_ABI2 only when it is not empty.
    if (Build.VERSION.SDK_INT >= 21 && Build.SUPPORTED_ABIS.length > 0) {
      return Build.SUPPORTED_ABIS;
    }
    if (!TextUtil.isEmpty(Build.CPU_ABI2)) {
      return new String[] {Build.CPU_ABI, Build.CPU_ABI2};
    } else {
      return new String[] {Build.CPU_ABI};
    }
  }

  @Override
  public String getLibraryPath(String libName) {
    // Strips three characters from each end, so "libfoo.so" gives "foo"; a name shorter than six
    // characters makes substring throw.
    return libName.substring(3, libName.length() - 3);
  }

  @Override
  public String mapLibraryName(String libName) {
    // Names already in lib….so form pass through unchanged; any other name is mapped by the
    // platform, for example "foo" to "libfoo.so".
    return libName.startsWith("lib") && libName.endsWith(".so") ? libName
        : System.mapLibraryName(libName);
  }
}
