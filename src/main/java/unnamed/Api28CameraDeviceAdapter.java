/*
 * Adapts a CameraDevice to the session base class on API 28 and later, creating capture sessions
 * from a wrapped SessionConfiguration.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(28)
public class Api28CameraDeviceAdapter extends CameraCaptureSessionBase {

    public Api28CameraDeviceAdapter(@NonNull CameraDevice cameraDevice) {
        super(Preconditions.checkNotNull(cameraDevice), null);
    }

    /**
     * {@inheritDoc}
     * <p>
     * This API is only available for API level 28+.
     */
    @Override
    public void createSession(@NonNull ConfigWrapper config)
            throws CameraException {
        // The wrapper must hold a SessionConfiguration; any other type fails this cast, and null
        // is rejected just below.
        SessionConfiguration sessionConfiguration =
                (SessionConfiguration) config.getConfiguration();
        Preconditions.checkNotNull(sessionConfiguration);
        try {
            cameraDevice.createCaptureSession(sessionConfiguration);
        } catch (CameraAccessException e) {
            // Access failures are rethrown as CameraException, so callers handle a single
            // exception type.
            throw CameraException.from(e);
        }
    }
}
