/*
 * Turns a JSON string or an already-parsed object into an instance of a target Type.
 * fromJsonString trims the text and parses bracketed or braced input into a JSONArray or
 * JSONObject. It passes the result to deserialize, which offers it to the registered converters in
 * list order.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class JsonDeserializer {
    /**
     * Order matters: converters added earlier get the first chance to handle a type.
     */
    public static List<TypeConverter> converters = new ArrayList<>();

    static {
        converters.add(new PassThroughConverter());
        converters.add(new DateConverter());
        converters.add(new CollectionConverter());
        converters.add(new MapConverter());
        converters.add(new EnumConverter());
        converters.add(new ArrayConverter());
        converters.add(new JsonValueConverter());
        converters.add(new BeanConverter());
    }

    public static final <T> T deserialize(Object source, Type type) {
        for (TypeConverter converter : converters) {
            if (converter.canConvert(TypeUtils.getRawClass(type))) {
                T result = (T) converter.convert(source, type);
                // A matching converter that returns null does not end the search and the next one
                // is tried; if none produces a value, null is returned.
                if (result != null) {
                    return result;
                }
            }
        }

        return null;
    }

    public static final Object fromJsonString(String json, Type type) {
        if (json == null || json.length() == 0) {
            return null;
        }
        Object value = json.trim();

        // Text that is neither bracketed nor braced, such as 42, is passed on as the trimmed
        // String itself.
        if (((String) value).startsWith("[") && ((String) value).endsWith("]")) {
            value = new org.json.alipay.JSONArray((String) value);
        } else if (((String) value).startsWith("{") && ((String) value).endsWith("}")) {
            value = new org.json.alipay.JSONObject((String) value);
        } else {
            return deserialize(value, type);
        }

        return deserialize(value, type);

    }

}
