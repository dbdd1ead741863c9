/*
 * Defines a runtime exception without a stack trace that can be searched for in, or appended to,
 * another throwable's cause chain. Both chain walks record visited throwables in a HashSet, so a
 * cyclic chain stops the walk instead of looping forever.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * 可沿 cause 链查找或挂接自身的运行时异常，不记录堆栈。
 */
@Experimental
public final class ChainedRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 2038859767182585852L;

    public ChainedRuntimeException(String message) {
        super(message);
    }

    /**
     * 沿 cause 链查找 ChainedRuntimeException，到达链尾或遇到循环时返回 null
     */
    public static ChainedRuntimeException findInCauseChain(Throwable throwable) {
        Set<Throwable> throwables = new HashSet<>();
        // The input itself is checked first, so a ChainedRuntimeException passed in is returned as
        // is, and a null input returns null.
        while (!(throwable instanceof ChainedRuntimeException)) {
            if (throwable != null && throwable.getCause() != null) {
                throwable = throwable.getCause();
                if(!throwables.add(throwable)){
                    return null;
                }
            }else {
                return null;
            }
        }
        return (ChainedRuntimeException) throwable;
    }

    /**
     * 把自身挂到 cause 链末端；链中有循环时交给错误处理
     */
    public void attachToCause(Throwable throwable) {
        Set<Throwable> throwables = new HashSet<>();
        while (true) {
            if (throwable.getCause() != null) {
                throwable = throwable.getCause();
                if(!throwables.add(throwable)){
                    break;
                }
            } else {
                // initCause throws IllegalStateException if this throwable's cause was already
                // set, even to null, so the last link must have been built without a cause.
                throwable.initCause(this);
                return;
            }
        }
        ErrorHandler.onError(this);
    }

    /**
     * 将不会有StackTrace
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        // Skipping the stack capture makes construction cheap, and getStackTrace returns an empty
        // array.
        return this;
    }
}
