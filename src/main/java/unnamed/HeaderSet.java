/*
 * Declares a set of names where add returns a HeaderSet, so additions can be chained.
 */
package unnamed;

public interface HeaderSet {

  boolean contains(String name);

  HeaderSet add(String name);
}
