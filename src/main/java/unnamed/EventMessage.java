package unnamed;

/**
 * An event on the app's bus (EventBus): a code that says what happened (1053 login expired,
 * 1123 several accounts on one phone, ...) and an optional payload.
 */
public class EventMessage<T> {

    private int code;
    private T data;

    public EventMessage(int code) {
        this.code = code;
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public int getType() {
        return code;
    }

    public int getEventCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
