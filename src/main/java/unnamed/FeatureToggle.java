/*
 * Source-only annotation for annotation types, holding two flags and an int array, all false or
 * empty by default.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface FeatureToggle {

  boolean flag() default false;

  boolean open() default false;

  int[] value() default {};
}
