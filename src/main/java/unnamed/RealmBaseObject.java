package unnamed;

import io.realm.RealmObject;

/**
 * Base class of the Realm-stored beans that extend it, under this name.
 */
public abstract class RealmBaseObject extends RealmObject {
}
