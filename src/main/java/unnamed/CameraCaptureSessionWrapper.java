package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Wraps a CameraCaptureSession. Each call wraps the executor and listener in s90.b and supplies
 * the handler stored in callbackHolder.
 */
@b25(21)
public class CameraCaptureSessionWrapper implements s90.a{

    public final CameraCaptureSession session;
    public final Object callbackHolder;

    public CameraCaptureSessionWrapper(@u24 CameraCaptureSession session,
                                       @z34 Object callbackHolder) {
        this.session = fm4.k(session);
        this.callbackHolder = callbackHolder;
    }

    public static s90.a wrap(@u24 CameraCaptureSession session,
                                 @u24 Handler handler) {
        // wrap always stores a HandlerHolder, which the casts in c, d, e and f depend on. Building
        // the wrapper directly with another holder throws ClassCastException there, and a null
        // holder throws NullPointerException.
        return new CameraCaptureSessionWrapper(session, new HandlerHolder(handler));
    }

    @u24
    @Override
    public CameraCaptureSession a() {
        return this.session;
    }

    @Override
    public int c(@u24 List<CaptureRequest> requests, @u24 Executor executor,
                                     @u24 CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        // Camera2 returns a capture sequence id from captureBurst, capture, setRepeatingBurst and
        // setRepeatingRequest.
        return this.session.captureBurst(requests,
                new s90.b(executor, listener),
                ((HandlerHolder) this.callbackHolder).handler);
    }

    @Override
    public int d(@u24 List<CaptureRequest> requests,
                                          @u24 Executor executor,
                                          @u24 CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        // A repeating burst or request replaces any repeating request already set on this session.
        return this.session.setRepeatingBurst(requests,
                new s90.b(executor, listener),
                ((HandlerHolder) this.callbackHolder).handler);
    }

    @Override
    public int e(@u24 CaptureRequest request, @u24 Executor executor,
                                         @u24 CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        return this.session.setRepeatingRequest(request,
                new s90.b(executor, listener),
                ((HandlerHolder) this.callbackHolder).handler);
    }

    @Override
    public int f(@u24 CaptureRequest request, @u24 Executor executor,
                             @u24 CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        return this.session.capture(request,
                new s90.b(executor, listener),
                ((HandlerHolder) this.callbackHolder).handler);
    }

    public static class HandlerHolder {
        public final Handler handler;

        public HandlerHolder(@u24 Handler handler) {
            this.handler = handler;
        }
    }
}
