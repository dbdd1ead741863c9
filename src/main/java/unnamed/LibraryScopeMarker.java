package unnamed;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryScopeMarker {}
