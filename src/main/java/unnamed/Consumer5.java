/*
 * Callback type whose single method receives five separately typed values.
 */
package unnamed;

public interface Consumer5<T1, T2, T3, T4, T5> extends Consumer {
    void accept(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
}
