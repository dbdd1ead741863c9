/*
 * Empty marker interface carrying the Experimental annotation, with no members.
 */
package unnamed;

@Experimental
public interface Marker3 {}
