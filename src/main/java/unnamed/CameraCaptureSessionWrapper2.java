/*
 * Abstracts a camera2 capture session: it exposes its device, single and burst captures, repeating
 * requests, stopping and aborting. Each capture and repeating call has a second form that also
 * takes an Executor. Those calls return an int and may throw CameraAccessException.
 * SessionStateCallback gives every event an empty default, so a listener overrides only the events
 * it needs. Some events are marked for API levels above the interface's 21.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.Executor;

@RequiresApi(21)
public interface CameraCaptureSessionWrapper2 {
    @NonNull
    CameraDevice getDevice();

    void close();

    @NonNull
    CaptureSessionCompat getInputSurface();

    @NonNull
    ListenableFuture<Void> prepareOutput(@NonNull String output);

    /**
     * A burst takes a list of requests that share one listener; the Executor form differs only in
     * also taking the executor for that listener.
     */
    int captureBurst(@NonNull List<CaptureRequest> requests,
            @NonNull CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;

    int captureBurstExecutor(@NonNull List<CaptureRequest> requests,
            @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException;


    int captureRequest(@NonNull CaptureRequest request,
            @NonNull CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;

    int captureRequestExecutor(@NonNull CaptureRequest request,
            @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException;

    void stopRepeating() throws CameraAccessException;


    void abortCaptures() throws CameraAccessException;

    int setRepeatingBurst(@NonNull List<CaptureRequest> requests,
            @NonNull CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;

    int setRepeatingBurstExecutor(@NonNull List<CaptureRequest> requests,
            @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException;

    /**
     * Repeating requests keep being submitted until stopRepeating, or until they are replaced by
     * another setRepeating call.
     */
    int setRepeatingRequest(@NonNull CaptureRequest request,
            @NonNull CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;

    int setRepeatingRequestExecutor(@NonNull CaptureRequest request,
            @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException;

    /**
     * Session state callbacks; every method does nothing by default.
     */
    static abstract class SessionStateCallback {

        public void onConfigured(@NonNull CameraCaptureSessionWrapper2 session) {}

        public void onConfigureFailed(@NonNull CameraCaptureSessionWrapper2 session) {}

        public void onReady(@NonNull CameraCaptureSessionWrapper2 session) {}

        public void onActive(@NonNull CameraCaptureSessionWrapper2 session) {}

        /**
         * Called when the capture queue of the session has been emptied.
         */
        @RequiresApi(26)
        public void onCaptureQueueEmpty(@NonNull CameraCaptureSessionWrapper2 session) {}

        public void onClosed(@NonNull CameraCaptureSessionWrapper2 session) {}

        /**
         * Annotated API 23; it reports which output surface was prepared for this session.
         */
        @RequiresApi(23)
        public void onSurfacePrepared(@NonNull CameraCaptureSessionWrapper2 session,
                @NonNull Surface surface) {}

        public void onSessionFinished(@NonNull CameraCaptureSessionWrapper2 session) {}
    }

    @NonNull
    SessionStateCallback getStateCallback();

    void finishSession();
}
