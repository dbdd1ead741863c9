/*
 * Resolves a provider for a class by asking an ordered list of ProviderFactory objects and taking
 * the first non-null result. getProvider and getOrCreateProvider cache each outcome per class in
 * ProviderCache. create searches the same list without caching and passes the given registry
 * through. Factories receive this registry with each request, so they can look up other providers
 * through it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeProviderRegistry implements CodecRegistry, ProviderFactory, ProviderSource {
    public final ProviderCache cache = new ProviderCache();
    public final List<ProviderFactory> providers;

    public CompositeProviderRegistry(List<? extends ProviderFactory> list) {
        Preconditions.checkArgument("codecProviders must not be null or empty", list != null && list.size() > 0);
        // The list is copied into a new ArrayList, so later changes to the caller's list do not
        // affect lookup order.
        this.providers = new ArrayList(list);
    }

    @Override // unnamed.CodecRegistry
    public <T> ResultSource<T> getProvider(Class<T> cls) {
        return getOrCreateProvider(new ProviderRequest<>(this, cls));
    }

    @Override // unnamed.ProviderSource
    public <T> ResultSource<T> getOrCreateProvider(ProviderRequest<T> providerRequest) {
        // containsKey decides, not a null check, so a class already cached with null is not
        // searched again and yields null.
        if (!this.cache.containsKey(providerRequest.getRequestedClass())) {
            Iterator<ProviderFactory> iterator = this.providers.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // No factory matched, so null is cached and the next request for this class
                    // returns at once.
                    this.cache.put(providerRequest.getRequestedClass(), null);
                    break;
                }
                ProviderFactory next = iterator.next();
                Class<T> requestedClass = providerRequest.getRequestedClass();
                ResultSource<T> create = next.create(providerRequest.getRequestedClass(), providerRequest);
                if (create != null) {
                    this.cache.put(requestedClass, create);
                    return create;
                }
            }
        }
        return this.cache.get(providerRequest.getRequestedClass());
    }

    @Override // unnamed.ProviderFactory
    public <T> ResultSource<T> create(Class<T> cls, CodecRegistry codecRegistry) {
        for (ProviderFactory providerFactory : this.providers) {
            ResultSource<T> create = providerFactory.create(cls, codecRegistry);
            if (create != null) {
                return create;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CompositeProviderRegistry.class != obj.getClass()) {
            return false;
        }
        CompositeProviderRegistry compositeProviderRegistry = (CompositeProviderRegistry) obj;
        // Two registries are equal when their factories have the same classes in the same order.
        // For example, [A, B] is not equal to [B, A].
        if (this.providers.size() != compositeProviderRegistry.providers.size()) {
            return false;
        }
        for (int i = 0; i < this.providers.size(); i++) {
            if (this.providers.get(i).getClass() != compositeProviderRegistry.providers.get(i).getClass()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.providers.hashCode();
    }
}
