/*
 * Turns each ParcelableRequest into a RequestWrapper that carries sendMode, runs it through a
 * ChainBuilder, and wraps the started chain in a ResponseAdapter. The stream-listener entry point
 * wraps the caller's listener in a CallbackAdapter. The future entry point binds a
 * ResponseListener to an AsyncResponse, which then holds the call. The blocking path builds on the
 * future path, drains the stream into bytes and copies the status and the other results into a
 * NetworkResponse, turning failures into negative codes instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import anet.channel.bytes.ByteArray;
import anet.channel.util.ALog;
import anet.channel.util.StringUtils;

import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableRequest;

import java.io.ByteArrayOutputStream;

public abstract class UnifiedNetworkDelegate extends anetwork.channel.aidl.g.a {
    public static final String TAG = "anet.UnifiedNetworkDelegate";
    public static final int MODE_SYNC = 0;
    public static final int MODE_ASYNC = 1;

    /**
     * Read when each RequestWrapper is built, so a change affects only later requests.
     */
    public int sendMode = MODE_ASYNC;

    public UnifiedNetworkDelegate(Context context) {
        NetworkInitializer.init(context);
    }

    /**
     * Both request paths share this method, and the chain starts immediately.
     */
    public final anetwork.channel.aidl.d createCall(RequestWrapper request, anetwork.channel.aidl.f streamListener) throws RemoteException {
        ChainBuilder chainBuilder = new ChainBuilder(request, new CallbackAdapter(streamListener, request));
        return new ResponseAdapter(chainBuilder.start());
    }

    @Override
    public anetwork.channel.aidl.d k(ParcelableRequest request, anetwork.channel.aidl.f streamListener)
            throws RemoteException {
        try {
            // The third argument is false here and true in p.
            RequestWrapper requestWrapper = new RequestWrapper(request, sendMode, false);
            return createCall(requestWrapper, streamListener);
        } catch (Exception e1) {
            ALog.e(TAG, "asyncSend failed", request.m, e1, new Object[0]);
            // Only the message crosses into the RemoteException, so the cause and the stack trace
            // survive only in the log.
            throw new RemoteException(e1.getMessage());
        }
    }

    @Override
    public anetwork.channel.aidl.a p(ParcelableRequest request) throws RemoteException {
        try {
            final RequestWrapper requestWrapper = new RequestWrapper(request, sendMode, true);
            final AsyncResponse asyncResponse = new AsyncResponse(requestWrapper);

            // The AsyncResponse must exist before createCall, since its listener targets it, and
            // it receives the call as its future afterwards.
            asyncResponse.setFuture(createCall(requestWrapper,new ResponseListener(asyncResponse, null, null)));
            return asyncResponse;
        } catch (Exception e1) {
            ALog.e(TAG, "asyncSend failed", request.m, e1, new Object[0]);
            throw new RemoteException(e1.getMessage());
        }
    }

    public final NetworkResponse executeSync(ParcelableRequest request) {
        final NetworkResponse httpResponse = new NetworkResponse();
        try {
            // Goes through p, so a failure while building the call arrives as a RemoteException
            // and ends in the -103 branch.
            AsyncResponse asyncResponse = (AsyncResponse) p(request);
            anetwork.channel.aidl.e inputstream = asyncResponse.t();
            if (null != inputstream) {
                // A positive stream length sizes the buffer. Otherwise, for example with a length
                // of 0 or -1, it starts at 1024 bytes and grows as needed.
                ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream(
                        inputstream.length() > 0 ? inputstream.length() : 1024);
                ByteArray buffer = anet.channel.bytes.a.a_2.a.a(2048);
                // Reads until read returns -1 and copies only the len bytes filled on each pass
                // from the buffer requested with size 2048.
                for (int len = -1; (len = inputstream.read(buffer.getBuffer())) != -1; ) {
                    bytearrayoutputstream.write(buffer.getBuffer(), 0, len);
                }
                httpResponse.d(bytearrayoutputstream.toByteArray());
            }
            int statusCode = asyncResponse.getStatusCode();
            // A negative status code replaces any body read above with null.
            if (statusCode < 0)
                httpResponse.d(null);
            else {
                httpResponse.e(asyncResponse.h());
            }
            httpResponse.o(statusCode);
            httpResponse.n(asyncResponse.g());

        } catch (RemoteException e) {
            // Errors become codes instead of exceptions: -103 for a RemoteException and -201 for
            // any other exception. A non-empty message is appended after f() with a "|" separator,
            // for example f() followed by "|timeout".
            httpResponse.o(-103);
            String msg = e.getMessage();
            if (!TextUtils.isEmpty(msg))
                httpResponse.l(StringUtils.concatString(httpResponse.f(), "|", msg));
        } catch (Exception e) {
            httpResponse.o(-201);
        }
        return httpResponse;
    }


    @Override
    public NetworkResponse s(ParcelableRequest request) throws RemoteException {
        // Never throws in practice, because executeSync catches every Exception.
        return executeSync(request);
    }
}
