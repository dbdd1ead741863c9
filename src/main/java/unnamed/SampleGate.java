package unnamed;

/**
 * Gate to frame samples.
 */
public abstract class SampleGate {
  public final TrackOutput output;

  public SampleGate(TrackOutput output) {
    this.output = output;
  }

  /**
   * Returns whether both the header check and the sample check pass for the data in
   * {@code reader}.
   */
  public final boolean accept(BitReader reader, long size) throws FileTask {
    // Short-circuits, so checkSample never runs for data whose header check fails.
    return checkHeader(reader) && checkSample(reader, size);
  }

  /**
   * Called to drop any state kept between checks.
   */
  public abstract void reset();

  public abstract boolean checkHeader(BitReader reader) throws FileTask;

  public abstract boolean checkSample(BitReader reader, long size) throws FileTask;

  public static final class SampleGateException extends FileTask {
    /**
     * @param message The error description.
     */
    public SampleGateException(String message) {
      super(message, null, false, 1);
    }
  }
}
