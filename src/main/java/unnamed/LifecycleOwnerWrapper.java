/*
 * Deprecated marker interface, restricted to the library group, that adds no members.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface LifecycleOwnerWrapper extends androidx.lifecycle.f {
}
