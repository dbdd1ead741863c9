/*
 * Mutable builder that gathers JSON serializer settings and turns them into a GsonHelper. Each
 * fluent method changes one setting or adds a factory and returns the same builder, and create
 * builds a GsonHelper from the state at that moment. Factories are stored in registration order,
 * and create assembles a combined list of reversed registered factories, then reversed hierarchy
 * factories, then date adapters. The second constructor starts a builder from an existing
 * GsonHelper's settings.
 */
package unnamed;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JsonBuilder {
    /**
     * Never changed in place here: every exclusion setter stores the excluder returned by its with
     * or exclude call.
     */
    public Excluder excluder = Excluder.DEFAULT;
    public FieldNamingStrategy fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
    /**
     * Holds single-type factories, plus hierarchy factories for TypeAdapters, in registration
     * order; create reverses a copy of it.
     */
    public final List<TypeAdapterFactory> factories = new ArrayList<>();
    public boolean serializeNulls = false;
    /**
     * The date and time styles are consulted only when datePattern is null or blank.
     */
    public int dateStyle = 2;
    public boolean htmlEscapingDisabled = false;
    public boolean prettyPrinting = false;
    public boolean innerClassSerialization = true;
    public boolean nonExecutableJson = false;
    /**
     * Null until setDateFormat(String); a value with non-space text overrides both styles.
     */
    public String datePattern;
    public boolean serializeSpecialFloats = false;
    public LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    /**
     * Filled only by registerTypeHierarchyAdapter with serializers or deserializers, and placed
     * after all reversed factories in create.
     */
    public final List<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
    public boolean complexMapKeySerialization = false;
    public int timeStyle = 2;
    /**
     * Keyed by type, so registering a second creator for the same type replaces the first.
     */
    public final Map<Type, InstanceCreator<?>> instanceCreators = new HashMap<>();

    public JsonBuilder() {
    }

    /**
     * Copies every setting from gson one to one; the two lists and the map are refilled with
     * addAll and putAll, so later registrations on this builder change only the builder's own
     * containers.
     */
    public JsonBuilder(final GsonHelper gson) {
        excluder = gson.excluder;
        fieldNamingStrategy = gson.fieldNamingStrategy;
        instanceCreators.putAll(gson.instanceCreators);
        serializeNulls = gson.serializeNulls;
        htmlEscapingDisabled = gson.htmlEscaping;
        serializeSpecialFloats = gson.serializeSpecialFloats;
        innerClassSerialization = gson.excludeInnerClasses;
        nonExecutableJson = gson.generateExecutableJson;
        complexMapKeySerialization = gson.complexMapKeySerialization;
        prettyPrinting = gson.prettyPrinting;
        longSerializationPolicy = gson.longSerializationPolicy;
        datePattern = gson.datePattern;
        dateStyle = gson.dateStyle;
        timeStyle = gson.timeStyle;
        factories.addAll(gson.factories);
        hierarchyFactories.addAll(gson.hierarchyFactories);
    }

    public JsonBuilder serializeNulls() {
        serializeNulls = true;
        return this;
    }

    public JsonBuilder enableComplexMapKeySerialization() {
        complexMapKeySerialization = true;
        return this;
    }

    public JsonBuilder disableInnerClassSerialization() {
        innerClassSerialization = false;
        return this;
    }

    public JsonBuilder setLongSerializationPolicy(final LongSerializationPolicy longSerializationPolicy) {
        this.longSerializationPolicy = longSerializationPolicy;
        return this;
    }

    /**
     * Takes a FieldNamingPolicy and stores it in the FieldNamingStrategy field; the next method
     * accepts any FieldNamingStrategy.
     */
    public JsonBuilder setFieldNamingStrategy(final FieldNamingPolicy fieldNamingStrategy) {
        this.fieldNamingStrategy = fieldNamingStrategy;
        return this;
    }

    public JsonBuilder setFieldNamingStrategyFromPolicy(final FieldNamingStrategy fieldNamingStrategy) {
        this.fieldNamingStrategy = fieldNamingStrategy;
        return this;
    }

    public JsonBuilder setExclusionStrategies(final ExclusionStrategy... array) {
        // Each strategy is added with both flags true, unlike the two add methods below, which
        // pass one true and one false; an empty array leaves the excluder as it was.
        for (int length = array.length, i = 0; i < length; ++i) {
            final ExclusionStrategy op = array[i];
            excluder = excluder.withExclusionStrategy(op, true, true);
        }
        return this;
    }

    public JsonBuilder addSerializationExclusionStrategy(final ExclusionStrategy strategy) {
        excluder = excluder.withExclusionStrategy(strategy, true, false);
        return this;
    }

    public JsonBuilder addDeserializationExclusionStrategy(final ExclusionStrategy strategy) {
        excluder = excluder.withExclusionStrategy(strategy, false, true);
        return this;
    }

    public JsonBuilder setVersion(final double n) {
        excluder = excluder.withVersion(n);
        return this;
    }

    public JsonBuilder excludeFieldsWithModifiers(final int... array) {
        excluder = excluder.withModifiers(array);
        return this;
    }

    public JsonBuilder generateNonExecutableJson() {
        nonExecutableJson = true;
        return this;
    }

    public JsonBuilder excludeFieldsWithoutExposeAnnotation() {
        excluder = excluder.excludeFieldsWithoutExposeAnnotation();
        return this;
    }

    public JsonBuilder excludeInnerClasses() {
        excluder = excluder.excludeInnerClasses();
        return this;
    }

    public JsonBuilder serializeSpecialFloatingPointValues() {
        serializeSpecialFloats = true;
        return this;
    }

    public JsonBuilder setPrettyPrinting() {
        prettyPrinting = true;
        return this;
    }

    public JsonBuilder disableHtmlEscaping() {
        htmlEscapingDisabled = true;
        return this;
    }

    /**
     * Leaves dateStyle and timeStyle unchanged; create uses a pattern with non-space text in place
     * of them and falls back to them when the pattern is blank.
     */
    public JsonBuilder setDateFormat(final String s) {
        datePattern = s;
        return this;
    }

    public JsonBuilder setDateFormat(final int n) {
        // Clears any pattern so the style takes effect; timeStyle keeps its value.
        dateStyle = n;
        datePattern = null;
        return this;
    }

    public JsonBuilder setDateFormat(final int n, final int n2) {
        dateStyle = n;
        timeStyle = n2;
        datePattern = null;
        return this;
    }

    public JsonBuilder registerTypeAdapter(final Type type, final Object o) {
        // Accepts an object that is at least one of JsonSerializer, JsonDeserializer,
        // InstanceCreator or TypeAdapter, and checkArgument rejects anything else. One object can
        // register in several places: a TypeAdapter that also implements JsonDeserializer adds two
        // factories, and an InstanceCreator that is also a JsonSerializer goes into both
        // instanceCreators and factories.
        final boolean b = o instanceof JsonSerializer;
        boolean b2 = true;
        if (!b) {
            if (!(o instanceof JsonDeserializer)) {
                if (!(o instanceof InstanceCreator)) {
                    if (!(o instanceof TypeAdapter)) {
                        b2 = false;
                    }
                }
            }
        }
        $Gson$Preconditions.checkArgument(b2);
        if (o instanceof InstanceCreator) {
            instanceCreators.put(type, (InstanceCreator<?>)o);
        }
        // A serializer, a deserializer or one object that is both share a single tree-based
        // factory for the exact type.
        if (b || o instanceof JsonDeserializer) {
            final TypeReference<?> value = TypeReference.get(type);
            factories.add(TreeTypeAdapter.newFactory(value, o));
        }
        if (o instanceof TypeAdapter) {
            factories.add(TypeAdapters.newFactory(TypeReference.get(type), (TypeAdapter<?>)o));
        }
        return this;
    }

    public JsonBuilder registerTypeHierarchyAdapter(final Class<?> clazz, final Object o) {
        // Matches clazz and its subtypes, and rejects an object that is only an InstanceCreator.
        // Serializers and deserializers go to hierarchyFactories, while a TypeAdapter goes into
        // factories and so ends up ahead of them in create's combined list.
        final boolean b = o instanceof JsonSerializer;
        boolean b2 = true;
        if (!(o instanceof JsonDeserializer)) {
            if (!b) {
                if (!(o instanceof TypeAdapter)) {
                    b2 = false;
                }
            }
        }
        $Gson$Preconditions.checkArgument(b2);
        if (o instanceof JsonDeserializer || b) {
            hierarchyFactories.add(TreeTypeAdapter.newTypeHierarchyFactory(clazz, o));
        }
        if (o instanceof TypeAdapter) {
            factories.add(TypeAdapters.newTypeHierarchyFactory(clazz, (TypeAdapter<?>)o));
        }
        return this;
    }

    public JsonBuilder registerTypeAdapterFactory(final TypeAdapterFactory typeAdapterFactory) {
        factories.add(typeAdapterFactory);
        return this;
    }

    public GsonHelper create() {
        // The +3 leaves room for the three date factories. Example: registering A then B, and
        // hierarchy H1 then H2, gives [B, A, H2, H1] followed by any date factories, so the latest
        // registration comes first; the unreversed factories and hierarchyFactories lists are
        // passed on as well.
        final List<TypeAdapterFactory> list = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
        list.addAll(factories);
        Collections.reverse(list);
        final List<TypeAdapterFactory> list2 = new ArrayList<>(hierarchyFactories);
        Collections.reverse(list2);
        list.addAll(list2);
        addDefaultDateTypeAdapters(datePattern, dateStyle, timeStyle, list);
        return new GsonHelper(excluder, fieldNamingStrategy, instanceCreators, serializeNulls, htmlEscapingDisabled, serializeSpecialFloats, innerClassSerialization, nonExecutableJson, complexMapKeySerialization, prettyPrinting, longSerializationPolicy, datePattern, dateStyle, timeStyle, factories, hierarchyFactories, list);
    }

    public final void addDefaultDateTypeAdapters(
            final String s,
            final int n, final int n2, final List<TypeAdapterFactory> list) {
        final DefaultDateTypeAdapter defaultDateTypeAdapter;
        final DefaultDateTypeAdapter defaultDateTypeAdapter2;
        final DefaultDateTypeAdapter defaultDateTypeAdapter3;
        // A pattern made only of spaces counts as no pattern after trim.
        if (s == null || "".equals(s.trim())) {
            // style 2 is the default; no date adapters are added then
            if (n == 2 || n2 == 2) {
                return;
            }
            defaultDateTypeAdapter = new DefaultDateTypeAdapter(Date.class, n, n2);
            defaultDateTypeAdapter2 = new DefaultDateTypeAdapter(Timestamp.class, n, n2);
            defaultDateTypeAdapter3 = new DefaultDateTypeAdapter(java.sql.Date.class, n, n2);
        } else {
            defaultDateTypeAdapter = new DefaultDateTypeAdapter(Date.class, s);
            defaultDateTypeAdapter2 = new DefaultDateTypeAdapter(Timestamp.class, s);
            defaultDateTypeAdapter3 = new DefaultDateTypeAdapter(java.sql.Date.class, s);
        }
        list.add(TypeAdapters.newFactory(Date.class, defaultDateTypeAdapter));
        list.add(TypeAdapters.newFactory(Timestamp.class, defaultDateTypeAdapter2));
        list.add(TypeAdapters.newFactory(java.sql.Date.class, defaultDateTypeAdapter3));
    }
}
