package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordered type-to-component registry. Lookup returns the first matching entry, so registration
 * order decides which component wins.
 */
public class ComponentRegistry {
    /** All currently registered components. */
    public final List<ComponentEntry<?>> entries = new ArrayList<>();

    /**
     * Registers a component to the end of the collection.
     *
     * @param type The type to register.
     * @param componentFactory The component registered for the type.
     */
    public synchronized <T> void register(@NonNull Class<T> type, @NonNull Observer<T> componentFactory) {
        entries.add(new ComponentEntry<>(type, componentFactory));
    }

    /**
     * Gets the first component whose registered type is the provided type or a supertype of it.
     *
     * @param type The type to get the component for.
     * @return The matching component or null if there is none registered.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public synchronized <T> Observer<T> get(@NonNull Class<T> type) {
        // Matching uses assignability, so an entry registered for a supertype also answers for its
        // subtypes. For example, an Object entry matches every type.
        for (ComponentEntry<?> entry : entries) {
            if (entry.matches(type)) {
                return (Observer<T>) entry.factory;
            }
        }

        return null;
    }

    /**
     * Registers a component to the first position of collection.
     *
     * @param type The type to register.
     * @param componentFactory The component registered for the type.
     */
    public synchronized <T> void registerFirst(
            @NonNull Class<T> type, @NonNull Observer<T> componentFactory) {
        // An entry added here takes precedence over all earlier registrations.
        entries.add(0, new ComponentEntry<>(type, componentFactory));
    }

    /**
     * An entry in the registry that pairs a type with its component.
     *
     * @param <T> The registered type.
     */
    public static final class ComponentEntry<T> {
        /** The registered type. */
        public final Class<T> type;
        /** The component registered for the type. */
        public final Observer<T> factory;

        public ComponentEntry(@NonNull Class<T> type, @NonNull Observer<T> factory) {
            this.type = type;
            this.factory = factory;
        }

        public boolean matches(@NonNull Class<?> type) {
            return this.type.isAssignableFrom(type);
        }
    }
}
