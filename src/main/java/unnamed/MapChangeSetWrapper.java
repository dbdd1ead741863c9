/*
 * Adapts a Realm OsMapChangeSet, created from a native pointer, to the MapChangeSet<String>
 * interface. Each method forwards to one accessor of the wrapped change set, and the class keeps
 * no state of its own.
 */
package unnamed;

import io.realm.internal.OsMapChangeSet;

public class MapChangeSetWrapper implements MapChangeSet<String> {
    public final OsMapChangeSet changeSet;

    public MapChangeSetWrapper(long nativePtr) {
        this.changeSet = new OsMapChangeSet(nativePtr);
    }

    @Override
    public String[] getModifiedKeys() {
        return this.changeSet.c();
    }

    @Override
    public String[] getInsertedKeys() {
        return this.changeSet.a();
    }

    @Override
    public String[] getDeletedKeys() {
        return this.changeSet.b();
    }

    @Override
    public boolean isEmpty() {
        return this.changeSet.d();
    }
}
