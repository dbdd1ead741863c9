/*
 * Builds a Request2 by passing every argument to its constructor in the same order.
 */
package unnamed;

import java.util.Map;

public class RequestFactory {
    public Request2 buildRequest(Object request2, Key key, int width, int height, Map<Class<?>, Transformation<?>> map, Class<?> cls,
                                 Class<?> cls2, Options options) {
        return new Request2(request2, key, width, height, map, cls, cls2, options);
    }
}
