package unnamed;

/**
 * Implemented by a Realm-managed proxy of User (minified name); User's constructor calls b() to
 * have it set up its object context.
 */
public interface tx4 {

    void b();
}
