/*
 * Annotation that declares int constants 2 to 5 and an element that defaults to FLAG_TWO; it is
 * kept in class files but not at run time.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS) public @interface BuildModeFlags {

    // Int enumeration declarations.
    int FLAG_TWO   = 2;
    int FLAG_THREE = 3;
    int FLAG_FOUR  = 4;
    int FLAG_FIVE  = 5;

    int otherwise() default FLAG_TWO;

}
