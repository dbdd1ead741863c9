/*
 * Defers building a DelegateAdapter for one type until the first read or write, then forwards both
 * calls to it. getRawType and getTypeToken answer from the stored token without building anything.
 */
package unnamed;

import java.util.concurrent.ConcurrentMap;

public class LazyDelegateAdapter<T> extends TypeAdapterBase<T> {
    /**
     * Volatile, so a delegate built on one thread is visible to other threads without locking.
     */
    public volatile DelegateAdapter<T> delegate;
    public final SubtypeDefinition<T> typeToken;
    public final CodecRegistry constructors;
    public final NamingPolicy namingPolicy;
    public final TypeIdResolver reflection;
    public final ConcurrentMap<SubtypeDefinition<?>, ResultSource<?>> typeAdapters;

    public LazyDelegateAdapter(SubtypeDefinition<T> typeToken, CodecRegistry constructors,
                            NamingPolicy namingPolicy, TypeIdResolver reflection,
                            ConcurrentMap<SubtypeDefinition<?>, ResultSource<?>> typeAdapters) {
        this.typeToken = typeToken;
        this.constructors = constructors;
        this.namingPolicy = namingPolicy;
        this.reflection = reflection;
        this.typeAdapters = typeAdapters;
    }

    @Override
    public T read(BsonInput in, DecoderContext decoderContext) {
        return getDelegate().read(in, decoderContext);
    }

    @Override
    public Class<T> getRawType() {
        return typeToken.getType();
    }

    @Override
    public void write(BsonWriter out, T value, EncoderContext encoderContext) {
        getDelegate().write(out, value, encoderContext);
    }

    @Override
    public SubtypeDefinition<T> getTypeToken() {
        return typeToken;
    }

    public final ResultSource<T> getDelegate() {
        if (delegate == null) {
            // Built from the same constructor arguments plus a true flag, then cached so later
            // calls reuse it.
            delegate = new DelegateAdapter<T>(typeToken, constructors, namingPolicy, reflection, typeAdapters, true);
        }

        return delegate;
    }
}
