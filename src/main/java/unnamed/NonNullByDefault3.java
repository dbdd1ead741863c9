package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

/**
 * Place it on a type to specify that all fields, methods and parameters in it
 * are non-{@code null} by default.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Nonnull
@TypeQualifierDefault({
        // Fields, method return values and parameters of the annotated type default to non-null.
        ElementType.FIELD,
        ElementType.METHOD,
        ElementType.PARAMETER,
})
@ElementTypesAreNonnullByDefault
public @interface NonNullByDefault3 {}
