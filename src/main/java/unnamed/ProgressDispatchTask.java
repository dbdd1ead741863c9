/*
 * Delivers one received data chunk to listener in one of two ways, chosen by owner's stream mode.
 * Outside stream mode it wraps the chunk with eventId and count in a DefaultProgressEvent and
 * passes it to listener.r. In stream mode the stream is kept on owner, so each task built with the
 * same owner writes into that one stream.
 */
package unnamed;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultProgressEvent;

public class ProgressDispatchTask implements Runnable {

    public final CallbackAdapter owner;
    public final int eventId;
    public final ByteArray data;
    public final int count;
    public final anetwork.channel.aidl.f listener;

    public ProgressDispatchTask(CallbackAdapter owner, int eventId, ByteArray data,
            int count, anetwork.channel.aidl.f listener) {
        this.owner = owner;
        this.eventId = eventId;
        this.data = data;
        this.count = count;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!CallbackAdapter.isStreamMode(owner)) {
            // deliver the received chunk as a progress event
            DefaultProgressEvent progress = new DefaultProgressEvent(eventId, data.getDataLength(), count, data.getBuffer());
            try {
                listener.r(progress);
            } catch (RemoteException e) {
            }
        } else {
            // the stream is created and handed to the listener once, later chunks are appended to it
            try {
                // Only the first chunk sees null here; init runs before the first write, and the
                // listener gets the stream already holding that chunk.
                if (CallbackAdapter.getStream(owner) == null) {
                    CallbackAdapter.setStream(owner, new DataChunkStream());
                    CallbackAdapter.getStream(owner).init(CallbackAdapter.getStreamConfig(owner), count);
                    CallbackAdapter.getStream(owner).write(data);
                    listener.d(CallbackAdapter.getStream(owner));
                } else {
                    CallbackAdapter.getStream(owner).write(data);
                }
            } catch (Exception e) {
                // Any failure, including one from listener.d, closes the stream if one was set; a
                // RemoteException from close is ignored and nothing is rethrown.
                if (CallbackAdapter.getStream(owner) != null) {
                    try {
                        CallbackAdapter.getStream(owner).close();
                    } catch (RemoteException e1) {
                    }
                }
            }
        }

    }
}
