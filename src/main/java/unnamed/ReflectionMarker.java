/*
 * Empty interface annotated with ApiMarker; it declares no members.
 */
package unnamed;

@ApiMarker
public interface ReflectionMarker {}
