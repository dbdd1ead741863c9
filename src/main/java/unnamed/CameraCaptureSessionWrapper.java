/*
 * Adapts a camera2 CameraCaptureSession to the s90.a interface. Its four capture methods each
 * forward one call to the matching session method. The executor and listener are combined into an
 * s90.b, and the Handler held in callbackHolder is passed along as well. wrap is the shown way to
 * build an instance, and it pairs the session with a HandlerHolder.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;

@b25(21)
public class CameraCaptureSessionWrapper implements s90.a{

    public final CameraCaptureSession session;
    /**
     * Declared as Object, but every capture method reads it back as a HandlerHolder, so it must be
     * one for those calls to succeed. wrap always supplies a HandlerHolder.
     */
    public final Object callbackHolder;

    public CameraCaptureSessionWrapper(@NonNull CameraCaptureSession session,
                                       @Nullable Object callbackHolder) {
        this.session = fm4.k(session);
        this.callbackHolder = callbackHolder;
    }

    public static s90.a wrap(@NonNull CameraCaptureSession session,
                                 @NonNull Handler handler) {
        return new CameraCaptureSessionWrapper(session, new HandlerHolder(handler));
    }

    @NonNull
    @Override
    public CameraCaptureSession a() {
        return this.session;
    }

    @Override
    public int c(@NonNull List<CaptureRequest> requests, @NonNull Executor executor,
                                     @NonNull CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        // All four capture methods have the same shape. The session receives the wrapped executor
        // and listener together with the holder's Handler, which camera2 uses as the thread for
        // delivering callbacks. The int returned is the session's capture sequence id.
        return this.session.captureBurst(requests,
                new s90.b(executor, listener),
                ((HandlerHolder) this.callbackHolder).handler);
    }

    @Override
    public int d(@NonNull List<CaptureRequest> requests,
                                          @NonNull Executor executor,
                                          @NonNull CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        return this.session.setRepeatingBurst(requests,
                new s90.b(executor, listener),
                ((HandlerHolder) this.callbackHolder).handler);
    }

    @Override
    public int e(@NonNull CaptureRequest request, @NonNull Executor executor,
                                         @NonNull CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        return this.session.setRepeatingRequest(request,
                new s90.b(executor, listener),
                ((HandlerHolder) this.callbackHolder).handler);
    }

    @Override
    public int f(@NonNull CaptureRequest request, @NonNull Executor executor,
                             @NonNull CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        return this.session.capture(request,
                new s90.b(executor, listener),
                ((HandlerHolder) this.callbackHolder).handler);
    }

    /**
     * Gives the Handler a concrete type so it can pass through the Object-typed callbackHolder
     * field.
     */
    public static class HandlerHolder {
        public final Handler handler;

        public HandlerHolder(@NonNull Handler handler) {
            this.handler = handler;
        }
    }
}
