package unnamed;

import io.reactivex.observers.DisposableObserver;

/**
 * An observer a screen hands to a stream; onStart runs once it is subscribed, before the first
 * item.
 */
public abstract class Downstream<T> extends DisposableObserver<T> {

    @Override
    public void onStart() {
        super.onStart();
    }
}
