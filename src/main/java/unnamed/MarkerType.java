/*
 * An empty interface carrying MarkerAnnotation; it declares no members at all.
 */
package unnamed;

@MarkerAnnotation
public interface MarkerType {}
