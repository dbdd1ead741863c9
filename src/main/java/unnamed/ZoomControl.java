/*
 * Zoom control for API 30 and up built on the CONTROL_ZOOM_RATIO request key. setZoomRatio stores
 * the ratio and a completer, applyRequestOptions writes the stored ratio into each capture request
 * being built, and onCaptureCompleted completes the completer once a finished request carries the
 * pending ratio. A newer setZoomRatio or resetZoom fails the older completer with
 * OperationCanceledException, so at most one completer is pending.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

@RequiresApi(30)
public final class ZoomControl implements CameraControlInternal.Control {
    public static final float DEFAULT_ZOOM_RATIO = 1.0F;
    public final CameraCharacteristicsCompat characteristics;
    /**
     * Pending completer, or null when no zoom change awaits confirmation.
     */
    public CallbackToFutureAdapter.Completer<Void> zoomCompleter;
    public float zoomRatio = DEFAULT_ZOOM_RATIO;
    /**
     * Read from CONTROL_ZOOM_RATIO_RANGE once at construction; getMinZoom and getMaxZoom unbox its
     * bounds, so the characteristics must report this range.
     */
    public final Range<Float> zoomRange;
    /**
     * Ratio a completed request must carry before the pending completer is completed.
     */
    public float pendingZoomRatio = DEFAULT_ZOOM_RATIO;

    public ZoomControl(@NonNull final CameraCharacteristicsCompat characteristics) {
        zoomRange = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
        this.characteristics = characteristics;
    }

    @Override
    public void onCaptureCompleted(@NonNull final TotalCaptureResult totalCaptureResult) {
        if (zoomCompleter == null) {
            return;
        }
        final CaptureRequest request = totalCaptureResult.getRequest();
        Float n;
        if (request == null) {
            n = null;
        } else {
            n = request.get(CaptureRequest.CONTROL_ZOOM_RATIO);
        }
        if (n == null) {
            return;
        }
        // complete only once the requested ratio has been applied
        if (pendingZoomRatio != n) {
            return;
        }
        // Example: after setZoomRatio(2.0f), a result whose request still holds 1.0 is skipped,
        // and the first result holding 2.0 completes the future with null and clears the
        // completer, so later results do nothing.
        zoomCompleter.set(null);
        zoomCompleter = null;
    }

    @NonNull
    @Override
    public Rect getSensorCropRegion() {
        return Preconditions3.checkNotNull(characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE));
    }

    @Override
    public float getMinZoom() {
        return (float)zoomRange.getLower();
    }

    @Override
    public float getMaxZoom() {
        return (float)zoomRange.getUpper();
    }

    @Override
    public void setZoomRatio(final float zoomRatio, @NonNull final CallbackToFutureAdapter.Completer<Void> zoomCompleter) {
        // Any previous completer is failed with OperationCanceledException, so every pending
        // future ends either completed by a matching result or cancelled by the next change.
        this.zoomRatio = zoomRatio;
        final CallbackToFutureAdapter.Completer<Void> zoomCompleter2 = this.zoomCompleter;
        if (zoomCompleter2 != null) {
            zoomCompleter2.setException(new CameraControl.OperationCanceledException("There is a new zoomRatio being set"));
        }
        pendingZoomRatio = this.zoomRatio;
        this.zoomCompleter = zoomCompleter;
    }

    @Override
    public void applyRequestOptions(@NonNull final CaptureConfig.Builder builder) {
        builder.set(CaptureRequest.CONTROL_ZOOM_RATIO, zoomRatio);
    }

    @Override
    public void resetZoom() {
        // Only zoomRatio returns to 1.0 here; pendingZoomRatio keeps its value, and any pending
        // completer is failed and cleared.
        zoomRatio = 1.0f;
        final CallbackToFutureAdapter.Completer<Void> zoomCompleter = this.zoomCompleter;
        if (zoomCompleter != null) {
            zoomCompleter.setException(new CameraControl.OperationCanceledException("Camera is not active."));
            this.zoomCompleter = null;
        }
    }
}
