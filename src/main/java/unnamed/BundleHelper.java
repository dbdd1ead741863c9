/*
 * Converts between Bundleable objects and Android Bundles for lists, sparse arrays and single
 * values. Reading goes through a Bundleable.Creator's fromBundle for each bundle, and writing
 * calls toBundle on each element. The nullable variants return null or a caller-supplied default
 * instead of converting when the input is absent. applyClassLoader prepares an incoming bundle so
 * its custom Parcelable contents can be unparcelled.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BundleHelper {

  /**
   * Does nothing for a null bundle. Otherwise it sets the loader obtained from
   * Util2.ensureClassLoader on this class's loader, which a Bundle uses when unparcelling custom
   * Parcelable values.
   */
  public static void applyClassLoader(@Nullable Bundle bundle) {
    if (bundle != null) {
      bundle.setClassLoader(Util2.ensureClassLoader(BundleHelper.class.getClassLoader()));
    }
  }

  /**
   * Keeps list order. Each entry passes through Assertions.checkNotNull before creator.fromBundle,
   * so a null entry is rejected instead of being handed to the creator.
   */
  public static <T extends Bundleable> ImmutableList<T> fromBundleList(
      Bundleable.Creator<T> creator, List<Bundle> bundleList) {
    ImmutableList.Builder<T> builder = ImmutableList.builder();
    for (int i = 0; i < bundleList.size(); i++) {
      builder.add(creator.fromBundle(Assertions.checkNotNull(bundleList.get(i))));
    }
    return builder.build();
  }

  /**
   * A null list yields defaultValue itself, unconverted. An empty but non-null list yields an
   * empty result, not the default.
   */
  public static <T extends Bundleable> List<T> fromNullableBundleList(
      Bundleable.Creator<T> creator, @Nullable List<Bundle> bundleList, List<T> defaultValue) {
    return bundleList != null ? fromBundleList(creator, bundleList) : defaultValue;
  }

  /**
   * Keys are copied unchanged and only the values are converted. The new array is sized to the
   * source.
   */
  public static <T extends Bundleable> SparseArray<T> fromBundleSparseArray(
      Bundleable.Creator<T> creator,
      @Nullable SparseArray<Bundle> bundleSparseArray,
      SparseArray<T> defaultValue) {
    if (bundleSparseArray == null) {
      return defaultValue;
    }
    SparseArray<T> sparseArray = new SparseArray<>(bundleSparseArray.size());
    for (int i = 0; i < bundleSparseArray.size(); i++) {
      sparseArray.put(
          bundleSparseArray.keyAt(i), creator.fromBundle(bundleSparseArray.valueAt(i)));
    }
    return sparseArray;
  }

  @Nullable
  public static <T extends Bundleable> T fromNullableBundle(
      Bundleable.Creator<T> creator, @Nullable Bundle bundle) {
    return bundle == null ? null : creator.fromBundle(bundle);
  }

  /**
   * Like fromNullableBundle, but a null bundle gives defaultValue instead of null.
   */
  public static <T extends Bundleable> T fromBundleOrDefault(Bundleable.Creator<T> creator,
      @Nullable Bundle bundle, T defaultValue) {
    return bundle != null ? creator.fromBundle(bundle) : defaultValue;
  }

  /**
   * Returns a mutable ArrayList sized to the collection and filled in iteration order. A null
   * element throws at toBundle.
   */
  public static <T extends Bundleable> ArrayList<Bundle> toBundleList(
      Collection<T> dataList) {
    ArrayList<Bundle> bundleList = new ArrayList<>(dataList.size());
    for (T data : dataList) {
      bundleList.add(data.toBundle());
    }
    return bundleList;
  }

  public static <T extends Bundleable> ImmutableList<Bundle> toImmutableBundleList(
      List<T> dataList) {
    ImmutableList.Builder<Bundle> builder = ImmutableList.builder();
    for (int i = 0; i < dataList.size(); i++) {
      builder.add(dataList.get(i).toBundle());
    }
    return builder.build();
  }

  /**
   * Mirror of fromBundleSparseArray, with the same keys. There is no null-input branch here.
   */
  public static <T extends Bundleable> SparseArray<Bundle> toBundleSparseArray(
      SparseArray<T> dataSparseArray) {
    SparseArray<Bundle> sparseArray = new SparseArray<>(dataSparseArray.size());
    for (int i = 0; i < dataSparseArray.size(); i++) {
      sparseArray.put(dataSparseArray.keyAt(i), dataSparseArray.valueAt(i).toBundle());
    }
    return sparseArray;
  }

  @Nullable
  public static Bundle toNullableBundle(@Nullable Bundleable bundleable) {
    return bundleable == null ? null : bundleable.toBundle();
  }
}
