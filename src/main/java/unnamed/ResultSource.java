/*
 * Joins ResultHolder and ResultFactory into one type, adding no members.
 */
package unnamed;

public interface ResultSource<T>
        extends ResultHolder<T>, ResultFactory<T> {
    
}
