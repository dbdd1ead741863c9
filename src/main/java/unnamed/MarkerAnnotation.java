/*
 * Annotation with no members, itself marked with MetaAnnotation.
 */
package unnamed;

@MetaAnnotation
public @interface MarkerAnnotation {
}
