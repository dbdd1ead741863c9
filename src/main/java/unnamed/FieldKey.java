package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.annotation.RestrictTo;

/**
 * Marks a field with an integer key and an optional default value.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public @interface FieldKey {

    /**
     * The key of the field.
     */
    int value();

    /**
     * The default value, empty unless given.
     */
    String defaultValue() default "";
}
