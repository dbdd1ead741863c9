/*
 * Reads an Android system property by reflection on android.os.SystemProperties.get.
 */
package unnamed;

import java.lang.reflect.Method;

public class SystemPropertyUtils {
    public static String getSystemProperty(String key, String def) {

        String value = def;
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class, String.class);
            // The static get ignores the Class passed as receiver. Any failure, such as the class
            // being absent, returns def.
            value = (String) method.invoke(clazz, key, def);
        } catch (Exception e) {
            value = def;
        }
        return value;
    }
}
