/*
 * Empty interface whose only content is the TypeMarker annotation.
 */
package unnamed;

@TypeMarker
public interface AnnotationMarker {}
