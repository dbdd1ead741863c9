/*
 * Class-retained marker annotation, itself tagged as requiring API Lollipop and with
 * AnnotationMarker.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@AnnotationMarker
public @interface RequiresApi2 {
}
