package unnamed;

/**
 * Implemented by a Realm-managed proxy of the beans that check for it; their constructor has it
 * set up its object context.
 */
public interface RealmInitializer {

    void injectObjectContext();
}
