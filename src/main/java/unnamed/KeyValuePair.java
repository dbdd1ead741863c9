/*
 * Read-only pair contract exposing a String key and a String value.
 */
package unnamed;

public interface KeyValuePair {
  String getKey();

  String getValue();
}
