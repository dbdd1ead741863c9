/*
 * A runtime-visible annotation for types, inherited by subclasses, carrying a key that defaults to
 * "_t" and a value.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Documented
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeTag {
    String key() default "_t";

    String value() default "";
}
