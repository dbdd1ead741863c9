/*
 * Holds static helper classes, each marked with the minimum Android API level its calls need,
 * whose static methods forward to a single camera2 call: building an output configuration, closing
 * a device, or invoking capture, session and availability callback methods directly. Callers must
 * check the running SDK level before touching a helper. Keeping each newer-API call in its own
 * class with @DoNotInline stops the call from being merged into a caller's code, so that code
 * still loads on older devices where the referenced method does not exist.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;
import android.view.Surface;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Version-specific wrappers around camera2 API calls.
 */
public final class CameraCompat {

    @RequiresApi(26)
    public static class CameraApi26Helper {

        @DoNotInline
        @NonNull
        public static <T> OutputConfiguration createOutputConfiguration(@NonNull Size size, @NonNull Class<T> klass) {
            // Builds a configuration from only a size and a consumer class, with no Surface yet,
            // so the surface has to be attached to it later before the session can send frames to
            // it.
            return new OutputConfiguration(size, klass);
        }

        @DoNotInline
        public static void notifyCaptureQueueEmpty(@NonNull CameraCaptureSession.StateCallback callback,
                @NonNull CameraCaptureSession session) {
            // Calls the callback directly rather than waiting for the framework, so the callback's
            // code runs on the caller's thread at the moment of this call.
            callback.onCaptureQueueEmpty(session);
        }
    }

    @RequiresApi(24)
    public static class CameraApi24Helper {

        @DoNotInline
        public static void notifyCaptureBufferLost(@NonNull CameraCaptureSession.CaptureCallback callback,
                @NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                @NonNull Surface target, long frameNumber) {
            callback.onCaptureBufferLost(session, request, target, frameNumber);
        }
    }

    @RequiresApi(23)
    public static class CameraApi23Helper {

        @DoNotInline
        public static void notifySurfacePrepared(@NonNull CameraCaptureSession.StateCallback callback,
                @NonNull CameraCaptureSession session, @NonNull Surface s) {
            callback.onSurfacePrepared(session, s);
        }
    }

    @RequiresApi(21)
    public static class CameraApi21Helper {

        @DoNotInline
        public static void closeDevice(@NonNull CameraDevice cameraDevice) {
            cameraDevice.close();
        }
    }

    @RequiresApi(29)
    public static class CameraApi29Helper {

        @DoNotInline
        public static void notifyAccessPrioritiesChanged(@NonNull CameraManager.AvailabilityCallback callback) {
            callback.onCameraAccessPrioritiesChanged();
        }
    }
}
