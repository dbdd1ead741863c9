/*
 * Abstract observer that receives values through onNext and errors through onError, and hands add,
 * isDisposed and dispose to one shared DisposableList, so disposing it disposes everything added.
 */
package unnamed;

public abstract class BaseObserver<T> implements Disposable2 {
    public final DisposableList disposables = new DisposableList();

    public final void add(Disposable2 disposable) {
        disposables.add(disposable);
    }

    @Override
    public final boolean isDisposed() {
        return disposables.isDisposed();
    }

    @Override
    public final void dispose() {
        disposables.dispose();
    }

    public abstract void onNext(T next);

    public abstract void onError(Throwable e);
}
