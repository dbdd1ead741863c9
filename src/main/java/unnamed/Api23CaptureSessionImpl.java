/*
 * Creates camera capture sessions on API 23, choosing a reprocessable, constrained high-speed or
 * regular session from the session config. createCaptureSession casts implParams back to a
 * HandlerHolder to get its handler. Instances are therefore expected to come from create, or from
 * the constructor with a HandlerHolder as compatExecutor.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

@RequiresApi(23)
public class Api23CaptureSessionImpl extends CameraDeviceCompatBase
{
	public Api23CaptureSessionImpl(@NonNull CameraDevice device, @Nullable Object compatExecutor)
	{
		super(device, compatExecutor);
	}

	public static Api23CaptureSessionImpl create(@NonNull CameraDevice device, @NonNull Handler compatHandler)
	{
		// Wraps the handler so that createCaptureSession can later cast implParams back to
		// HandlerHolder.
		return new Api23CaptureSessionImpl(device, new CameraDeviceCompatBase.HandlerHolder(compatHandler));
	}

	@Override
	public void createCaptureSession(@NonNull ConfigWrapper sessionConfigWrapper) throws CameraException
	{
		checkPreconditions(cameraDevice, sessionConfigWrapper);
		// Combines the config's executor and state callback into the single callback handed to the
		// platform call.
		CaptureSessionCompat.StateCallbackExecutorWrapper sessionConfiguration = new CaptureSessionCompat.StateCallbackExecutorWrapper(sessionConfigWrapper.getExecutor(),
			sessionConfigWrapper.getStateCallback());
		List<Surface> surfaces = CameraDeviceCompatBase.unpackSurfaces(sessionConfigWrapper.getOutputConfigurations());
		// Fails with a ClassCastException if implParams is not a HandlerHolder, and checkNotNull
		// rejects a null one.
		Handler handler = Preconditions3.checkNotNull((CameraDeviceCompatBase.HandlerHolder) implParams).handler;

		InputConfigWrapper inputConfig = sessionConfigWrapper.getInputConfiguration();
		try {
			// An input configuration takes precedence over the session type.
			if (inputConfig != null) {
				InputConfiguration inputConfiguration = (InputConfiguration) inputConfig.unwrap();
				Preconditions3.checkNotNull(inputConfiguration);
				cameraDevice.createReprocessableCaptureSession(inputConfiguration, surfaces,
					sessionConfiguration, handler);
			} else if (sessionConfigWrapper.getSessionType() == 1) { // constrained high-speed session
				cameraDevice.createConstrainedHighSpeedCaptureSession(surfaces, sessionConfiguration,
					handler);
			} else {
				createBaseCaptureSession(cameraDevice, surfaces, sessionConfiguration, handler);
			}
		} catch (CameraAccessException e) {
			// Platform access failures are rethrown as this layer's CameraException.
			throw CameraException.toCameraException(e);
		}
	}
}
