/*
 * Method annotation with a pure flag, default false, and a string value. CLASS retention keeps it
 * in class files but out of runtime reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface PureMethod {

    boolean pure() default false;

    String value() default "";

}
