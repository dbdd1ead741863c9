package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;
import javax.annotation.meta.When;

/**
 * A JSR-305 qualifier default that marks the nullness of all type usages in
 * the annotated scope as unknown.
 */
@Retention(RetentionPolicy.CLASS)
@Nonnull(when = When.UNKNOWN)
@TypeQualifierDefault(ElementType.TYPE_USE)
public @interface NonNullByDefault {
}
