package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A callback that receives one value: from a local (Realm) query through onData or onResult, or
 * from an Rx stream as its Consumer. Callers override the name they use; each of the others hands
 * on to the next (onData to accept to call to onResult to onSuccess).
 */
public abstract class DataCallback<T> implements Consumer<T> {

    public void onData(T data) {
        accept(data);
    }

    @Override
    public void accept(T data) {
        call(data);
    }

    public void call(T data) {
        onResult(data);
    }

    public void onResult(T data) {
        onSuccess(data);
    }

    public void onSuccess(T data) {
    }
}
