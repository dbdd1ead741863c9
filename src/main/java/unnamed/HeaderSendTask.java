/*
 * Runnable that forwards a request's headers, wrapped with the request id in a ParcelableHeader,
 * to a remote listener; a RemoteException from that call is caught and ignored, so a failed
 * delivery is dropped.
 */
package unnamed;

import android.os.RemoteException;

import anetwork.channel.aidl.ParcelableHeader;

import java.util.Map;

public class HeaderSendTask implements Runnable {

	public final Map headers;
	public final CallbackAdapter callbackAdapter;
	public final anetwork.channel.aidl.f remoteListener;
	public final int requestId;

	public HeaderSendTask(CallbackAdapter callbackAdapter, anetwork.channel.aidl.f remoteListener, int requestId, Map headers) {
		this.callbackAdapter = callbackAdapter;
		this.remoteListener = remoteListener;
		this.requestId = requestId;
		this.headers = headers;
	}

	@Override
	public void run() {
		try {
			this.remoteListener.m(this.requestId, new ParcelableHeader(this.requestId, this.headers));
		} catch (RemoteException e) {
		}

	}
}
