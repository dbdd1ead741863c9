package unnamed;

/**
 * Holds an enabled flag together with whether {@link FeatureSupport} is present in the given
 * registry.
 */
@RequiresApi(21)
public class FeatureGate {
  public final boolean supported;

  /**
   * Starts disabled, so canHandle is false until enable() is called.
   */
  public boolean enabled = false;

  public FeatureGate(@NonNull FeatureRegistry registry) {
    // Support is decided once, here, from whether the registry holds a FeatureSupport entry.
    supported = registry.get(FeatureSupport.class) != null;
  }

  /** Goes to disable state, regardless of the initial value. */
  public void disable() {
    enabled = false;
  }

  /** Goes to enable state, regardless of the initial value. */
  public void enable() {
    enabled = true;
  }

  /**
   * Returns true only when this instance is enabled, {@code flags} is zero and the feature is
   * supported.
   */
  public boolean canHandle(int flags) {
    return enabled && flags == 0 && supported;
  }
}
