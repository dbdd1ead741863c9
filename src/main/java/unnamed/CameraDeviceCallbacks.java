/*
 * Merges several camera device state callbacks into one. combine returns a no-op callback for an
 * empty list and the sole element for a single-item list. For any longer list it returns a
 * composite that forwards each state event to the kept callbacks in list order, leaving out no-op
 * instances.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class CameraDeviceCallbacks {

    @NonNull
    public static CameraDevice.StateCallback combine(@NonNull List<CameraDevice.StateCallback> list) {
        if (list.isEmpty()) {
            return noOp();
        }
        // A single callback is returned unwrapped, even when it is itself a NoOpStateCallback.
        if (list.size() == 1) {
            return list.get(0);
        }
        return new CompositeStateCallback(list);
    }

    @NonNull
    public static CameraDevice.StateCallback noOp() {
        return new NoOpStateCallback();
    }

    /**
     * The varargs form wraps the array with Arrays.asList. A composite copies the entries into its
     * own list, so later changes to the array do not reach it.
     */
    @NonNull
    public static CameraDevice.StateCallback combine(@NonNull CameraDevice.StateCallback... stateCallbackArr) {
        return combine(Arrays.asList(stateCallbackArr));
    }

    /**
     * Every method is empty. A composite recognises this type and leaves it out of its dispatch
     * list.
     */
    public static final class NoOpStateCallback extends CameraDevice.StateCallback {

        @Override
        public void onClosed(@NonNull CameraDevice cameraDevice) {
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice cameraDevice) {
        }

        @Override
        public void onError(@NonNull CameraDevice cameraDevice, int error) {
        }

        @Override
        public void onOpened(@NonNull CameraDevice cameraDevice) {
        }
    }

    public static final class CompositeStateCallback extends CameraDevice.StateCallback {
        /**
         * Filled once in the constructor. Dispatch follows the order of this list, which is the
         * order of the input list minus the no-op entries.
         */
        public final List<CameraDevice.StateCallback> callbacks = new ArrayList();

        /**
         * Only NoOpStateCallback instances are dropped. Duplicates are kept, so a callback listed
         * twice gets each event twice.
         */
        public CompositeStateCallback(@NonNull List<CameraDevice.StateCallback> list) {
            for (CameraDevice.StateCallback stateCallback : list) {
                if (!(stateCallback instanceof NoOpStateCallback)) {
                    this.callbacks.add(stateCallback);
                }
            }
        }

        @Override
        public void onClosed(@NonNull CameraDevice cameraDevice) {
            for (CameraDevice.StateCallback callback : this.callbacks) {
                callback.onClosed(cameraDevice);
            }
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice cameraDevice) {
            for (CameraDevice.StateCallback callback : this.callbacks) {
                callback.onDisconnected(cameraDevice);
            }
        }

        /**
         * The error code is passed unchanged to each kept callback, in list order.
         */
        @Override
        public void onError(@NonNull CameraDevice cameraDevice, int error) {
            for (CameraDevice.StateCallback callback : this.callbacks) {
                callback.onError(cameraDevice, error);
            }
        }

        @Override
        public void onOpened(@NonNull CameraDevice cameraDevice) {
            for (CameraDevice.StateCallback callback : this.callbacks) {
                callback.onOpened(cameraDevice);
            }
        }
    }
}
