/*
 * Ties a resource's lifetime to a Single. Each subscribe gets a resource from resourceSupplier,
 * builds a Single from it with singleFunction, and subscribes an inner observer that calls
 * disposer once the value or error arrives. The eager flag fixes the order. When true, the
 * resource is disposed before the subscriber hears the outcome, and disposal failures become the
 * subscriber's error. When false, the outcome is delivered first, and disposal failures go to
 * ErrorHooks. disposeThenError holds the error-path rules shared by setup failures and the inner
 * observer.
 */
package unnamed;

import java.util.Arrays;

public final class SingleUsing<T, Resource> implements Single.OnSubscribe<T> {

    public final Callable<Resource> resourceSupplier;

    public final Func1<? super Resource, ? extends Single<? extends T>> singleFunction;

    public final Action1<? super Resource> disposer;

    public final boolean eager;

    public SingleUsing(Callable<Resource> resourceSupplier,
                       Func1<? super Resource, ? extends Single<? extends T>> singleFunction,
                       Action1<? super Resource> disposer,
                       boolean eager) {
        this.resourceSupplier = resourceSupplier;
        this.singleFunction = singleFunction;
        this.disposer = disposer;
        this.eager = eager;
    }

    @Override
    public void subscribe(BaseObserver<? super T> singleSubscriber) {
        Resource resource;

        try {
            // If getting the resource fails there is nothing to dispose, so the error goes
            // straight to the subscriber.
            resource = resourceSupplier.call();
        } catch (Throwable ex) {
            ErrorHandler.throwIfFatal(ex);
            singleSubscriber.onError(ex);
            return;
        }

        Single<? extends T> single;

        try {
            single = singleFunction.call(resource);
        } catch (Throwable ex) {
            // Once a resource exists, each failure path after this point attempts disposal, here
            // through disposeThenError.
            disposeThenError(singleSubscriber, resource, ex);
            return;
        }

        if (single == null) {
            disposeThenError(singleSubscriber, resource, new NullPointerException("The single"));
            return;
        }

        BaseObserver<T> bf =
                new BaseObserver<T>() {

                    @Override
                    public void onNext(final T value) {
                        if (eager) {
                            // In eager mode the resource is disposed before the value is delivered.
                            try {
                                disposer.call(resource);
                            } catch (Throwable ex) {
                                ErrorHandler.throwIfFatal(ex);
                                // Eager disposal failed, so the subscriber gets this error in
                                // place of the value.
                                singleSubscriber.onError(ex);
                                return;
                            }
                        }

                        singleSubscriber.onNext(value);

                        if (!eager) {
                            try {
                                disposer.call(resource);
                            } catch (Throwable ex) {
                                ErrorHandler.throwIfFatal(ex);
                                // The value has already been delivered, so a disposal failure can
                                // only be reported to ErrorHooks.
                                ErrorHooks.onError(ex);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        disposeThenError(singleSubscriber, resource, ex);
                    }

                };

        // Done before single.subscribe, so the inner observer is already registered with the outer
        // subscriber when the source starts.
        singleSubscriber.add(bf);

        single.subscribe(bf);
    }

    public void disposeThenError(BaseObserver<? super T> subscriber, Resource resource, Throwable ex) {
        ErrorHandler.throwIfFatal(ex);

        if (eager) {
            try {
                disposer.call(resource);
            } catch (Throwable exc) {
                ErrorHandler.throwIfFatal(exc);
                // With eager disposal, a failing disposer does not hide the original error: both
                // are wrapped in a CompositeException, the original first.
                ex = new CompositeException(Arrays.asList(new Throwable[]{ex, exc}));
            }
        }

        subscriber.onError(ex);

        // In non-eager mode the subscriber gets the error before the resource is released, and a
        // disposer failure goes to ErrorHooks.
        if (!eager) {
            try {
                disposer.call(resource);
            } catch (Throwable exc) {
                ErrorHandler.throwIfFatal(exc);
                ErrorHooks.onError(exc);
            }
        }
    }
}
