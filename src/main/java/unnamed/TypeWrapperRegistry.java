/*
 * Chooses a Loader for a value from factories keyed by the class each one reports, and falls back
 * to a wrapper that simply returns the value. wrap tries the exact runtime class first, then the
 * first registered factory whose class is a supertype. The registry lock guards both register and
 * wrap.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

/**
 * 类型包装器注册表，通过添加{@link Loader.LoaderFactory}来注册自定义的返回类型加载器。
 */
public class TypeWrapperRegistry {
    public final Map<Class<?>, Loader.LoaderFactory<?>> factories = new HashMap<>();

    /**
     * getLoaderClass throws, so registering this factory would fail; wrap only calls createLoader
     * on it.
     */
    public static final Loader.LoaderFactory<?> defaultFactory = new Loader.LoaderFactory<Object>() {
        @Override
        public Class<Object> getLoaderClass() {
            throw new UnsupportedOperationException("Not implemented");
        }

        @Override
        public Loader<Object> createLoader(Object value) {
            return new ObjectWrapper(value);
        }
    };

    @NonNull
    public synchronized <T> Loader<T> wrap(@NonNull T value) {
        Preconditions.checkNotNull(value);

        // Example: with only a factory for Number registered, an Integer misses here and is
        // matched by the loop. A String matches nothing and goes to defaultFactory.
        Loader.LoaderFactory<T> factory = (Loader.LoaderFactory<T>) factories.get(value.getClass());
        if (factory == null) {
            // HashMap iteration order is not specified, so when several registered supertypes
            // match, which factory wins is not fixed.
            for (Loader.LoaderFactory<?> f : factories.values()) {
                if (f.getLoaderClass().isAssignableFrom(value.getClass())) {
                    factory = (Loader.LoaderFactory<T>) f;
                    break;
                }
            }
        }

        return (factory == null ? (Loader.LoaderFactory<T>) defaultFactory : factory).createLoader(value);
    }

    public synchronized void register(@NonNull Loader.LoaderFactory<?> factory) {
        // A second factory that reports the same class replaces the first.
        factories.put(factory.getLoaderClass(), factory);
    }

    public static final class ObjectWrapper implements Loader<Object> {
        public final Object value;

        public ObjectWrapper(@NonNull Object value) {
            this.value = value;
        }

        @NonNull
        @Override
        public Object load() {
            return value;
        }

        @Override
        public void close() {
            // no op by default
        }
    }
}
