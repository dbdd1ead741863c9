/*
 * Resolves discriminator strings to classes, starting from the named subtype definitions and
 * extended through registerSubtype. idToType tries the cache first, then Class.forName on the
 * discriminator itself, then each package prefix joined to it with a dot. Any hit is cached, and
 * BsonInvalidOperationException is thrown when every lookup fails.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Converts type information to/from names.
 *
 */
public final class TypeIdResolver {
    public final Map<String, Class<?>> classesByName = new ConcurrentHashMap<String, Class<?>>();

    public final Set<String> packagePrefixes;

    public TypeIdResolver(final Map<Class<?>, SubtypeDefinition<?>> subtypes,
                          final Set<String> packagePrefixes) {
        // Subtypes without a name are skipped; if two share a name, the one seen later wins.
        for (final SubtypeDefinition<?> subtype : subtypes.values()) {
            if (subtype.getName() != null) {
                classesByName.put(subtype.getName(), subtype.getType());
            }
        }
        this.packagePrefixes = packagePrefixes;
    }

    /**
     * Registers a subtype with the resolver.
     *
     * @param subtype the subtype information
     */
    public void registerSubtype(final SubtypeDefinition<?> subtype) {
        if (subtype.getName() != null) {
            classesByName.put(subtype.getName(), subtype.getType());
        }
    }

    public final Class<?> loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException e) {
            // Only ClassNotFoundException becomes null; other errors from Class.forName, such as
            // linkage errors, still propagate.
            return null;
        }
    }

    /**
     * Gets the Class associated with the given discriminator.
     *
     * @param discriminator the discriminator
     * @return the Class
     */
    public Class<?> idToType(final String discriminator) {
        // The cache is a ConcurrentHashMap, so a null discriminator throws NullPointerException
        // here.
        if (classesByName.containsKey(discriminator)) {
            return classesByName.get(discriminator);
        }
        Class<?> cls = loadClass(discriminator);
        if (cls == null) {
            cls = resolveInPackages(discriminator);
        }
        if (cls != null) {
            classesByName.put(discriminator, cls);
        } else {
            throw new BsonInvalidOperationException(String.format("A class could not be found for the discriminator: '%s'.",
                discriminator));
        }
        return cls;
    }

    public final Class<?> resolveInPackages(final String discriminator) {
        Class<?> cls = null;
        for (final String packageName : packagePrefixes) {
            // With prefix "a.b" and discriminator "Foo" this tries "a.b.Foo"; the first prefix, in
            // the set's iteration order, whose class loads wins.
            final String className = String.format("%s.%s", packageName, discriminator);
            cls = loadClass(className);
            if (cls != null) {
                break;
            }
        }
        return cls;
    }

}
