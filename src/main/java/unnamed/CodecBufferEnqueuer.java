/*
 * Hands MediaCodec input-buffer queueing to a background HandlerThread so the caller's thread does
 * not wait for the codec. Each queue call copies its arguments into a pooled MessageParams and
 * posts a message; doHandleMessage runs it on the thread and returns the params to the pool. Codec
 * failures on that thread are stored in pendingError and thrown on the caller's next queue call.
 * start must come before any queue or flush call, because the handler is created there. flush and
 * shutdown wait on the ConditionVariable until the thread has caught up.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@RequiresApi(23)
public class CodecBufferEnqueuer {

    public static final int MSG_QUEUE_INPUT_BUFFER = 0;
    public static final int MSG_QUEUE_SECURE_INPUT_BUFFER = 1;
    public static final int MSG_OPEN_CONDITION = 2;

    /**
     * A pool shared by all instances and guarded by synchronizing on the deque itself. Entries go
     * back only after the handler thread has used them.
     */
    @GuardedBy("MESSAGE_PARAMS_INSTANCE_POOL")
    public static final ArrayDeque<MessageParams> messageParamsPool = new ArrayDeque<>();
    // Shared by all instances, so secure queueing calls never run concurrently.
    public static final Object cryptoLock = new Object();

    public final MediaCodec codec;
    public final HandlerThread thread;
    public final ConditionVariable conditionVariable;
    /**
     * Holds at most one error from the handler thread. Handler-side failures use compareAndSet, so
     * the first error is kept; setError overwrites whatever is stored.
     */
    public final AtomicReference<RuntimeException> pendingError;
    /**
     * Null until start, so a queue or flush call before start fails.
     */
    public Handler handler;
    public boolean started;

    public CodecBufferEnqueuer(MediaCodec codec, HandlerThread thread) {
        this(codec, thread, new ConditionVariable());
    }

    @BuildModeFlags
    public CodecBufferEnqueuer(
            MediaCodec codec, HandlerThread thread, ConditionVariable conditionVariable) {
        this.codec = codec;
        this.thread = thread;
        this.conditionVariable = conditionVariable;
        this.pendingError = new AtomicReference<>();
    }

    public void queueInputBuffer(
            int index, int offset, int size, long presentationTimeUs, int flags) {
        // Any earlier failure on the handler thread is thrown here first, before this buffer is
        // queued.
        maybeThrowError();
        MessageParams messageParams = getMessageParams();
        messageParams.set(index, offset, size, presentationTimeUs, flags);
        Handler handler = Util.castNonNull(this.handler);
        handler.obtainMessage(MSG_QUEUE_INPUT_BUFFER, messageParams).sendToTarget();
    }

    public void queueSecureInputBuffer(
            int index, int offset, CryptoInfoHolder info, long presentationTimeUs, int flags) {
        maybeThrowError();
        MessageParams messageParams = getMessageParams();
        // Size is stored as 0 because the secure path never reads it; the byte layout comes from
        // the copied crypto info.
        messageParams.set(index, offset, /* size= */ 0, presentationTimeUs, flags);
        // Copied now because the caller may reuse its holder before the handler thread runs.
        copyCryptoInfo(info, messageParams.cryptoInfo);
        Handler handler = Util.castNonNull(this.handler);
        handler.obtainMessage(MSG_QUEUE_SECURE_INPUT_BUFFER, messageParams).sendToTarget();
    }

    @BuildModeFlags(otherwise = 5)
    public void setError(RuntimeException error) {
        pendingError.set(error);
    }
    public void flush() throws InterruptedException {
        flushAndWait();
    }

    public void shutdown() {
        // Waits for the thread to drain before quitting it, and only if start ran; a second
        // shutdown does nothing.
        if (started) {
            shutdownWait();
            thread.quit();
        }
        started = false;
    }
    public void start() {
        // Repeated calls do nothing once started, so the thread and handler are created only once.
        if (!started) {
            thread.start();
            handler =
                    new Handler(thread.getLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            CodecBufferEnqueuer.this.doHandleMessage(msg);
                        }
                    };
            started = true;
        }
    }

    public void shutdownWait() {
        if (started) {
            try {
                removeCallbacksAndWait();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before turning the checked exception into an
                // unchecked one, since shutdown declares none.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }
    public final void maybeThrowError() {
        // getAndSet clears the error, so each stored error is thrown once.
        RuntimeException error = pendingError.getAndSet(null);
        if (error != null) {
            throw error;
        }
    }

    public final void doHandleMessage(Message msg) {
        MessageParams params = null;
        switch (msg.what) {
            case MSG_QUEUE_INPUT_BUFFER:
                params = (MessageParams) msg.obj;
                doQueueInputBuffer(
                        params.index, params.offset, params.size, params.presentationTimeUs, params.flags);
                break;
            case MSG_QUEUE_SECURE_INPUT_BUFFER:
                params = (MessageParams) msg.obj;
                doQueueSecureInputBuffer(
                        params.index,
                        params.offset,
                        params.cryptoInfo,
                        params.presentationTimeUs,
                        params.flags);
                break;
            case MSG_OPEN_CONDITION:
                conditionVariable.open();
                break;
            default:
                // An unknown message code is stored as an error holding the code and thrown on the
                // next queue call.
                pendingError.compareAndSet(
                        null, new IllegalStateException(String.valueOf(msg.what)));
        }
        // Only the two queue cases set params, so the open-condition message puts nothing back in
        // the pool.
        if (params != null) {
            recycleMessageParams(params);
        }
    }
    public final void doQueueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        try {
            codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
        } catch (RuntimeException e) {
            // An error is not thrown here on the handler thread; it is kept for the caller.
            pendingError.compareAndSet(null, e);
        }
    }

    public final void doQueueSecureInputBuffer(
            int index, int offset, MediaCodec.CryptoInfo info, long presentationTimeUs, int flags) {
        try {
            synchronized (cryptoLock) {
                codec.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flags);
            }
        } catch (RuntimeException e) {
            pendingError.compareAndSet(null, e);
        }
    }
    // Blocks until the handler thread has processed every message sent before this call.
    public final void flushAndWait() throws InterruptedException {
        // Closing before posting makes block wait for this marker message, which opens the
        // condition after every earlier message.
        conditionVariable.close();
        Assertions.checkNotNull(handler).obtainMessage(MSG_OPEN_CONDITION).sendToTarget();
        conditionVariable.block();
    }
    public final void removeCallbacksAndWait() throws InterruptedException {
        // Drops every message still pending, then waits for a message that may already be running.
        Assertions.checkNotNull(handler).removeCallbacksAndMessages(null);
        flushAndWait();
    }
    /**
     * Fills the reused CryptoInfo in place; the encryption pattern is set only on SDK 24 or newer,
     * where setPattern exists.
     */
    public static void copyCryptoInfo(CryptoInfoHolder from, MediaCodec.CryptoInfo to) {
        to.numSubSamples = from.numSubSamples;
        to.numBytesOfClearData = copyInts(from.numBytesOfClearData, to.numBytesOfClearData);
        to.numBytesOfEncryptedData = copyInts(from.numBytesOfEncryptedData, to.numBytesOfEncryptedData);
        to.key = Assertions.checkNotNull(copyBytes(from.key, to.key));
        to.iv = Assertions.checkNotNull(copyBytes(from.iv, to.iv));
        to.mode = from.mode;
        if (Util.SDK_INT >= 24) {
            to.setPattern(new MediaCodec.CryptoInfo.Pattern(from.encryptedBlocks, from.clearBlocks));
        }
    }
    @Nullable
    public static byte[] copyBytes(@Nullable byte[] from, @Nullable byte[] to) {
        if (from == null) {
            return to;
        } else if (to == null || to.length < from.length) {
            return Arrays.copyOf(from, from.length);
        } else {
            System.arraycopy(from, 0, to, 0, from.length);
            return to;
        }
    }
    @Nullable
    public static int[] copyInts(@Nullable int[] from, @Nullable int[] to) {
        if (from == null) {
            return to;
        } else if (to == null || to.length < from.length) {
            return Arrays.copyOf(from, from.length);
        } else {
            System.arraycopy(from, 0, to, 0, from.length);
            return to;
        }
    }
    public static MessageParams getMessageParams() {
        synchronized (messageParamsPool) {
            // A new object is made only when the pool is empty, so the pool grows to the most
            // params in flight at one time.
            return messageParamsPool.isEmpty() ? new MessageParams() : messageParamsPool.removeFirst();
        }
    }

    public static void recycleMessageParams(MessageParams messageParams) {
        synchronized (messageParamsPool) {
            messageParamsPool.add(messageParams);
        }
    }

    public static class MessageParams {
        public int index;
        public int offset;
        public int size;
        public long presentationTimeUs;
        public int flags;
        /**
         * Allocated once per params object and refilled by copyCryptoInfo on each secure queue.
         */
        public final MediaCodec.CryptoInfo cryptoInfo;
        public MessageParams() {
            cryptoInfo = new MediaCodec.CryptoInfo();
        }
        public void set(
                int index, int offset, int size, long presentationTimeUs, int flags) {
            this.index = index;
            this.offset = offset;
            this.size = size;
            this.presentationTimeUs = presentationTimeUs;
            this.flags = flags;
        }
    }
}
