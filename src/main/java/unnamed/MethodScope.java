/*
 * Method-only annotation with one required string, kept in source only and restricted to the
 * library group.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD})
public @interface MethodScope {
    String value();
}
