/*
 * Lifts a stream so every amount the downstream requests goes first to requestAction and only then
 * to the upstream, through a RequestSubscriber that passes items, completion and errors straight
 * through. lift wires both directions: the producer set on the downstream forwards requests, and
 * the returned subscriber receives the upstream's signals.
 */
package unnamed;

/**
 * Operator which calls an onRequest callback with each downstream request before passing the
 * request upstream.
 */
public class RequestOperator<T> implements Observable.OnSubscribeLift<T, T> {

  public final DataCallback<? super Long> requestAction;

  public RequestOperator(DataCallback<? super Long> request) {
    this.requestAction = request;
  }

  @Override
  public Downstream<? super T> lift(Downstream<? super T> downstream) {
    final RequestSubscriber<T> subscriber = new RequestSubscriber<T>(downstream);
    downstream.setProducer(new Subscription() {
      @Override
      public void request(long n) {
        // The callback runs before requestMore, so it sees each amount even when items arrive
        // during the upstream request.
        requestAction.onData(n);
        RequestSubscriber.requestUpstream(subscriber, n);
      }
    });
    downstream.add(subscriber);
    return subscriber;
  }

  public static final class RequestSubscriber<T> extends Downstream<T> {

    public final Downstream<? super T> downstream;

    public RequestSubscriber(Downstream<? super T> downstream) {
      this.downstream = downstream;
      // request nothing until the downstream asks
      request(0);
    }

    public static void requestUpstream(RequestSubscriber subscriber, long n) {
      subscriber.requestMore(n);
    }

    @Override
    public void onCompleted() {
      downstream.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
      downstream.onError(e);
    }

    @Override
    public void onNext(T t) {
      downstream.onNext(t);
    }

    public final void requestMore(long n) {
      request(n);
    }
  }
}
