package unnamed;

import java.util.concurrent.TimeUnit;

/** Rate limiter that saves up unused permits, with a bursty and a warming-up variant. */
@oj1
@GwtIncompatible2
public abstract class ThrottledRateLimiter extends jv4 {

  /**
   * This implements a "bursty" limiter, where storedPermits are translated to
   * zero throttling. The maximum number of permits that can be saved (when the limiter is
   * unused) is defined in terms of time, in this sense: if a limiter is 2qps, and this
   * time is specified as 10 seconds, we can save up to 2 * 10 = 20 permits.
   */
  public static final class BurstyLimiter extends ThrottledRateLimiter {
    public final double maxBurstSeconds;

    public BurstyLimiter(jv4.a stopwatch, double maxBurstSeconds) {
      super(stopwatch);
      this.maxBurstSeconds = maxBurstSeconds;
    }

    @Override
    public double getCoolDownPeriod() {
      return stableInterval;
    }

    @Override
    public void updateRate(double permitsPerSecond, double stableInterval) {
      // Scale the max permits
      double oldMaxPermits = this.maxPermits;
      // The burst cap scales with the rate, e.g. 10 s at 2 qps gives 20 permits.
      maxPermits = maxBurstSeconds * permitsPerSecond;

      if (oldMaxPermits == Double.POSITIVE_INFINITY) {
        // if we don't special-case this, we would get storedPermits == NaN, below
        storedPermits = maxPermits;
      } else {
        // Keeps the stored fraction when the rate changes, e.g. 10 of 20 becomes 20 of 40 at 4
        // qps.
        storedPermits = (oldMaxPermits == 0.0)
            ? 0.0 // initial state
            : storedPermits * maxPermits / oldMaxPermits;
      }
    }

    @Override
    public long getWaitMicros(double requestedPermits, double remainderPermits) {
      // Stored permits are handed out without any wait.
      return 0L;
    }
  }

  /**
   * Warming-up limiter: the wait per stored permit rises linearly from the stable interval
   * to coldInterval = coldFactor * stableInterval.
   */
  public static final class WarmingLimiter extends ThrottledRateLimiter {

    /**
     * Stored permits below which a permit costs only the stable interval.
     */
    public double halfPermitInterval;
    /**
     * The slope of the line from the stable interval to the cold interval, specified in time per permit.
     */
    public double slope;
    /**
     * Warm-up period in microseconds.
     */
    public final long warmupMicros;
    /**
     * Ratio of the cold interval to the stable interval.
     */
    public double coldFactor;

    /**
     * Constructor where cool factor specifies the multiplier of the cool/stable rate.
     */
    public WarmingLimiter(jv4.a stopwatch, long warmupPeriod, TimeUnit timeUnit, double coldFactor) {
      super(stopwatch);

      this.warmupMicros = timeUnit.toMicros(warmupPeriod);
      this.coldFactor = coldFactor;
    }

    @Override
    public double getCoolDownPeriod() {
      // One stored permit comes back every warmupMicros / maxPermits, e.g. 1,000,000 / 5 = 200,000
      // µs.
      return warmupMicros / maxPermits;
    }

    @Override
    public void updateRate(double permitsPerSecond, double stableInterval) {
      double oldMaxPermits = maxPermits;
      double coldIntervalMicros = coldFactor * stableInterval;
      // Worked example at 5 qps (interval 200,000 µs), a 1 s warm-up and coldFactor 3: the cold
      // interval is 600,000, halfPermitInterval is 2.5 and maxPermits is 2.5 + 2,000,000 / 800,000
      // = 5.
      halfPermitInterval = (warmupMicros * 0.5 / stableInterval);
      maxPermits = halfPermitInterval + (2.0 * warmupMicros / (stableInterval + coldIntervalMicros));
      // With the same numbers the slope is 400,000 / 2.5 = 160,000 µs per permit.
      slope = (coldIntervalMicros - stableInterval) / (maxPermits - halfPermitInterval);
      if (oldMaxPermits == Double.POSITIVE_INFINITY) {
        storedPermits = 0.0;
      } else {
        storedPermits = (oldMaxPermits == 0.0)
            ? maxPermits // initial state is cold
            : storedPermits * maxPermits / oldMaxPermits;
      }
    }

    @Override
    public long getWaitMicros(double requestedPermits, double remainderPermits) {
      // requestedPermits receives the stored count from reserveEarliest, so this is how many
      // stored permits sit above the half mark.
      double availablePermitsAboveHalf = requestedPermits - this.halfPermitInterval;
      long micros = 0;
      // measuring the integral on the right part of the function (the climbing line)
      if (availablePermitsAboveHalf > 0.0) {
        double permitsAboveHalfToTake = Math.min(availablePermitsAboveHalf, remainderPermits);
        // The cost is the trapezoid under the climbing line. With 5 stored and 3 taken, 2.5 are
        // above half: (600,000 + 200,000) * 2.5 / 2 = 1,000,000 µs. The remaining 0.5 at 200,000
        // each adds 100,000.
        double length = permitsToTime(availablePermitsAboveHalf)
            + permitsToTime(availablePermitsAboveHalf - permitsAboveHalfToTake);
        micros = (long) (permitsAboveHalfToTake * length / 2.0);
        remainderPermits -= permitsAboveHalfToTake;
      }
      // measuring the integral on the left part of the function (the horizontal line)
      micros += (long) (stableInterval * remainderPermits);
      return micros;
    }

    public final double permitsToTime(double permits) {
      // Returns stableInterval at 0 and the cold interval at maxPermits - halfPermitInterval, e.g.
      // 200,000 + 2.5 * 160,000 = 600,000.
      return stableInterval + permits * slope;
    }
  }

  /**
   * The currently stored permits.
   */
  public double storedPermits;

  /**
   * The maximum number of stored permits.
   */
  public double maxPermits;

  /**
   * The interval between two unit requests, at our stable rate. E.g., a stable rate of 5 permits
   * per second has a stable interval of 200ms.
   */
  public double stableInterval;

  /**
   * The time when the next request (no matter its size) will be granted. After granting a request,
   * this is pushed further in the future. Large requests push this further than small requests,
   * which have the effect of recording bigger "debt", which in turn causes the limiter to slow
   * down the following requests.
   */
  public long nextFreeTicket = 0L;

  public ThrottledRateLimiter(jv4.a stopwatch) {
    super(stopwatch);
  }

  @Override
  public final double getStableIntervalMicros() {
    return TimeUnit.SECONDS.toMicros(1L) / stableInterval;
  }

  @Override
  public final void doSetRate(double permitsPerSecond, long nowMicros) {
    // Resyncing first means the idle time so far earns permits at the old cool-down, before the
    // rate changes.
    resync(nowMicros);
    double stableInterval = TimeUnit.SECONDS.toMicros(1L) / permitsPerSecond;
    this.stableInterval = stableInterval;
    updateRate(permitsPerSecond, stableInterval);
  }


  @Override
  public final long peekNextFree(long nowMicros) {
    return nextFreeTicket;
  }

  public void resync(long nowMicros) {
    // if nextFreeTicket is in the past, update storedPermits and nextFreeTicket.
    if (nowMicros > nextFreeTicket) {
      final double coolDownPeriod = getCoolDownPeriod();
      // Idle time turns into stored permits, e.g. 1 s at 200,000 µs each gives 5, capped at
      // maxPermits.
      double newPermits = (nowMicros - nextFreeTicket) / coolDownPeriod;
      storedPermits = Math.min(maxPermits, storedPermits + newPermits);
      nextFreeTicket = nowMicros;
    }
  }

  @Override
  public final long reserveEarliest(int requiredPermits, long nowMicros) {
    resync(nowMicros);
    // The caller is granted the old ticket, and this request's cost is charged to the next caller.
    long microsToNextFreeTicket = nextFreeTicket;
    double storedPermitsToSpend = Math.min(requiredPermits, this.storedPermits); // Earmark permits to be spent from the stored ones.
    double freshPermits = requiredPermits - storedPermitsToSpend;
    // Called with the stored count from before the subtraction below, so the wait reflects the
    // level the permits are taken from.
    long waitMicros = getWaitMicros(storedPermits, storedPermitsToSpend) // context-specific wait micros.
        + (long) (freshPermits * stableInterval);
    this.nextFreeTicket = gj3.saturatedAdd(nextFreeTicket, waitMicros);
    this.storedPermits -= storedPermitsToSpend;
    return microsToNextFreeTicket;
  }

  /**
   * Returns period between restoring permits.
   *
   * @return period between restoring permits.
   */
  public abstract double getCoolDownPeriod();

  /**
   * Updates the stable fields after a new rate is set.
   *
   * @param permitsPerSecond the new stable rate of this limiter.
   * @param stableIntervalMicros the new stable interval of this limiter.
   */
  public abstract void updateRate(double permitsPerSecond, double stableIntervalMicros);

  /**
   * Returns the number of microseconds to wait for taking stored permits.
   *
   * @param consumedPermits the permits stored before the request.
   * @param stalePermits the stored permits the request takes.
   * @return microseconds to wait.
   */
  public abstract long getWaitMicros(double consumedPermits, double stalePermits);
}
