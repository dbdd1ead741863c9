/*
 * Transformer that returns the resource it is given unchanged and ignores the options. One shared
 * instance serves every type, since the transform never depends on Z, and getInstance casts it to
 * the requested type.
 */
package unnamed;

public class IdentityTransformer<Z> implements ResourceTransformer<Z, Z>
{
    public static final IdentityTransformer<?> INSTANCE;
    
    static {
        INSTANCE = new IdentityTransformer();
    }
    
    public static <Z> ResourceTransformer<Z, Z> getInstance() {
        return (ResourceTransformer)IdentityTransformer.INSTANCE;
    }
    
    @Nullable
    @Override
    public Resource<Z> transform(@NonNull final Resource<Z> resource, @NonNull final Options options) {
        return resource;
    }
}
