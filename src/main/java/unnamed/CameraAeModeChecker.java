/*
 * Reports whether any capture request in a list uses a flash auto-exposure mode. The check runs
 * only when the camera quirk is present and the caller asks for it; otherwise the result is false.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.List;

@RequiresApi(21)
public class CameraAeModeChecker {
    public final boolean mIsQuirkEnabled = ((CameraAeQuirk) Instances.get(CameraAeQuirk.class)) != null;

    public boolean hasFlashAeMode(@NonNull List<CaptureRequest> list, boolean shouldCheck) {
        if (this.mIsQuirkEnabled && shouldCheck) {
            for (CaptureRequest captureRequest : list) {
                int intValue = captureRequest.get(CaptureRequest.CONTROL_AE_MODE).intValue();
                // Values 2 and 3 are CONTROL_AE_MODE_ON_AUTO_FLASH and
                // CONTROL_AE_MODE_ON_ALWAYS_FLASH.
                if (intValue == 2 || intValue == 3) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
