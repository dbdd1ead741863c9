package unnamed;

import android.os.Looper;

/** Tells whether the caller runs on a given thread and creates posters for that thread. */
public interface ThreadChecker {

  /** Returns whether the caller is on the correct thread. */
  boolean isCurrentThread();

  /** Creates a new poster for the given event bus. */
  Poster createScheduler(EventBus eventBus);

  /** A simple {@link ThreadChecker} delegating to a provided {@link Looper}. */
  class LooperThreadChecker implements ThreadChecker {

    public final Looper looper;

    public LooperThreadChecker(Looper looper) {
      this.looper = looper;
    }

    @Override
    public boolean isCurrentThread() {
      // A thread without a Looper gets null from myLooper, so it never matches a non-null looper.
      return looper == Looper.myLooper();
    }

    @Override
    public Poster createScheduler(EventBus eventBus) {
      // Every call returns a new HandlerPoster bound to this looper.
      return new HandlerPoster(eventBus, looper, 10);
    }
  }
}
