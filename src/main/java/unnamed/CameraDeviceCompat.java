/*
 * Wraps a camera2 CameraDevice behind an implementation chosen once, at construction, from the
 * running SDK level; getDevice and openSession only delegate to it. The Handler given to create is
 * passed to the variants for SDK levels 21 to 27 and is not used on 28 and above. The nested state
 * callback forwards each device event to another callback by posting it to an executor.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;

import java.util.concurrent.Executor;

@RequiresApi(21)
public final class CameraDeviceCompat {
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static final int MODE_HIGH_SPEED = 1;
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static final int MODE_NORMAL = 0;
    public final CameraDeviceImpl impl;

    @NonNull
    public CameraDevice getDevice() {
        return this.impl.getCameraDevice();
    }

    public void openSession(@NonNull ConfigWrapper executorCaptureSession) throws CameraException {
        this.impl.openSession(executorCaptureSession);
    }

    @NonNull
    public static CameraDeviceCompat create(@NonNull CameraDevice cameraDevice) {
        // Uses the handler from MainThreadHandler.getInstance() when the caller supplies none.
        return create(cameraDevice, MainThreadHandler.getInstance());
    }

    @NonNull
    public static CameraDeviceCompat create(@NonNull CameraDevice cameraDevice, @NonNull Handler handler) {
        return new CameraDeviceCompat(cameraDevice, handler);
    }

    public CameraDeviceCompat(@NonNull CameraDevice cameraDevice, @NonNull Handler handler) {
        // Checks run from newest to oldest so each device gets the highest matching variant; for
        // example, SDK 26 fails the 28 test and takes the 24 branch.
        if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new Api28CameraDeviceAdapter(cameraDevice);
        } else if (Build.VERSION.SDK_INT >= 24) {
            this.impl = Api24CaptureSessionImpl.create(cameraDevice, handler);
        } else if (Build.VERSION.SDK_INT >= 23) {
            this.impl = Api23CaptureSessionImpl.create(cameraDevice, handler);
        } else {
            this.impl = Api21CaptureSessionImpl.create(cameraDevice, handler);
        }
    }

    /**
     * Re-dispatches every CameraDevice.StateCallback event onto the given executor instead of
     * running the wrapped callback on the thread that delivered the event.
     */
    @RequiresApi(21)
    public static final class ExecutorStateCallback extends CameraDevice.StateCallback {
        public final CameraDevice.StateCallback callback;
        public final Executor executor;

        public ExecutorStateCallback(@NonNull Executor executor, @NonNull CameraDevice.StateCallback stateCallback) {
            this.executor = executor;
            this.callback = stateCallback;
        }

        private void dispatchClosed(CameraDevice cameraDevice) {
            this.callback.onClosed(cameraDevice);
        }

        private void dispatchDisconnected(CameraDevice cameraDevice) {
            this.callback.onDisconnected(cameraDevice);
        }

        private void dispatchError(CameraDevice cameraDevice, int i) {
            this.callback.onError(cameraDevice, i);
        }

        private void dispatchOpened(CameraDevice cameraDevice) {
            this.callback.onOpened(cameraDevice);
        }

        @Override
        public void onClosed(@NonNull CameraDevice cameraDevice) {
            // The device is captured in the lambda, so the wrapped callback gets the same device
            // when the executor later runs the task; ordering between events depends on that
            // executor.
            this.executor.execute(() -> dispatchClosed(cameraDevice));
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice cameraDevice) {
            this.executor.execute(() -> dispatchDisconnected(cameraDevice));
        }

        @Override
        public void onError(@NonNull CameraDevice cameraDevice, int i) {
            this.executor.execute(() -> dispatchError(cameraDevice, i));
        }

        @Override
        public void onOpened(@NonNull CameraDevice cameraDevice) {
            this.executor.execute(() -> dispatchOpened(cameraDevice));
        }
    }

    /**
     * Interface for the per-SDK variants picked in the constructor.
     */
    public interface CameraDeviceImpl {
        @NonNull
        CameraDevice getCameraDevice();

        void openSession(@NonNull ConfigWrapper executorCaptureSession) throws CameraException;
    }
}
