/*
 * Builds BSON array adapters for Collection types: create accepts a tree node whose class is a
 * Collection with exactly one child type, looks up that child's element adapter and pairs them in
 * CollectionTypeAdapter, which reads and writes arrays element by element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Type adapter for to handle collections and sets.
 */
public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Implements {@link TypeAdapterFactory#create(TreeNode, AdapterLookup)}
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> ResultSource<T> create(final TreeNode<T> valueType, final AdapterLookup adapterLookup) {
        // Null means this factory gives no adapter; a Map type stops here because Map is not a
        // Collection.
        if (!Collection.class.isAssignableFrom(valueType.getValueType())) {
            return null;
        }
        // The one child is the element type; a node with zero or two children gets null.
        if (valueType.getChildren().size() != 1) {
            return null;
        }
        // The raw casts fit the node's class and the looked-up adapter to the generic constructor;
        // the element adapter is found once here and reused for every element.
        final ResultSource<T> result = new CollectionTypeAdapter(valueType.getValueType(), (ResultSource) adapterLookup.getAdapter(valueType.getChildren().get(0)));
        return result;
    }

    /**
     * Implements an adapter for collections and sets.
     *
     */
    @SuppressWarnings("rawtypes")
    public static class CollectionTypeAdapter<T> implements ResultSource<Collection<T>> {

        /**
         * The collection type.
         */
        public final Class<Collection<T>> type;
        /**
         * The element adapter.
         */
        public final ResultSource<T> elementAdapter;

        /**
         * Instantiates a new instance.
         *
         * @param type the collection type
         * @param elementAdapter the element adapter
         */
        @SuppressWarnings("unchecked")
        public CollectionTypeAdapter(final Class<Collection<T>> type, final ResultSource<T> elementAdapter) {
            this.type = type;
            this.elementAdapter = elementAdapter;
        }

        /**
         * Implements {@link ResultSource#getValueClass()}
         */
        @Override
        public Class<Collection<T>> getValueClass() {
            return type;
        }

        /**
         * Implements {@link ResultSource#read(BsonInput, DecoderContext)}
         */
        @Override
        public Collection<T> read(final BsonInput reader, final DecoderContext decoderContext) {
            final Collection<T> result = newCollection();
            reader.readStartArray();
            // Loops until the END_OF_DOCUMENT marker that ends the array, filling the fresh
            // collection made by newCollection.
            while (reader.readBsonType() != BsonType2.END_OF_DOCUMENT) {
                // Nulls bypass the element adapter: null is added and readNull consumes it so the
                // reader moves on to the next element.
                if (reader.getCurrentBsonType() == BsonType2.NULL) {
                    result.add(null);
                    reader.readNull();
                } else {
                    result.add(elementAdapter.read(reader, decoderContext));
                }
            }
            reader.readEndArray();
            return result;
        }

        /**
         * Implements {@link ResultSource#write(BsonWriter, Object, EncoderContext)}
         */
        @Override
        public void write(final BsonWriter writer, final Collection<T> value, final EncoderContext decoderContext) {
            writer.writeStartArray();
            for (final T item : value) {
                // Null items become BSON nulls and never reach the element adapter; a HashSet is
                // written in its own iteration order.
                if (item != null) {
                    elementAdapter.write(writer, item, decoderContext);
                } else {
                    writer.writeNull();
                }
            }
            writer.writeEndArray();
        }

        /**
         * Creates a new collection.
         *
         * @return the new collection.
         */
        @SuppressWarnings("unchecked")
        public final Collection<T> newCollection() {
            // Interfaces map to a concrete class they accept: Collection or List get an ArrayList,
            // Set gets a HashSet, and others such as SortedSet throw.
            if (type.isInterface()) {
                if (type.isAssignableFrom(ArrayList.class)) {
                    return new ArrayList<T>();
                } else if (type.isAssignableFrom(HashSet.class)) {
                    return new HashSet<T>();
                } else {
                    throw new BsonInvalidOperationException(String.format("Unsupported Collection interface of %s!", type.getName()));
                }
            } else {
                // A concrete class needs a no-argument constructor that newInstance can call; any
                // failure, such as an abstract class, is rethrown with its cause kept.
                try {
                    return (Collection<T>) type.getDeclaredConstructor().newInstance();
                } catch (final Exception e) {
                    throw new BsonInvalidOperationException(e.getMessage(), e);
                }
            }
        }
    }

}
