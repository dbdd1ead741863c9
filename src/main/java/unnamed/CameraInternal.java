package unnamed;

import androidx.annotation.Nullable;
import androidx.camera.core.UseCase;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * CameraInternal provides a mechanism to attach {@link UseCase}s
 * to the camera system.
 */
@RequiresApi(21)
public interface CameraInternal extends Camera, UseCase.StateChangeCallback {
    /**
     * CameraInternal State.
     */
    enum State {
        /**
         * Transitional states count as active along with OPEN, while PENDING_OPEN, CLOSED and
         * RELEASED do not.
         */
        PENDING_OPEN(/*isStateOpen=*/ false),
        OPENING(/*isStateOpen=*/ true),
        OPEN(/*isStateOpen=*/ true),
        CLOSING(/*isStateOpen=*/ true),
        CLOSED(/*isStateOpen=*/ false),
        RELEASING(/*isStateOpen=*/ true),
        RELEASED(/*isStateOpen=*/ false);

        /**
         * The value is fixed per constant when the enum is initialised.
         */
        public final boolean active;

        State(boolean isStateOpen) {
            active = isStateOpen;
        }

        /**
         * Returns true if a CameraInternal is active. A CameraInternal is active if the state of
         * the CameraInternal is OPEN, OPENING, CLOSING or RELEASING.
         */
        public boolean isActive() {
            return active;
        }
    }

    /**
     * Returns a {@link CameraControl} instance for the CameraInternal.
     */
    @Override
    @NonNull
    CameraControl getCameraControl();

    /**
     * Returns a {@link CameraConfig} instance for the CameraInternal.
     */
    @Override
    @NonNull
    CameraConfig getExtendedConfig();

    @NonNull
    @Override
    CameraInfo getCameraInfo();

    /**
     * Returns the state for the camera.
     */
    @NonNull
    StateObservable<State> getCameraState();

    /**
     * Returns the {@link CameraControlInternal} instance for the CameraInternal.
     */
    @NonNull
    CameraControlInternal getCameraControlInternal();

    /**
     * Attaches the Collection of {@link UseCase} to the CameraInternal.
     *
     * @param useCases The Collection of {@link UseCase} to attach.
     */
    void attachUseCases(@NonNull Collection<UseCase> useCases);


    /**
     * Detaches the Collection of {@link UseCase} from the CameraInternal.
     *
     * @param useCases The Collection of {@link UseCase} to detach.
     */
    void detachUseCases(@NonNull Collection<UseCase> useCases);

    /**
     * Opens the camera device.
     */
    void open();

    /**
     * Releases the camera.
     * @return A listenable future for knowing when the camera has been released.
     */
    @NonNull
    ListenableFuture<Void> release();

    /**
     * null is accepted here.
     */
    @Override
    void setExtendedConfig(@Nullable CameraConfig config);

    /**
     * A LinkedHashSet keeps the camera internals in insertion order.
     */
    @NonNull
    @Override
    LinkedHashSet<CameraInternal> getCameraInternals();

    /**
     * The single boolean argument switches between active and inactive.
     */
    void setActive(boolean active);

    @NonNull
    SessionHandle getSessionHandle();

    /**
     * Closes the camera device.
     */
    void close();
}
