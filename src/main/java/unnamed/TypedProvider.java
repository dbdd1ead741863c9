/*
 * One-method supplier of TypedSource<T> values.
 */
package unnamed;

public interface TypedProvider<T> {

    TypedSource<T> provide();

}
