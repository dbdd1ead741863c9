/*
 * Declares no members; it only carries the NonNullByDefault annotation.
 */
package unnamed;

@NonNullByDefault
public abstract interface MarkerInterface {
}
