/*
 * Camera capture session contract for API 21 and up: openSession starts the session against a
 * CameraDevice with a SessionConfig and state callback and returns a future, and the other members
 * set or read the config, issue capture requests and list those issued, toggle repeating capture,
 * abort captures and close.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.List;

@RequiresApi(21)
public interface CaptureSession {
    void close();

    @NonNull
    ListenableFuture<Void> setRepeatingEnabled(final boolean p0);

    void setSessionConfig(@Nullable final SessionConfig p0);

    void issueCaptureRequests(@NonNull final List<CaptureRequestConfig> p0);

    @Nullable
    SessionConfig getSessionConfig();

    @NonNull
    List<CaptureRequestConfig> getIssuedRequests();

    @NonNull
    ListenableFuture<Void> openSession(@NonNull final SessionConfig p0, @NonNull final CameraDevice p1, @NonNull final SessionStateCallback p2);

    void abortCaptures();
}
