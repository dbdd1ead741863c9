/*
 * Holds a pool of scheduled executors sized from the processor count, hands them out in turn, and
 * can be shut down and started again. The live array sits in an AtomicReference and is swapped
 * only by compareAndSet, with EMPTY_SERVICES as the stopped marker. The static INSTANCE is built
 * and started when the class loads, and nextExecutor always reads that instance.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledExecutorPool implements SchedulerLifecycle {
    /**
     * Sentinel compared by identity. Holding it means the pool is stopped.
     */
    public static final ScheduledExecutorService[] EMPTY_SERVICES = new ScheduledExecutorService[0];
    /**
     * Built with zero core threads and shut down in the static block, so it rejects any task
     * scheduled on it.
     */
    public static final ScheduledExecutorService FALLBACK_EXECUTOR = Executors.newScheduledThreadPool(0);
    public static final ScheduledExecutorPool INSTANCE;
    /**
     * A single static index shared across calls. It starts at 0, so with four executors the first
     * calls return indices 1, 2, 3, 0.
     */
    public static int roundRobinIndex;
    public final AtomicReference<ScheduledExecutorService[]> services = new AtomicReference<>(EMPTY_SERVICES);

    static {
        FALLBACK_EXECUTOR.shutdown();
        INSTANCE = new ScheduledExecutorPool();
    }

    public ScheduledExecutorPool() {
        start();
    }

    // Hands out the pool's executors in turn; falls back to a shut-down executor when the pool is stopped
    public static ScheduledExecutorService nextExecutor() {
        ScheduledExecutorService[] scheduledExecutorServiceArr = INSTANCE.services.get();
        if (scheduledExecutorServiceArr == EMPTY_SERVICES) {
            return FALLBACK_EXECUTOR;
        }
        int i = roundRobinIndex + 1;
        if (i >= scheduledExecutorServiceArr.length) {
            i = 0;
        }
        roundRobinIndex = i;
        return scheduledExecutorServiceArr[i];
    }

    @Override
    public void shutdown() {
        ScheduledExecutorService[] scheduledExecutorServiceArr;
        // Retries if another thread swaps the array between get and compareAndSet. Returns at once
        // if the pool is already stopped.
        do {
            scheduledExecutorServiceArr = this.services.get();
            if (scheduledExecutorServiceArr == EMPTY_SERVICES) {
                return;
            }
        } while (!this.services.compareAndSet(scheduledExecutorServiceArr, EMPTY_SERVICES));
        // Only the thread that won the swap deregisters and force-stops the old executors.
        for (ScheduledExecutorService scheduledExecutorService : scheduledExecutorServiceArr) {
            ExecutorRegistry.deregisterExecutor(scheduledExecutorService);
            scheduledExecutorService.shutdownNow();
        }
    }

    @Override
    public void start() {
        // Four or fewer processors give one executor each. Above that it uses half, capped at 8: 5
        // gives 2, 12 gives 6, and 32 gives 8.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        int i;
        if (availableProcessors <= 4) {
            i = availableProcessors;
        } else {
            int i2 = availableProcessors / 2;
            if (i2 <= 8) {
                i = i2;
            } else {
                i = 8;
            }
        }
        ScheduledExecutorService[] scheduledExecutorServiceArr = new ScheduledExecutorService[i];
        for (int i3 = 0; i3 < i; i3++) {
            scheduledExecutorServiceArr[i3] = ScheduledExecutorFactory.create();
        }
        // The array is installed only if the pool is stopped. When start is called on a running
        // pool, the new executors are shut down and the current ones stay.
        if (this.services.compareAndSet(EMPTY_SERVICES, scheduledExecutorServiceArr)) {
            for (ScheduledExecutorService scheduledExecutorService : scheduledExecutorServiceArr) {
                // An executor is registered only when enabling the cancel policy fails and it is a
                // ScheduledThreadPoolExecutor.
                if (!ExecutorRegistry.tryEnableCancelPolicy(scheduledExecutorService) && (scheduledExecutorService instanceof ScheduledThreadPoolExecutor)) {
                    ExecutorRegistry.registerExecutor((ScheduledThreadPoolExecutor) scheduledExecutorService);
                }
            }
            return;
        }
        for (ScheduledExecutorService scheduledExecutorService2 : scheduledExecutorServiceArr) {
            scheduledExecutorService2.shutdownNow();
        }
    }
}
