package unnamed;

/**
 * A marker interface.
 */
@Flagged
public interface Marker2 {}
