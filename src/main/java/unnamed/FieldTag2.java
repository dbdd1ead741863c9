/*
 * Marks fields only; it is kept at runtime so reflection can find it, has no elements, and carries
 * the CollectionAnnotation and AnnotationMarker meta-annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.FIELD})
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
@CollectionAnnotation
@AnnotationMarker
public @interface FieldTag2 {
}
