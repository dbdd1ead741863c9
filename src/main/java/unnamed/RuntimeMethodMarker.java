/*
 * Method annotation kept at runtime so reflection can read it; it is also tagged tj1.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@tj1
public @interface RuntimeMethodMarker {
}
