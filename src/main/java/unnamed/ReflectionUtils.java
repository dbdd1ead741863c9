package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;

/**
 * Helper functionality for {@link java.lang.reflect}.
 */
@Internal
@GwtIncompatible
public final class ReflectionUtils {

  public static String getPackageName(Class<?> clazz) {
    return packageOf(clazz.getName());
  }

  /**
   * Text before the last dot: "a.b.Outer$Inner" gives "a.b"; a name with no dot is in the default
   * package and gives "".
   */
  public static String packageOf(String name) {
    int lastDot = name.lastIndexOf((int) '.');
    return (lastDot < 0) ? "" : name.substring(0, lastDot);
  }

  /**
   * The proxy implements only interfaceType; a null handler or a non-interface type fails before
   * any proxy is made.
   */
  public static <T> T newProxy(Class<T> interfaceType, InvocationHandler handler) {
    Preconditions.checkNotNull(handler);
    Preconditions.checkArgument(interfaceType.isInterface(), "%s is not an interface", interfaceType);
    Object object =
        Proxy.newProxyInstance(
            interfaceType.getClassLoader(), new Class<?>[] {interfaceType}, handler);
    return interfaceType.cast(object);
  }

  /**
   * Performs the necessary steps to ensure that all given classes are loaded and initialized.
   * That is, call {@link Class#forName(String, boolean, ClassLoader)} with {@code true}
   * for the {@code boolean} parameter: to fire static initializers and commit class loading errors.
   */
  public static void initializeClasses(Class<?>... classes) {
    for (Class<?> className: classes) {
      try {
          Class.forName(className.getName(), true, className.getClassLoader());
      } catch (ClassNotFoundException e) {
        // The class object already exists, so failing to find it by name is not expected.
        throw new AssertionError(e);
      }
    }
  }
}
