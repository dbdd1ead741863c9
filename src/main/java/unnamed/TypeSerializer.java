/*
 * Strategy that writes one value of type T to a TextWriter.
 */
package unnamed;

public interface TypeSerializer<T> {

    void write(T value, TextWriter writer);
}
