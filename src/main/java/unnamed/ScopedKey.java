/*
 * Key identified by a name plus a scope. Keys are equal only when they have the same runtime class
 * and equal name and scope, and the hash XORs both parts so equal keys hash alike; a null scope
 * throws in either method.
 */
package unnamed;

public class ScopedKey extends NamedKey {
    private static final long serialVersionUID = -6284832275113680002L;

    public final KeyScope scope;

    public ScopedKey(String name, KeyScope scope) {
        super(name);
        this.scope = scope;
    }

    public KeyScope getScope() {
        return scope;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // name & scope
        final ScopedKey other = (ScopedKey) obj;
        return this.getName().equals(other.getName()) && this.scope.equals(other.scope);
    }

    @Override
    public int hashCode() {
        return this.getName().hashCode() ^ this.scope.hashCode();
    }
}
