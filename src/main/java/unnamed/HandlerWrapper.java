/*
 * Adapts an Android Handler to the MessageHandler interface, forwarding most calls directly and
 * wrapping obtained Messages in pooled ObtainableMessage objects. Each obtainMessage variant takes
 * a wrapper from the shared static pool and binds it to a Handler Message and to this wrapper.
 * send or sendMessageAtFrontOfQueue then dispatches that Message and returns the wrapper to the
 * pool. The pool is shared by every instance and locked on itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public final class HandlerWrapper implements MessageHandler {
    public static final int MAX_POOL_SIZE = 50;
    @GuardedBy("messagePool")
    public static final List<ObtainableMessage> messagePool = new ArrayList<>(50);
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean sendEmptyMessageDelayed(int what, int delayMs) {
        return this.handler.sendEmptyMessageDelayed(what, delayMs);
    }

    @Override
    public boolean postAtFrontOfQueue(Runnable runnable) {
        return this.handler.postAtFrontOfQueue(runnable);
    }

    @Override
    public Obtainable obtainMessage(int what) {
        // The handler's Message carries what; the pooled wrapper points at it and at this
        // HandlerWrapper for getTarget.
        return obtain().init(this.handler.obtainMessage(what), this);
    }

    @Override
    public boolean hasMessages(int what) {
        return this.handler.hasMessages(what);
    }

    @Override
    public MessageHandler.Obtainable obtainMessageWithArgs(int what, int arg1, int arg2, @Nullable Object obj) {
        return obtain().init(this.handler.obtainMessage(what, arg1, arg2, obj), this);
    }

    @Override
    public MessageHandler.Obtainable obtainMessageWithObj(int what, @Nullable Object obj) {
        return obtain().init(this.handler.obtainMessage(what, obj), this);
    }

    @Override
    public void removeCallbacksAndMessages(@Nullable Object token) {
        this.handler.removeCallbacksAndMessages(token);
    }

    @Override
    public Looper getLooper() {
        return this.handler.getLooper();
    }

    @Override
    public MessageHandler.Obtainable obtainMessageWithArgsNoObj(int what, int arg1, int arg2) {
        return obtain().init(this.handler.obtainMessage(what, arg1, arg2), this);
    }

    @Override
    public boolean sendMessageAtFrontOfQueue(MessageHandler.Obtainable message) {
        // Only wrappers from this class's obtain methods may be passed, or the cast fails; the
        // Message goes ahead of queued ones and the wrapper is recycled.
        return ((ObtainableMessage)message).sendToHandler(this.handler);
    }

    @Override
    public boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    @Override
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return this.handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public boolean sendEmptyMessage(int what) {
        return this.handler.sendEmptyMessage(what);
    }

    @Override
    public boolean sendEmptyMessageAtTime(int what, long uptimeMs) {
        return this.handler.sendEmptyMessageAtTime(what, uptimeMs);
    }

    @Override
    public void removeMessages(int what) {
        this.handler.removeMessages(what);
    }

    public static void recycle(ObtainableMessage message) {
        addToPool(message);
    }

    public static ObtainableMessage obtain() {
        synchronized(messagePool) {
            // Takes the last pooled wrapper, or allocates one when the pool is empty; removing
            // from the end avoids shifting the list.
            return messagePool.isEmpty() ? new ObtainableMessage() : messagePool.remove(messagePool.size() - 1);
        }
    }

    public static void addToPool(ObtainableMessage message) {
        synchronized(messagePool) {
            // Once 50 wrappers are pooled, further ones are not kept.
            if (messagePool.size() < 50) {
                messagePool.add(message);
            }

        }
    }

    /**
     * A wrapper belongs to its caller only between obtain and sending; afterwards the pool may
     * hand it to someone else, so it must not be touched again.
     */
    public static final class ObtainableMessage implements Obtainable {
        @Nullable
        public Message message;
        @Nullable
        public HandlerWrapper handlerWrapper;

        public ObtainableMessage() {
        }

        public ObtainableMessage init(Message message, HandlerWrapper handlerWrapper) {
            this.message = message;
            this.handlerWrapper = handlerWrapper;
            return this;
        }

        @Override
        public void send() {
            // Requires init to have set the message; it goes to its own target handler, then this
            // wrapper clears its fields and rejoins the pool.
            Assertions.checkNotNull(this.message).sendToTarget();
            this.recycleSelf();
        }

        @Override
        public MessageHandler getTarget() {
            return Assertions.checkNotNull(this.handlerWrapper);
        }

        public final void recycleSelf() {
            this.message = null;
            this.handlerWrapper = null;
            HandlerWrapper.recycle(this);
        }

        public boolean sendToHandler(Handler handler) {
            boolean success = handler.sendMessageAtFrontOfQueue(Assertions.checkNotNull(this.message));
            this.recycleSelf();
            return success;
        }
    }
}
