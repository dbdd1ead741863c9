package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation for APIs that require opt-in.
 */
@Retention(RetentionPolicy.CLASS)
@OptInRequired
public @interface ExperimentalMarker2 {

}
