/*
 * Adapts a local BodyHandler to the RemoteBodyHandler.Stub interface and forwards isCompleted and
 * read to it. With a null handler the body counts as completed and every read returns 0.
 */
package unnamed;

import android.os.RemoteException;

public class BodyHandlerWrapper extends RemoteBodyHandler.Stub {
    public final static String WRAPPER_NAME = "anet.ParcelableBodyHandlerWrapper";

    public BodyHandler handler;

    public BodyHandlerWrapper(BodyHandler bodyHandler) {
        this.handler = bodyHandler;
    }

    @Override
    public boolean isCompleted() throws RemoteException {
        if (handler != null)
            return handler.isCompleted();
        else
            return true;
    }

    @Override
    public int read(byte[] buffer) throws RemoteException {
        if (handler != null)
            return handler.read(buffer);
        else
            return 0;
    }

    @Override
    public String toString() {
        return super.toString() + " handle:" + handler;
    }
}
