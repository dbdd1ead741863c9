/*
 * Hands each posted event to the event bus's executor. Each post queues one pending post and
 * schedules this runnable once, and each run takes exactly one queued post and invokes its
 * subscriber.
 */
package unnamed;

public class AsyncPoster implements Runnable, Poster {

    public final PendingPostQueue pendingPosts;
    public final EventBus eventBus;

    public AsyncPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        pendingPosts = new PendingPostQueue();
    }

    @Override
    public void post(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        pendingPosts.enqueue(pendingPost);
        // One run is scheduled per enqueued post, and run relies on that pairing to find a post in
        // the queue.
        eventBus.getExecutorService().execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = pendingPosts.poll();
        if(pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        eventBus.invokeSubscriber(pendingPost);
    }

}
