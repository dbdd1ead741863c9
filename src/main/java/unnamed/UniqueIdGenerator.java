package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Generates unique ids.
 * Methods are thread safe.
 * When prefix parameter is specified the prefix plus '.' symbol is placed before the name.
 */
public class UniqueIdGenerator {

    /**
     * Counter used for atomic id generation.
     */
    public static AtomicInteger counter = new AtomicInteger(0);

    /**
     * Generates unique id.
     *
     * @param prefix prefix to be included into unique id
     * @param name additional name to be included into unique id
     * @return generated unique id
     */
    public static String buildUniqueId(String prefix, String name) {
        StringBuilder builder = new StringBuilder(16);
        // Masking with 0x7fffffff clears the sign bit, so the number stays non-negative after the
        // counter wraps. The counter advances only when name is non-null. For example, prefix "a"
        // and name "b" on the first call give "a.b1"; a null name gives just "a.".
        if (prefix != null) {
            builder.append(prefix);
            builder.append('.');
        }
        if (name != null) {
            builder.append(name);
            builder.append(counter.incrementAndGet() & 0x7fffffff);
        }
        return builder.toString();
    }
}
