/*
 * Empty marker interface; the AndroidX RestrictTo annotation limits its use to code within the
 * same library.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryApi {
}
