/*
 * Supplies a ValueAdapter for a requested type, given an AdapterRegistry.
 */
package unnamed;

public interface AdapterProvider {
    <T> ValueAdapter<T> get(Class<T> type, AdapterRegistry registry);
}
