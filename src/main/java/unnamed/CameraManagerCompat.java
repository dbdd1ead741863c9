package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.util.ArrayMap;

import java.util.Map;
import java.util.concurrent.Executor;

/** Wrapper around {@link CameraManager} that caches camera characteristics per camera id. */
@RequiresApi(21)
public final class CameraManagerCompat {

  /** Exposes the parts of {@link CameraManager} used by this class. */
  public interface CameraManagerImpl {

    /** Exposes CameraManager#getCameraCharacteristics */
    @NonNull
    CameraCharacteristics getCameraCharacteristics(@NonNull String cameraId)
        throws CameraAccessExceptionCompat;

    /** Exposes CameraManager#getCameraIdList */
    @NonNull
    String[] getCameraIdList() throws CameraAccessExceptionCompat;

    /** Exposes CameraManager#openCamera */
    @RequiresPermission("android.permission.CAMERA")
    void openCamera(
        @NonNull String cameraId,
        @NonNull Executor executor,
        @NonNull CameraDevice.StateCallback callback)
        throws CameraAccessExceptionCompat;

    /** Exposes CameraManager#registerAvailabilityCallback */
    void registerAvailabilityCallback(
        @NonNull Executor executor, @NonNull CameraManager.AvailabilityCallback callback);

    /** Exposes CameraManager#unregisterAvailabilityCallback */
    void unregisterAvailabilityCallback(@NonNull CameraManager.AvailabilityCallback callback);

    /** Gets the underlying CameraManager */
    @NonNull
    CameraManager getCameraManager();
  }

  /**
   * Cache of wrapped characteristics keyed by camera id. Every read and write holds this map's
   * monitor. This class only adds entries, so after one successful query an id is never queried
   * again on this instance.
   */
  @GuardedBy("mCameraCharacteristicsMap")
  public final Map<String, CameraCharacteristicsCompat> mCameraCharacteristicsMap =
      new ArrayMap<>(4);

  public final CameraManagerImpl mCameraManagerImpl;

  /**
   * All camera calls are delegated to impl, which the constructor keeps as given.
   */
  public CameraManagerCompat(CameraManagerImpl impl) {
    mCameraManagerImpl = impl;
  }

  /** Creates an instance backed by the given impl; meant for tests. */
  @RestrictTo(RestrictTo.Scope.TESTS)
  @NonNull
  public static CameraManagerCompat fromProvider(@NonNull CameraManagerImpl provider) {
    return new CameraManagerCompat(provider);
  }

  /**
   * Get an instance of CameraManagerCompat.
   *
   * @param context context used to access the system service.
   * @return a CameraManagerCompat instance.
   */
  @NonNull
  public static CameraManagerCompat from(@NonNull Context context) {
    // Uses the main-thread handler from MainThreadHandler as the compat handler.
    return CameraManagerCompat.from(context, MainThreadHandler.get());
  }

  /**
   * Get an instance of CameraManagerCompat.
   *
   * <p>See {@link #from(Context)}.
   *
   * @param context context used to access the system service.
   * @param compatHandler handler passed to the underlying implementation.
   * @return a CameraManagerCompat instance.
   */
  @NonNull
  public static CameraManagerCompat from(@NonNull Context context,
      @NonNull Handler compatHandler) {
    // Each call builds a new instance with an empty cache. Cached characteristics are shared only
    // by sharing the instance.
    final CameraManagerCompat instance = new CameraManagerCompat(
        CameraManagerProvider.create(context, compatHandler));
    return instance;
  }

  /**
   * Gets the {@link CameraCharacteristics} associated with a camera, cached per camera id.
   *
   * @param cameraId The id of the camera device to query.
   * @return The properties of the specified camera.
   * @throws CameraAccessExceptionCompat if the underlying query fails.
   */
  @NonNull
  public CameraCharacteristicsCompat getCameraCharacteristicsCompat(@NonNull String cameraId)
      throws CameraAccessExceptionCompat {
    // The lookup and the framework query run under one lock. Two threads asking for the same id
    // get the same object, but queries for different ids also wait on each other.
    synchronized (mCameraCharacteristicsMap) {
      CameraCharacteristicsCompat characteristicsCompat =
          mCameraCharacteristicsMap.get(cameraId);

      if (characteristicsCompat == null) {
        try {
          characteristicsCompat = CameraCharacteristicsCompat.toCameraCharacteristicsCompat(
              mCameraManagerImpl.getCameraCharacteristics(cameraId));
          // Only a successful query is cached. A thrown exception leaves the map unchanged, so the
          // next call queries again.
          mCameraCharacteristicsMap.put(cameraId, characteristicsCompat);
        } catch (AssertionError e) {
          // An AssertionError from the query is rethrown as the declared
          // CameraAccessExceptionCompat with the original as cause, so callers handle one
          // exception type.
          throw new CameraAccessExceptionCompat(10002, e.getMessage(), e);
        }
      }
      return characteristicsCompat;
    }
  }

  /**
   * Gets the list of camera devices that are presently connected.
   *
   * @return The list of currently connected camera devices.
   * @throws CameraAccessExceptionCompat if the underlying query fails.
   */
  @NonNull
  public String[] getCameraIdList() throws CameraAccessExceptionCompat {
    return mCameraManagerImpl.getCameraIdList();
  }

  /**
   * Opens a connection to a camera device.
   *
   * @param cameraId The unique identifier of the camera device to open.
   * @param executor The {@link Executor} which callbacks from this CameraDevice will be posted to.
   * @param callback The callback which is invoked once the camera is opened.
   * @throws CameraAccessExceptionCompat if opening the camera fails.
   */
  @RequiresPermission("android.permission.CAMERA")
  public void openCamera(
      @NonNull String cameraId,
      @NonNull final Executor executor,
      @NonNull final CameraDevice.StateCallback callback)
      throws CameraAccessExceptionCompat {
    mCameraManagerImpl.openCamera(cameraId, executor, callback);
  }

  /**
   * Register a callback to be notified about camera device availability.
   *
   * @param executor The executor through which the callback should be invoked.
   * @param callback the new callback to send camera availability notices to
   */
  public void registerAvailabilityCallback(
      @NonNull Executor executor,
      @NonNull CameraManager.AvailabilityCallback callback) {
    mCameraManagerImpl.registerAvailabilityCallback(executor, callback);
  }

  /**
   * Remove a previously-added availability callback.
   *
   * @param callback The callback to remove from the notification list
   */
  public void unregisterAvailabilityCallback(@NonNull CameraManager.AvailabilityCallback callback) {
    mCameraManagerImpl.unregisterAvailabilityCallback(callback);
  }

  /** Expose the wrapped framework CameraManager. */
  @NonNull
  public CameraManager unwrap() {
    return mCameraManagerImpl.getCameraManager();
  }

  /**
   * An {@link android.hardware.camera2.CameraManager.AvailabilityCallback} that is invoked by a
   * provided {@link Executor}.
   */
  @RequiresApi(21)
  public static final class AvailabilityCallbackWrapper extends CameraManager.AvailabilityCallback {

    /**
     * Every forwarded call runs on this executor, not on the thread the framework calls back on.
     */
    public final Executor mExecutor;
    public final CameraManager.AvailabilityCallback mAvailabilityCallback;

    /**
     * Guards {@link #mDisabled}; once {@link #disable} has been called, no further calls are
     * forwarded to the wrapped callback.
     */
    public final Object mLock = new Object();

    @GuardedBy("mLock")
    public boolean mDisabled = false;

    public AvailabilityCallbackWrapper(
        @NonNull Executor executor,
        @NonNull CameraManager.AvailabilityCallback callback) {
      mExecutor = executor;
      mAvailabilityCallback = callback;
    }

    /**
     * Once this returns, no new dispatch is posted, because posting checks mDisabled under the
     * same lock. Tasks already handed to the executor still run, and they do not check the flag.
     */
    public void disable() {
      synchronized (mLock) {
        mDisabled = true;
      }
    }

    /**
     * The framework invokes this only from API 29; the dispatch goes through CameraApi29Helper.
     */
    @RequiresApi(29)
    @Override
    public void onCameraAccessPrioritiesChanged() {
      synchronized (mLock) {
        if (!mDisabled) {
          mExecutor.execute(() -> dispatchAccessPrioritiesChanged());
        }
      }
    }

    @Override
    public void onCameraAvailable(@NonNull final String cameraId) {
      // Posting happens inside the lock, so disable cannot complete between the check and the
      // execute call.
      synchronized (mLock) {
        if (!mDisabled) {
          mExecutor.execute(() -> dispatchAvailable(cameraId));
        }
      }
    }

    @Override
    public void onCameraUnavailable(@NonNull final String cameraId) {
      synchronized (mLock) {
        if (!mDisabled) {
          mExecutor.execute(() -> dispatchUnavailable(cameraId));
        }
      }
    }

    private void dispatchAccessPrioritiesChanged() {
      CameraCompat.CameraApi29Helper.notifyAccessPrioritiesChanged(mAvailabilityCallback);
    }

    private void dispatchAvailable(String cameraId) {
      mAvailabilityCallback.onCameraAvailable(cameraId);
    }

    private void dispatchUnavailable(String cameraId) {
      mAvailabilityCallback.onCameraUnavailable(cameraId);
    }
  }
}
