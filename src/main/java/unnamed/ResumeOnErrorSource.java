/*
 * Turns a source failure into a value computed from the error. subscribe wraps the downstream
 * observer in a ResumeOnErrorObserver, registers it with that observer, then subscribes it to the
 * source. Values pass straight through. On error, the resume function's result is delivered
 * through onNext. If the function itself throws, that exception goes to ErrorHandler and then to
 * downstream onError.
 */
package unnamed;

/**
 * Passes on the value of the source, or the value of the resume function when the source fails.
 */
public final class ResumeOnErrorSource<T> implements SingleSource.OnSubscribe<T> {

    public final SingleSource.OnSubscribe<T> source;

    public final Func1<Throwable, ? extends T> resumeFunction;

    public ResumeOnErrorSource(SingleSource.OnSubscribe<T> source, Func1<Throwable, ? extends T> resumeFunction) {
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public void subscribe(final BaseObserver<? super T> s) {
        ResumeOnErrorObserver<T> parent = new ResumeOnErrorObserver<T>(s, resumeFunction);
        s.add(parent);
        source.subscribe(parent);
    }

    public static final class ResumeOnErrorObserver<T> extends BaseObserver<T> {

        public final BaseObserver<? super T> downstream;

        public final Func1<Throwable, ? extends T> resumeFunction;

        public ResumeOnErrorObserver(BaseObserver<? super T> downstream,
                                     Func1<Throwable, ? extends T> resumeFunction) {
            this.downstream = downstream;
            this.resumeFunction = resumeFunction;
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            T v;
            try {
                v = resumeFunction.call(e);
            } catch (Throwable ex) {
                ErrorHandler.handle(ex);
                downstream.onError(ex);
                return;
            }

            // The original error is never forwarded; the downstream sees only the recovered value.
            downstream.onNext(v);
        }
    }
}
