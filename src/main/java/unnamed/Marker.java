/*
 * Empty interface carrying the Flagged annotation; declares no methods.
 */
package unnamed;

@Flagged
public interface Marker {
}
