/*
 * Declares a three-argument function returning R, as a SuperFunction subtype.
 */
package unnamed;

public interface TriFunction<T1, T2, T3, R> extends SuperFunction {

    R apply(T1 t1, T2 t2, T3 t3);
}
